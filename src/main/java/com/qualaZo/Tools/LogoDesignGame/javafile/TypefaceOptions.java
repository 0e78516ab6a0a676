/*
 * Holds one current Typeface, which getCurrentTypeface and setCurrentTypeface read and write
 * directly.
 */
package com.qualaZo.Tools.LogoDesignGame.javafile;

import android.graphics.Typeface;

public class TypefaceOptions {

    Typeface tfHelvetica;
    Typeface tfArial;
    Typeface currentTypeface;

    public Typeface getCurrentTypeface() {
        return currentTypeface;
    }

    public void setCurrentTypeface(Typeface currentTypeface) {
        this.currentTypeface = currentTypeface;
    }
}
