/*
 * Tests Utility.calculateInSampleSize by setting only outWidth and outHeight on a
 * BitmapFactory.Options and asking for a square size.
 */
package com.qualaZo.Tools.LogoDesignGame;

import static org.junit.Assert.assertEquals;

import android.graphics.BitmapFactory;

import com.qualaZo.Tools.LogoDesignGame.javafile.Utility;

import org.junit.Test;

public class UtilityTest extends AppTest {

    private static int sampleSize(int width, int height, int wanted) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.outWidth = width;
        options.outHeight = height;
        return Utility.calculateInSampleSize(options, wanted, wanted);
    }

    @Test
    public void largeImagesAreSampledDownSmallOnesAreNot() {
        // Expected results: 8 for 1000 by 1000, 1 for 100 by 100, and also 1 for 2000 by 200, even
        // though that width is far above 120.
        assertEquals(8, sampleSize(1000, 1000, 120));
        assertEquals(1, sampleSize(100, 100, 120));
        assertEquals(1, sampleSize(2000, 200, 120));
    }
}
