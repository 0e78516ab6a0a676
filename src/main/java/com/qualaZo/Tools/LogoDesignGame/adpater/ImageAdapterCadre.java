/*
 * Lists one fixed set of 29 frame thumbnails and marks the row that matches the stored
 * "CadrePositions" selection. getCount returns the array length. getView inflates or reuses the
 * shared row layout and compares the position with the value read from the "myprefs"
 * SharedPreferences to toggle the tag image. It then paints that position's thumbnail. The
 * selection is read again on every bind, so code that saves a new one only needs the list to
 * rebind.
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

public class ImageAdapterCadre extends BaseAdapter {

    Context mcontext;
    LayoutInflater inflater;
    List<MemeImages> images;
    private AplicationPrefs aplicationPrefs;
    private SharedPreferences prefs;
    private int cadrePosition;

    /**
     * Shared by every instance and reassigned in each getView, so it ends up holding the tag view
     * of the last row bound.
     */
    @SuppressLint("StaticFieldLeak")
    public static ImageView imgTag;

    /**
     * Public, with 29 entries: thumb0 followed by the 28 frame thumbnails, so positions run from 0
     * to 28.
     */
    public Integer[] thumbCadre = {
            R.drawable.thumb0,
            R.drawable.thumb_cadre1,
            R.drawable.thumb_cadre2,
            R.drawable.thumb_cadre3,
            R.drawable.thumb_cadre4,
            R.drawable.thumb_cadre5,
            R.drawable.thumb_cadre6,
            R.drawable.thumb_cadre7,
            R.drawable.thumb_cadre8,
            R.drawable.thumb_cadre9,
            R.drawable.thumb_cadre10,
            R.drawable.thumb_cadre11,
            R.drawable.thumb_cadre12,
            R.drawable.thumb_cadre13,
            R.drawable.thumb_cadre14,
            R.drawable.thumb_cadre15,
            R.drawable.thumb_cadre16,
            R.drawable.thumb_cadre17,
            R.drawable.thumb_cadre18,
            R.drawable.thumb_cadre19,
            R.drawable.thumb_cadre20,
            R.drawable.thumb_cadre21,
            R.drawable.thumb_cadre22,
            R.drawable.thumb_cadre23,
            R.drawable.thumb_cadre24,
            R.drawable.thumb_cadre25,
            R.drawable.thumb_cadre26,
            R.drawable.thumb_cadre27,
            R.drawable.thumb_cadre28
    };
    Activity activity;

    public ImageAdapterCadre(Context context, List<MemeImages> images) {
        inflater = LayoutInflater.from(context);
        this.images = images;
        this.mcontext = context;
    }

    @Override
    public int getCount() {
        aplicationPrefs = AplicationPrefs.getInstance(mcontext);
            // The count does not depend on the category stored in AplicationPrefs, so it is 29 in
            // every case.
            return thumbCadre.length;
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
        // When nothing is saved the default 0 marks the first row. The key has to match the
        // spelling used by whatever code writes it.
        cadrePosition = prefs.getInt("CadrePositions", 0);
        aplicationPrefs = AplicationPrefs.getInstance(mcontext);
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.meme_img_list_items, parent, false);
        }

        ImageView icon = convertView.findViewById(R.id.img_meme_icon);
        imgTag = convertView.findViewById(R.id.meme_tag);

        // Setting visibility in both branches keeps recycled rows from carrying an old mark.
        // Example: CadrePositions 4 shows the tag on row 4 only.
        if (cadrePosition == position) {
            imgTag.setVisibility(View.VISIBLE);
        } else {
            imgTag.setVisibility(View.INVISIBLE);
        }

        // Index by position, in the range 0 to 28 given by getCount.
        icon.setBackgroundResource(thumbCadre[position]);

        return convertView;
    }
}
