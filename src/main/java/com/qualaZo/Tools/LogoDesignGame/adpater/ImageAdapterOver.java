/*
 * Lists one fixed set of 29 overlay thumbnails and marks the row that matches the stored
 * "overPositions" selection. getCount returns the array length. getView inflates or reuses the
 * shared row layout and compares the position with the value read from the "myprefs"
 * SharedPreferences to toggle the tag image. It then paints that position's thumbnail. The
 * selection is read again on every bind, so a change saved elsewhere shows once the list rebinds.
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

public class ImageAdapterOver extends BaseAdapter {

    Context mcontext;
    LayoutInflater inflater;
    List<MemeImages> images;
    private AplicationPrefs aplicationPrefs;
    private SharedPreferences prefs;
    private int overPosition;

    /**
     * Shared by every instance and reassigned in each getView, so it holds the tag view of the
     * last row bound.
     */
    @SuppressLint("StaticFieldLeak")
    public static ImageView imgTag;

    /**
     * Public, with 29 entries: thumb0 followed by the 28 overlay thumbnails, so positions run from
     * 0 to 28.
     */
    public Integer[] thumbOver = {
            R.drawable.thumb0,
            R.drawable.thumb_over1,
            R.drawable.thumb_over2,
            R.drawable.thumb_over3,
            R.drawable.thumb_over4,
            R.drawable.thumb_over5,
            R.drawable.thumb_over6,
            R.drawable.thumb_over7,
            R.drawable.thumb_over8,
            R.drawable.thumb_over9,
            R.drawable.thumb_over10,
            R.drawable.thumb_over11,
            R.drawable.thumb_over12,
            R.drawable.thumb_over13,
            R.drawable.thumb_over14,
            R.drawable.thumb_over15,
            R.drawable.thumb_over16,
            R.drawable.thumb_over17,
            R.drawable.thumb_over18,
            R.drawable.thumb_over19,
            R.drawable.thumb_over20,
            R.drawable.thumb_over21,
            R.drawable.thumb_over22,
            R.drawable.thumb_over23,
            R.drawable.thumb_over24,
            R.drawable.thumb_over25,
            R.drawable.thumb_over26,
            R.drawable.thumb_over27,
            R.drawable.thumb_over28
    };
    Activity activity;

    public ImageAdapterOver(Context context, List<MemeImages> images) {
        inflater = LayoutInflater.from(context);
        this.images = images;
        this.mcontext = context;
    }

    @Override
    public int getCount() {
        aplicationPrefs = AplicationPrefs.getInstance(mcontext);
        // The count is 29 whatever category AplicationPrefs holds.
        return thumbOver.length;
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        prefs = mcontext.getSharedPreferences("myprefs", Context.MODE_PRIVATE);
        // The key begins with a lowercase "o" and must match the writer exactly. When it is absent
        // the default 0 marks the first row.
        overPosition = prefs.getInt("overPositions", 0);
        aplicationPrefs = AplicationPrefs.getInstance(mcontext);
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.meme_img_list_items, parent, false);
        }

        ImageView icon = convertView.findViewById(R.id.img_meme_icon);
        imgTag = convertView.findViewById(R.id.meme_tag);

        // Both branches set visibility, so a recycled row never keeps an earlier mark. Example:
        // overPositions 7 shows the tag on row 7 only.
        if (overPosition == position) {
            imgTag.setVisibility(View.VISIBLE);
        } else {
            imgTag.setVisibility(View.INVISIBLE);
        }

        // Index by position, in the range 0 to 28 given by getCount.
        icon.setBackgroundResource(thumbOver[position]);

        return convertView;
    }
}
