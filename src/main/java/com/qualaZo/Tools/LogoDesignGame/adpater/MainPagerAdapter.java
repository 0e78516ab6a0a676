/*
 * Supplies the pages and tab titles for a fragment pager. getCount limits it to NUM_ITEMS, so the
 * pager only requests page 0, which is a new MemeFragment. getPageTitle wraps a string resource in
 * bold HTML for the tab label.
 */
package com.qualaZo.Tools.LogoDesignGame.adpater;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.text.Html;

import com.qualaZo.Tools.LogoDesignGame.R;
import com.qualaZo.Tools.LogoDesignGame.fragments.MemeFragment;

public class MainPagerAdapter extends FragmentPagerAdapter {
    /**
     * The pager requests pages 0 through NUM_ITEMS - 1. With 1, that is only ALL_POS, and the
     * higher position constants fall outside that range.
     */
    public static final int NUM_ITEMS = 1;
    public static final int ALL_POS = 0;
    public static final int SHARED_POS = 1;
    public static final int FAVORITES_POS = 2;
    public static final int INSTRUCTION_POS = 3;

    private Context context;

    public MainPagerAdapter(Context context, FragmentManager fm) {
        super(fm);
        this.context = context;
    }

    @Override
    public Fragment getItem(int page) {
        // Cases 1 to 3 fall through to default and return null, so only page 0 builds a fragment.
        switch (page) {
            case 0:
                return MemeFragment.newInstance();

            case 1:

            case 2:

            case 3:

            default:
                return null;
        }
    }

    @Override
    public int getCount() {
        return NUM_ITEMS;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        switch (position) {
            case 0:
                // Html.fromHtml turns the markup into a styled CharSequence, so the tab shows the
                // resource text in bold; position 3 and above return null.
                return Html.fromHtml("<font  ><b>" + context.getString(R.string.menu_Home)
                        + "<b></font>");
            case 1:
                return Html.fromHtml("<font  ><b>" + context.getString(R.string.menu_Decoration)
                        + "<b></font>");
            case 2:
                return Html.fromHtml("<font  ><b>" + context.getString(R.string.menu_Emoticon)
                        + "<b></font>");
            default:
                return null;
        }
    }

}
