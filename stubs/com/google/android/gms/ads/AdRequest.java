/*
 * Stand-in for Google Mobile Ads' AdRequest, which no registry here serves. It holds nothing:
 * there is no ad service to send a request to.
 */
package com.google.android.gms.ads;

public class AdRequest {

    private AdRequest() {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
