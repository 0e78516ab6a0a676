/*
 * Checks the first screen after launch: the toolbar title, the first page's title, the 28 items of
 * the default grid and its first four thumbnails, only the first row tagged, and no interstitial
 * ad loaded.
 */
package com.qualaZo.Tools.LogoDesignGame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.GridView;

import com.qualaZo.Tools.LogoDesignGame.activity.ActivityMain;

import org.junit.Test;

public class StartTest extends AppTest {

    @Test
    public void startShowsTheHomeScreenWithTheColourBackgrounds() {
        ActivityMain main = startHome();

        assertEquals(main.getString(R.string.app_name), ActivityMain.toolbar.getTitle().toString());
        ViewPager pager = main.findViewById(R.id.pager);
        assertEquals(main.getString(R.string.menu_Home), pager.getAdapter().getPageTitle(0).toString());

        GridView grid = main.findViewById(R.id.list_meme);
        assertEquals(28, grid.getAdapter().getCount());
        int[] first = {R.drawable.thumb0, R.drawable.background_btn_start5, R.drawable.colors_1, R.drawable.colors_2};
        for (int i = 0; i < first.length; i++) {
            assertEquals(first[i], backgroundOf(grid.getChildAt(i).findViewById(R.id.img_meme_icon)));
            assertEquals(i == 0 ? View.VISIBLE : View.INVISIBLE,
                    grid.getChildAt(i).findViewById(R.id.meme_tag).getVisibility());
        }
        // InterstitialAd.isLoaded always returns false here, because loadAd does nothing.
        assertFalse(home(main).mInterstitialAd.isLoaded());
    }
}
