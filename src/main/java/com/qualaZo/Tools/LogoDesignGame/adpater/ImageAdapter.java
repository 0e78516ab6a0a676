/*
 * Serves background thumbnails in five categories to a list or grid, choosing the active category
 * from AplicationPrefs.getCurrentItems on every call instead of caching it. getCount sizes the
 * list from the chosen array. getView inflates or reuses a row, paints the thumbnail for that
 * position and shows the tag image only on the row whose index equals the "BackPositions" value in
 * the "myprefs" SharedPreferences. getThumb gives callers the same category-and-position lookup.
 * Code that stores a new category or selection only needs the list to rebind for the change to
 * appear.
 */
package com.qualaZo.Tools.LogoDesignGame.adpater;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.qualaZo.Tools.LogoDesignGame.R;
import com.qualaZo.Tools.LogoDesignGame.javafile.MemeImages;
import com.qualaZo.Tools.LogoDesignGame.utils.AplicationPrefs;

import java.util.List;

public class ImageAdapter extends BaseAdapter {

    Context mcontext;
    LayoutInflater inflater;
    /**
     * Kept from the constructor, but the row count and the thumbnails come from the arrays below,
     * not from this list.
     */
    List<MemeImages> images;
    private AplicationPrefs aplicationPrefs;
    private SharedPreferences prefs;
    /**
     * Selection index, read again from preferences at the start of every getView; it is 0 when the
     * key is absent, so the first row is marked by default.
     */
    private int backPosition;

    /**
     * Shared by every instance and reassigned on each getView, so it points at the tag view of the
     * most recently bound row, which need not be the selected one.
     */
    @SuppressLint("StaticFieldLeak")
    public static ImageView imgTag;

    /**
     * Category 0. Like the other four category arrays it holds 28 drawable ids, so a position
     * valid in one category is valid in all of them.
     */
    private Integer[] thumbColor = {
            R.drawable.thumb0,
            R.drawable.background_btn_start5,
            R.drawable.colors_1,
            R.drawable.colors_2,
            R.drawable.colors_3,
            R.drawable.colors_4,
            R.drawable.colors_5,
            R.drawable.colors_6,
            R.drawable.colors_7,
            R.drawable.colors_8,
            R.drawable.colors_9,
            R.drawable.colors_10,
            R.drawable.colors_11,
            R.drawable.colors_12,
            R.drawable.colors_13,
            R.drawable.colors_14,
            R.drawable.colors_15,
            R.drawable.colors_16,
            R.drawable.colors_17,
            R.drawable.colors_18,
            R.drawable.colors_19,
            R.drawable.colors_20,
            R.drawable.colors_21,
            R.drawable.colors_22,
            R.drawable.colors_23,
            R.drawable.colors_24,
            R.drawable.colors_25,
            R.drawable.colors_26

    };

    /**
     * Category 1; array order is the order the rows appear in.
     */
    private Integer[] thumbGradient = {
            R.drawable.background_btn_start,
            R.drawable.background_btn_start2,
            R.drawable.background_btn_start3,
            R.drawable.background_btn_start4,
            R.drawable.thumb_gradient1,
            R.drawable.thumb_gradient2,
            R.drawable.thumb_gradient3,
            R.drawable.thumb_gradient4,
            R.drawable.thumb_gradient5,
            R.drawable.thumb_gradient6,
            R.drawable.thumb_gradient7,
            R.drawable.thumb_gradient8,
            R.drawable.thumb_gradient9,
            R.drawable.thumb_gradient10,
            R.drawable.thumb_gradient11,
            R.drawable.thumb_gradient12,
            R.drawable.thumb_gradient13,
            R.drawable.thumb_gradient14,
            R.drawable.thumb_gradient15,
            R.drawable.thumb_gradient16,
            R.drawable.thumb_gradient17,
            R.drawable.thumb_gradient18,
            R.drawable.thumb_gradient19,
            R.drawable.thumb_gradient20,
            R.drawable.thumb_gradient21,
            R.drawable.thumb_gradient22,
            R.drawable.thumb_gradient23,
            R.drawable.thumb_gradient24

    };

    /**
     * Category 2.
     */
    private Integer[] thumbPaper = {

            R.drawable.thumb_paper1,
            R.drawable.thumb_paper2,
            R.drawable.thumb_paper3,
            R.drawable.thumb_paper4,
            R.drawable.thumb_paper5,
            R.drawable.thumb_paper6,
            R.drawable.thumb_paper7,
            R.drawable.thumb_paper8,
            R.drawable.thumb_paper9,
            R.drawable.thumb_paper10,
            R.drawable.thumb_paper11,
            R.drawable.thumb_paper12,
            R.drawable.thumb_paper13,
            R.drawable.thumb_paper14,
            R.drawable.thumb_paper15,
            R.drawable.thumb_paper16,
            R.drawable.thumb_paper17,
            R.drawable.thumba_paper18copy,
            R.drawable.thumb_paper19,
            R.drawable.thumb_paper20,
            R.drawable.thumb_paper21,
            R.drawable.thumb_paper22,
            R.drawable.thumb_paper23,
            R.drawable.thumb_paper24,
            R.drawable.thumb_paper25,
            R.drawable.thumb_paper26,
            R.drawable.thumb_paper27,
            R.drawable.thumb_paper28
    };

    /**
     * Category 3.
     */
    private Integer[] thumbPhotoColor = {
            R.drawable.thumb_photo_color1,
            R.drawable.thumb_photo_color2,
            R.drawable.thumb_photo_color3,
            R.drawable.thumb_photo_color4,
            R.drawable.thumb_photo_color5,
            R.drawable.thumb_photo_color6,
            R.drawable.thumb_photo_color7,
            R.drawable.thumb_photo_color8,
            R.drawable.thumb_photo_color9,
            R.drawable.thumb_photo_color10,
            R.drawable.thumb_photo_color11,
            R.drawable.thumb_photo_color12,
            R.drawable.thumb_photo_color13,
            R.drawable.thumb_photo_color14,
            R.drawable.thumb_photo_color15,
            R.drawable.thumb_photo_color16,
            R.drawable.thumb_photo_color17,
            R.drawable.thumb_photo_color18,
            R.drawable.thumb_photo_color19,
            R.drawable.thumb_photo_color20,
            R.drawable.thumb_photo_color21,
            R.drawable.thumb_photo_color22,
            R.drawable.thumb_photo_color23,
            R.drawable.thumb_photo_color24,
            R.drawable.thumb_photo_color25,
            R.drawable.thumb_photo_color26,
            R.drawable.thumb_photo_color27,
            R.drawable.thumb_photo_color28
    };

    /**
     * Category 4, and also the set getCount falls back to for any stored value other than 0 to 3.
     */
    private Integer[] thumbPhoto = {
            R.drawable.thumb_photo1,
            R.drawable.thumb_photo2,
            R.drawable.thumb_photo3,
            R.drawable.thumb_photo4,
            R.drawable.thumb_photo5,
            R.drawable.thumb_photo6,
            R.drawable.thumb_photo7,
            R.drawable.thumb_photo8,
            R.drawable.thumb_photo9,
            R.drawable.thumb_photo10,
            R.drawable.thumb_photo11,
            R.drawable.thumb_photo12,
            R.drawable.thumb_photo13,
            R.drawable.thumb_photo14,
            R.drawable.thumb_photo15,
            R.drawable.thumb_photo16,
            R.drawable.thumb_photo17,
            R.drawable.thumb_photo18,
            R.drawable.thumb_photo19,
            R.drawable.thumb_photo20,
            R.drawable.thumb_photo21,
            R.drawable.thumb_photo22,
            R.drawable.thumb_photo23,
            R.drawable.thumb_photo24,
            R.drawable.thumb_photo25,
            R.drawable.thumb_photo26,
            R.drawable.thumb_photo27,
            R.drawable.thumb_photo28

    };
    Activity activity;

    /**
     * The inflater is created once here and reused for every new row that getView builds.
     */
    public ImageAdapter(Context context, List<MemeImages> images) {
        inflater = LayoutInflater.from(context);
        this.images = images;
        this.mcontext = context;
    }

    @Override
    public int getCount() {
        // The category is fetched on each call, so the count follows the latest stored value.
        aplicationPrefs = AplicationPrefs.getInstance(mcontext);
        int currentItem = aplicationPrefs.getCurrentItems();

        // Values 0 to 3 pick their own array, and anything else, negatives included, falls to
        // thumbPhoto. All five arrays have 28 entries, so every branch returns 28.
        if (currentItem == 0) {
            return thumbColor.length;
        } else if (currentItem == 1) {
            return thumbGradient.length;
        }else if (currentItem == 2) {
            return thumbPaper.length;
        }else if (currentItem == 3) {
            return thumbPhotoColor.length;
        }else{
            return thumbPhoto.length;
        }

    }

    // The background that getView shows at this position in the stored category
    public int getThumb(int position) {
        // Rows are listed in the same order as getView's case numbers, so category k reads row k.
        Integer[][] categories = {thumbColor, thumbGradient, thumbPaper, thumbPhotoColor, thumbPhoto};
        // Example: category 2 and position 5 return thumbPaper[5]. A stored category outside 0 to
        // 4, or a position of 28 or more, throws ArrayIndexOutOfBoundsException here, while
        // getCount maps such a category to thumbPhoto.
        return categories[AplicationPrefs.getInstance(mcontext).getCurrentItems()][position];
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself, boxed as an Integer, rather than a MemeImages entry.
        return position;
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        prefs = mcontext.getSharedPreferences("myprefs", Context.MODE_PRIVATE);
        // Read on each bind rather than kept, so a newly saved selection shows as soon as the list
        // redraws.
        backPosition = prefs.getInt("BackPositions", 0);
        aplicationPrefs = AplicationPrefs.getInstance(mcontext);
        // Only a missing row is inflated. A recycled row keeps its old background and tag
        // visibility until the steps below overwrite them.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.meme_img_list_items, parent, false);
        }

        ImageView icon = convertView.findViewById(R.id.img_meme_icon);
        imgTag = convertView.findViewById(R.id.meme_tag);

        // Both branches set visibility, which matters with recycling: a reused row that was marked
        // before would otherwise stay marked. Example: BackPositions 3 makes only row 3 show the
        // tag.
        if (backPosition == position) {
            imgTag.setVisibility(View.VISIBLE);
        } else {
            imgTag.setVisibility(View.INVISIBLE);
        }

        // The selected background category picks the thumbnail set
        switch (aplicationPrefs.getCurrentItems()) {

            // Each case indexes with the raw position, which fits any of the 28-entry arrays. A
            // stored value outside 0 to 4 matches no case, so the icon keeps whatever background
            // it had, which for a recycled row is the previous row's.
            case 0:
                icon.setBackgroundResource(thumbColor[position]);
                break;

            case 1:
                icon.setBackgroundResource(thumbGradient[position]);
                break;

            case 2:
                icon.setBackgroundResource(thumbPaper[position]);
                break;

            case 3:
                icon.setBackgroundResource(thumbPhotoColor[position]);
                break;

            case 4:
                icon.setBackgroundResource(thumbPhoto[position]);
                break;

        }

        return convertView;
    }
}
