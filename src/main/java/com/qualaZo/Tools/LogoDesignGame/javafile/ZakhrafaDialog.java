/*
 * Shows a grid dialog of zakhrafa text entries and records which one the user taps. A tap shows a
 * toast with the entry and its position and saves the position in AplicationPrefs, where
 * GridAdapterZakh reads it for highlighting. It then clears the editor input for position 0 and
 * re-pins the sticker view. Finally it reapplies CreateMemeActivity.text through setFontStyle and
 * closes the dialog.
 */
package com.qualaZo.Tools.LogoDesignGame.javafile;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.qualaZo.Tools.LogoDesignGame.R;
import com.qualaZo.Tools.LogoDesignGame.meme.maker.CreateMemeActivity;
import com.qualaZo.Tools.LogoDesignGame.utils.AplicationPrefs;

public class ZakhrafaDialog {

    private Activity activity;
    private AlertDialog dialog;
    private AlertDialog.Builder builder;
    AplicationPrefs aplicationPrefs;

    public ZakhrafaDialog(Activity activity) {
        this.activity = activity;
        builder = new AlertDialog.Builder(activity);
    }

    /**
     * Unlike the FontDialog method of the same name, this one leaves the typeface alone. It only
     * moves the sticker to the top of its parent and reapplies the current text when that text is
     * not null.
     */
    private void setFontStyle() {
        RelativeLayout.LayoutParams textViewLayoutParams
                = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        textViewLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        CreateMemeActivity.mTextStickerView.setLayoutParams(textViewLayoutParams);
        if (CreateMemeActivity.text != null) {
            CreateMemeActivity.mTextStickerView.setText(CreateMemeActivity.text);
        }
    }

    public void ShowZakhrafa() {

        final Dialog custom = new Dialog(activity);

        custom.requestWindowFeature(Window.FEATURE_NO_TITLE);
        custom.setContentView(R.layout.ly_zakhrafa);
        aplicationPrefs=AplicationPrefs.getInstance(activity);


            GridView gridView = custom.findViewById(R.id.gridZakhraf);
            // A new GridAdapterZakh is attached each time the dialog opens, so the saved selection
            // is read again.
            gridView.setAdapter(new GridAdapterZakh(activity));
            gridView.setVerticalSpacing(20);

        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> av, View v, int position, long id) {

                Toast.makeText(activity, GridAdapterZakh.zakhrafaTexts[position]+" "+position,
                        Toast.LENGTH_SHORT).show();
                aplicationPrefs.setCurrentItemsZakhrafa(position);

                // Position 0 empties mInputText before the sticker text is reapplied.
                if (position==0){
                    CreateMemeActivity.mInputText.setText("");
                }
                setFontStyle();

                custom.cancel();
            }
        });

        custom.show();

    }
}
