/*
 * Builds and shows a font picker dialog for the meme editor's text sticker. ShowFontSettings loads
 * one asset typeface for each preview TextView and highlights the saved font index. When a preview
 * is tapped, it stores that index in AplicationPrefs, sets CreateMemeActivity.font_style, applies
 * it through setFontStyle and closes the dialog. Two radio buttons switch between two scroll
 * sections of the layout and save that choice as the font boolean, which restores the section the
 * next time the dialog opens. The constructor only keeps the activity; every view is looked up
 * again each time ShowFontSettings runs.
 */
package com.qualaZo.Tools.LogoDesignGame.javafile;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.Typeface;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.view.Window;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.qualaZo.Tools.LogoDesignGame.R;
import com.qualaZo.Tools.LogoDesignGame.meme.maker.CreateMemeActivity;
import com.qualaZo.Tools.LogoDesignGame.utils.AplicationPrefs;

public class FontDialog {

    private Activity activity;
    private AlertDialog dialog;
    private AlertDialog.Builder builder;
    /**
     * Parallel arrays indexed by font number: typefaces[i] is applied to textViews[i].
     */
    Typeface[] typefaces;

    TextView[] textViews;
    private AplicationPrefs aplicationPrefs;
    private int currentPositionEnglish;
    private int currentPosition;
    boolean arabicFonts;
    NestedScrollView nestedScrollView1,nestedScrollView2;
    RadioButton fontAR,fontEN;


    public FontDialog(Activity activity) {
        this.activity = activity;
        builder = new AlertDialog.Builder(activity);
    }

    /**
     * Pins the shared sticker view to the top of its RelativeLayout parent and applies font_style,
     * so callers must set font_style first.
     */
    private void setFontStyle() {
        RelativeLayout.LayoutParams textViewLayoutParams
                = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        textViewLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        CreateMemeActivity.mTextStickerView.setLayoutParams(textViewLayoutParams);
        CreateMemeActivity.mTextStickerView.setType(CreateMemeActivity.font_style);
    }

    public void ShowFontSettings() {

        final Dialog custom = new Dialog(activity);

        custom.requestWindowFeature(Window.FEATURE_NO_TITLE);
        custom.setContentView(R.layout.ly_font_settings);
        // Both arrays hold 91 entries, so the assets font_0 to font_90 under fonts/arabic and the
        // views textT0 to textT90 must all exist in the layout; a missing id makes findViewById
        // return null.
        typefaces = new Typeface[91];
        textViews = new TextView[91];
        aplicationPrefs = AplicationPrefs.getInstance(activity);
        this.currentPosition = aplicationPrefs.getCurrentFont();
        this.currentPositionEnglish = aplicationPrefs.getCurrentFontEnglish();

        for (int i = 0; i < typefaces.length; i++) {

            typefaces[i] = Typeface.createFromAsset(activity.getAssets(), "fonts/arabic/font_" + i + "");

            // each font preview view is named textT<index> in the layout
            String name = "textT" + i;
            // The id is resolved by name inside the fixed package, for example i = 5 looks up
            // textT5.
            int resID = activity.getResources().getIdentifier(name, "id", "com.qualaZo.Tools.LogoDesignGame");
            textViews[i] = custom.findViewById(resID);
            textViews[i].setTypeface(typefaces[i]);
            textViews[i].setTextSize(20);

            // Only the stored font index gets the dark background and white text.
            if (i == currentPosition) {
                textViews[currentPosition].setBackgroundColor(Color.DKGRAY);
                textViews[currentPosition].setTextColor(Color.WHITE);
            }

            // The loop index is copied to a final local so that each listener keeps its own font
            // number.
            final int clickedPosition = i;
            textViews[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The index is saved first so that the next opening of the dialog highlights
                    // this font.
                    aplicationPrefs.setCurrentFont(clickedPosition);
                    CreateMemeActivity.font_style = typefaces[clickedPosition];
                    setFontStyle();
                    custom.cancel();


                }
            });
        }


        // The saved flag decides which scroll section starts visible and which radio button starts
        // checked.
        arabicFonts =aplicationPrefs.getFontBoolean();
        nestedScrollView1= custom.findViewById(R.id.nestedPart1);
        nestedScrollView2=custom.findViewById(R.id.nestedPart2);
        fontAR= custom.findViewById(R.id.radioAR);
        fontEN = custom.findViewById(R.id.radioEN);

        if (arabicFonts){
            fontAR.setChecked(true);
            fontEN.setChecked(false);
            nestedScrollView1.setVisibility(View.VISIBLE);
            nestedScrollView2.setVisibility(View.GONE);
        }else {
            fontEN.setChecked(true);
            fontAR.setChecked(false);
            nestedScrollView1.setVisibility(View.GONE);
            nestedScrollView2.setVisibility(View.VISIBLE);
        }

        fontAR.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Each listener acts only when its button ends up checked, then swaps the section
                // visibility and saves the flag; the font itself is not changed.
                if (fontAR.isChecked()){
                    nestedScrollView1.setVisibility(View.VISIBLE);
                    nestedScrollView2.setVisibility(View.GONE);
                    aplicationPrefs.setFontBoolean(true);

                }
            }
        });

        fontEN.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (fontEN.isChecked()){
                    nestedScrollView1.setVisibility(View.GONE);
                    nestedScrollView2.setVisibility(View.VISIBLE);
                    aplicationPrefs.setFontBoolean(false);

                }
            }
        });


        custom.show();

    }
    public interface onSettingPropertyChangeListener {
        /**
         * Callback that receives a picked font position together with its typeface.
         */
        void onSettingChanged(int position, Typeface typefacePicked);

    }
}
