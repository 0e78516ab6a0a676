/*
 * Feeds a fixed list of 193 sticker thumbnails to a list or grid. getCount returns the array
 * length, and getView inflates or reuses the shared row layout and paints the thumbnail at that
 * position. Unlike the background, frame and overlay adapters, it reads no saved selection and
 * never changes the tag image's visibility, so no row is singled out by this class. The public
 * array lets callers map a clicked position to the same drawable the row shows.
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

public class ImageAdapterSticker extends BaseAdapter {

    Context mcontext;
    LayoutInflater inflater;
    List<MemeImages> images;
    private AplicationPrefs aplicationPrefs;
    private SharedPreferences prefs;
    private int stickerPosition;

    /**
     * Shared by every instance and reassigned on each getView, so it points at the tag view of the
     * most recently bound row. This class never changes that view's visibility.
     */
    @SuppressLint("StaticFieldLeak")
    public static ImageView imgTag;

    /**
     * 193 entries. The numbering in the names jumps from 33 to 42, so after index 32 a drawable's
     * number is not index plus one.
     */
    public Integer[] thumbSticker = {
            R.drawable.stickers_thumb1,
            R.drawable.stickers_thumb2,
            R.drawable.stickers_thumb3,
            R.drawable.stickers_thumb4,
            R.drawable.stickers_thumb5,
            R.drawable.stickers_thumb6,
            R.drawable.stickers_thumb7,
            R.drawable.stickers_thumb8,
            R.drawable.stickers_thumb9,
            R.drawable.stickers_thumb10,
            R.drawable.stickers_thumb11,
            R.drawable.stickers_thumb12,
            R.drawable.stickers_thumb13,
            R.drawable.stickers_thumb14,
            R.drawable.stickers_thumb15,
            R.drawable.stickers_thumb16,
            R.drawable.stickers_thumb17,
            R.drawable.stickers_thumb18,
            R.drawable.stickers_thumb19,
            R.drawable.stickers_thumb20,
            R.drawable.stickers_thumb21,
            R.drawable.stickers_thumb22,
            R.drawable.stickers_thumb23,
            R.drawable.stickers_thumb24,
            R.drawable.stickers_thumb25,
            R.drawable.stickers_thumb26,
            R.drawable.stickers_thumb27,
            R.drawable.stickers_thumb28,
            R.drawable.stickers_thumb29,
            R.drawable.stickers_thumb30,
            R.drawable.stickers_thumb31,
            R.drawable.stickers_thumb32,
            R.drawable.stickers_thumb33,
            R.drawable.stickers_thumb42,
            R.drawable.stickers_thumb43,
            R.drawable.stickers_thumb44,
            R.drawable.stickers_thumb45,
            R.drawable.stickers_thumb46,
            R.drawable.stickers_thumb47,
            R.drawable.stickers_thumb48,
            R.drawable.stickers_thumb49,
            R.drawable.stickers_thumb50,
            R.drawable.stickers_thumb51,
            R.drawable.stickers_thumb52,
            R.drawable.stickers_thumb53,
            R.drawable.stickers_thumb54,
            R.drawable.stickers_thumb55,
            R.drawable.stickers_thumb56,
            R.drawable.stickers_thumb57,
            R.drawable.stickers_thumb58,
            R.drawable.stickers_thumb59,
            R.drawable.stickers_thumb60,
            R.drawable.stickers_thumb61,
            R.drawable.stickers_thumb62,
            R.drawable.stickers_thumb63,
            R.drawable.stickers_thumb64,
            R.drawable.stickers_thumb65,
            R.drawable.stickers_thumb66,
            R.drawable.stickers_thumb67,
            R.drawable.stickers_thumb68,
            R.drawable.stickers_thumb69,
            R.drawable.stickers_thumb70,
            R.drawable.stickers_thumb71,
            R.drawable.stickers_thumb72,
            R.drawable.stickers_thumb73,
            R.drawable.stickers_thumb74,
            R.drawable.stickers_thumb75,
            R.drawable.stickers_thumb76,
            R.drawable.stickers_thumb77,
            R.drawable.stickers_thumb78,
            R.drawable.stickers_thumb79,
            R.drawable.stickers_thumb80,
            R.drawable.stickers_thumb81,
            R.drawable.stickers_thumb82,
            R.drawable.stickers_thumb83,
            R.drawable.stickers_thumb84,
            R.drawable.stickers_thumb85,
            R.drawable.stickers_thumb86,
            R.drawable.stickers_thumb87,
            R.drawable.stickers_thumb88,
            R.drawable.stickers_thumb89,
            R.drawable.stickers_thumb90,
            R.drawable.stickers_thumb91,
            R.drawable.stickers_thumb92,
            R.drawable.stickers_thumb93,
            R.drawable.stickers_thumb94,
            R.drawable.stickers_thumb95,
            R.drawable.stickers_thumb96,
            R.drawable.stickers_thumb97,
            R.drawable.stickers_thumb98,
            R.drawable.stickers_thumb99,
            R.drawable.stickers_thumb100,
            R.drawable.stickers_thumb101,
            R.drawable.stickers_thumb102,
            R.drawable.stickers_thumb103,
            R.drawable.stickers_thumb104,
            R.drawable.stickers_thumb105,
            R.drawable.stickers_thumb106,
            R.drawable.stickers_thumb107,
            R.drawable.stickers_thumb108,
            R.drawable.stickers_thumb109,
            R.drawable.stickers_thumb110,
            R.drawable.stickers_thumb111,
            R.drawable.stickers_thumb112,
            R.drawable.stickers_thumb113,
            R.drawable.stickers_thumb114,
            R.drawable.stickers_thumb115,
            R.drawable.stickers_thumb116,
            R.drawable.stickers_thumb117,
            R.drawable.stickers_thumb118,
            R.drawable.stickers_thumb119,
            R.drawable.stickers_thumb120,
            R.drawable.stickers_thumb121,
            R.drawable.stickers_thumb122,
            R.drawable.stickers_thumb123,
            R.drawable.stickers_thumb124,
            R.drawable.stickers_thumb125,
            R.drawable.stickers_thumb126,
            R.drawable.stickers_thumb127,
            R.drawable.stickers_thumb128,
            R.drawable.stickers_thumb129,
            R.drawable.stickers_thumb130,
            R.drawable.stickers_thumb131,
            R.drawable.stickers_thumb132,
            R.drawable.stickers_thumb133,
            R.drawable.stickers_thumb134,
            R.drawable.stickers_thumb135,
            R.drawable.stickers_thumb136,
            R.drawable.stickers_thumb137,
            R.drawable.stickers_thumb138,
            R.drawable.stickers_thumb139,
            R.drawable.stickers_thumb140,
            R.drawable.stickers_thumb141,
            R.drawable.stickers_thumb142,
            R.drawable.stickers_thumb143,
            R.drawable.stickers_thumb144,
            R.drawable.stickers_thumb145,
            R.drawable.stickers_thumb146,
            R.drawable.stickers_thumb147,
            R.drawable.stickers_thumb148,
            R.drawable.stickers_thumb149,
            R.drawable.stickers_thumb150,
            R.drawable.stickers_thumb151,
            R.drawable.stickers_thumb152,
            R.drawable.stickers_thumb153,
            R.drawable.stickers_thumb154,
            R.drawable.stickers_thumb155,
            R.drawable.stickers_thumb156,
            R.drawable.stickers_thumb157,
            R.drawable.stickers_thumb158,
            R.drawable.stickers_thumb159,
            R.drawable.stickers_thumb160,
            R.drawable.stickers_thumb161,
            R.drawable.stickers_thumb162,
            R.drawable.stickers_thumb163,
            R.drawable.stickers_thumb164,
            R.drawable.stickers_thumb165,
            R.drawable.stickers_thumb166,
            R.drawable.stickers_thumb167,
            R.drawable.stickers_thumb168,
            R.drawable.stickers_thumb169,
            R.drawable.stickers_thumb170,
            R.drawable.stickers_thumb171,
            R.drawable.stickers_thumb172,
            R.drawable.stickers_thumb173,
            R.drawable.stickers_thumb174,
            R.drawable.stickers_thumb175,
            R.drawable.stickers_thumb176,
            R.drawable.stickers_thumb177,
            R.drawable.stickers_thumb178,
            R.drawable.stickers_thumb179,
            R.drawable.stickers_thumb180,
            R.drawable.stickers_thumb181,
            R.drawable.stickers_thumb182,
            R.drawable.stickers_thumb183,
            R.drawable.stickers_thumb184,
            R.drawable.stickers_thumb185,
            R.drawable.stickers_thumb186,
            R.drawable.stickers_thumb187,
            R.drawable.stickers_thumb188,
            R.drawable.stickers_thumb189,
            R.drawable.stickers_thumb190,
            R.drawable.stickers_thumb191,
            R.drawable.stickers_thumb192,
            R.drawable.stickers_thumb193,
            R.drawable.stickers_thumb194,
            R.drawable.stickers_thumb195,
            R.drawable.stickers_thumb196,
            R.drawable.stickers_thumb197,
            R.drawable.stickers_thumb198,
            R.drawable.stickers_thumb199,
            R.drawable.stickers_thumb200,
            R.drawable.stickers_thumb201
    };
    Activity activity;

    /**
     * The inflater is created once and reused for every row that getView builds.
     */
    public ImageAdapterSticker(Context context, List<MemeImages> images) {
        inflater = LayoutInflater.from(context);
        this.images = images;
        this.mcontext = context;
    }

    @Override
    public int getCount() {
        aplicationPrefs = AplicationPrefs.getInstance(mcontext);
        // Always 193, and independent of the images list and of the category stored in
        // AplicationPrefs.
        return thumbSticker.length;
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself, boxed as an Integer.
        return position;
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Only a missing row is inflated. A recycled row is reused as is, and its background is
        // replaced below.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.meme_img_list_items, parent, false);
        }

        ImageView icon = convertView.findViewById(R.id.img_meme_icon);
        // Looked up so that the static field tracks the last bound row. The tag keeps the
        // visibility it was inflated with, since this adapter never sets it.
        imgTag = convertView.findViewById(R.id.meme_tag);

        // The position runs from 0 to 192. Indexes 0 to 32 show stickers_thumb1 to
        // stickers_thumb33, and from index 33 the number is the index plus 9. Example: position 33
        // shows stickers_thumb42 and position 192 shows stickers_thumb201.
        icon.setBackgroundResource(thumbSticker[position]);

        return convertView;
    }
}
