/*
 * Grid adapter that shows each entry of the static zakhrafaTexts array in a plain TextView and
 * highlights the entry whose index matches the zakhrafa selection saved in AplicationPrefs.
 * ZakhrafaDialog sets it on its grid and also reads zakhrafaTexts directly by the tapped position.
 */
package com.qualaZo.Tools.LogoDesignGame.javafile;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.qualaZo.Tools.LogoDesignGame.utils.AplicationPrefs;

public class GridAdapterZakh extends BaseAdapter {


    private Context mContext;
    /**
     * Public and static so the dialog can read the tapped entry by grid position; its length is
     * the grid's item count.
     */
    public static String[] zakhrafaTexts = new String[] {
            "",
            "",
            "", "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "", ""
    };
    int currentZakhPosition;
    AplicationPrefs aplicationPrefs;



    public GridAdapterZakh(Context c) {
        mContext = c;
    }



    public int getCount() {
        return zakhrafaTexts.length;
    }

    /**
     * No item objects or stable ids are provided, so callers work only with positions.
     */
    public Object getItem(int position) {
        return null;
    }

    public long getItemId(int position) {
        return 0;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        // A new TextView is created on every call and convertView is ignored. The saved selection
        // is read each time, so a changed choice shows on the next redraw.
        TextView tx = new TextView(mContext);
        aplicationPrefs= AplicationPrefs.getInstance(mContext);
        currentZakhPosition=aplicationPrefs.getCurrentItemsZakhrafa();
        tx.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
                ));
        tx.setPadding(8, 8, 8, 8);
        tx.setText(zakhrafaTexts[position]);
        if (currentZakhPosition==position){
            tx.setBackgroundColor(Color.DKGRAY);
            tx.setTextColor(Color.WHITE);
        }
        return tx;
    }
}
