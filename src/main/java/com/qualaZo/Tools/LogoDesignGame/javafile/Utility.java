/*
 * Decodes an image file at reduced resolution. scaleImage first reads only the bounds, then asks
 * calculateInSampleSize for a power-of-two factor, then decodes the pixels with that factor.
 */
package com.qualaZo.Tools.LogoDesignGame.javafile;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public class Utility {

    public static Bitmap scaleImage(String image,float toScale ,Context context) {
        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(image, options);
        // toScale is truncated to an int and used as both the required width and the required
        // height.
        options.inSampleSize = calculateInSampleSize(options, (int)toScale, (int)toScale);
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(image,options);

    }

    public static int calculateInSampleSize(

            BitmapFactory.Options options, int reqWidth, int reqHeight) {
        final int height = options.outHeight;

        final int width = options.outWidth;

        int inSampleSize = 1;
        // The factor keeps doubling while half of each side, divided by it, stays above the
        // target. For example, 4000x3000 with a target of 500 gives halves 2000x1500, then factors
        // 2 and 4; at 4, 500 is not above 500, so the result is 4 and the decode is about
        // 1000x750.
        if (height > reqHeight || width > reqWidth) {
            final int halfHeight = height / 2;
            final int halfWidth = width / 2;

            while ((halfHeight / inSampleSize) > reqHeight && (halfWidth / inSampleSize) > reqWidth) {
                inSampleSize *= 2;
            }
        }
        return inSampleSize;
    }
}
