/*
 * Runs the design editor. onCreate loads the background named in the starting intent, copies typed
 * text into the text sticker and wires each control to a dialog or picker. Overlay and frame
 * choices are read back from the "myprefs" SharedPreferences. Two buttons that are never shown let
 * code outside this class ask for an overlay refresh or a new sticker through static fields. Save
 * draws the whole design layout into a PNG in the app's external designs folder.
 */
package com.qualaZo.Tools.LogoDesignGame.meme.maker;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.qualaZo.Tools.LogoDesignGame.R;
import com.qualaZo.Tools.LogoDesignGame.adpater.ImageAdapterCadre;
import com.qualaZo.Tools.LogoDesignGame.adpater.ImageAdapterOver;
import com.qualaZo.Tools.LogoDesignGame.adpater.ImageAdapterSticker;
import com.qualaZo.Tools.LogoDesignGame.adpater.OverInputDialog;
import com.qualaZo.Tools.LogoDesignGame.adpater.StickerInputDialog;
import com.qualaZo.Tools.LogoDesignGame.javafile.FontDialog;
import com.qualaZo.Tools.LogoDesignGame.javafile.Utility;
import com.qualaZo.Tools.LogoDesignGame.javafile.ZakhrafaDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The editor: the design (background, frame, overlay, stickers and text) and the controls that
 * change it. The pickers reach it through the static members.
 */
public class CreateMemeActivity extends Activity {

    /**
     * Created in onCreate and never added to a layout; calling performClick on one from elsewhere
     * runs its listener in this editor.
     */
    @SuppressLint("StaticFieldLeak")
    public static Button btn_refresh_over, btn_refresh_sticker;
    /**
     * These static views are reassigned by every onCreate, so they always point at the latest
     * editor's widgets.
     */
    @SuppressLint("StaticFieldLeak")
    public static TextStickerView mTextStickerView;
    @SuppressLint("StaticFieldLeak")
    public static EditText mInputText;
    public static Typeface font_style;
    /**
     * Latest text typed in mInputText; onCreate resets it to null so a new editor does not start
     * with the previous editor's text.
     */
    public static String text;

    private RelativeLayout design;
    private ImageView frame, over;
    private GridView cadre_list;
    private ImageAdapterCadre cadre_adapter;
    private ImageAdapterOver over_adapter;
    private ImageAdapterSticker sticker_adapter;
    private SharedPreferences prefs;
    /**
     * Number of stickers added so far in this editor; it sets each new sticker's offset.
     */
    private int stickers;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_meme);
        prefs = getSharedPreferences("myprefs", MODE_PRIVATE);
        design = findViewById(R.id.design);
        frame = findViewById(R.id.img_cadre);
        over = findViewById(R.id.img_over);
        mTextStickerView = findViewById(R.id.text_sticker);
        mInputText = findViewById(R.id.input_text);
        text = null;

        ImageView background = findViewById(R.id.img_background);
        // Action "gallery" carries a file path in the "" string extra, which Utility.scaleImage
        // decodes with 720f as its limit. Any other action reads a drawable id from the "" int
        // extra; if the extra is missing this gives 0, and no image is set.
        if ("gallery".equals(getIntent().getAction())) {
            background.setImageBitmap(Utility.scaleImage(getIntent().getStringExtra(""), 720f, this));
        } else {
            background.setImageResource(getIntent().getIntExtra("", 0));
        }

        mInputText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            // Runs after every change, including setText from code, so text and the sticker always
            // match the field.
            @Override
            public void afterTextChanged(Editable s) {
                text = s.toString();
                mTextStickerView.setText(text);
            }
        });

        // These adapters are only read for their thumbOver and thumbSticker arrays; neither is set
        // on a view here.
        over_adapter = new ImageAdapterOver(this, null);
        sticker_adapter = new ImageAdapterSticker(this, null);

        // the overlay stored by OverInputDialog
        btn_refresh_over = new Button(this);
        btn_refresh_over.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Position 0 means no overlay, and setImageResource(0) leaves the image empty; any
                // other value indexes thumbOver, so 5 shows thumb_over5 in EditorTest.
                int position = prefs.getInt("overPositions", 0);
                over.setImageResource(position == 0 ? 0 : over_adapter.thumbOver[position]);
            }
        });
        // Applies at start the overlay an earlier editor stored.
        btn_refresh_over.performClick();

        // a new sticker, the one picked in StickerInputDialog
        btn_refresh_sticker = new Button(this);
        btn_refresh_sticker.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ImageView sticker = new ImageView(CreateMemeActivity.this);
                // The index is whatever the static StickerInputDialog.stickerPosition holds at
                // click time.
                sticker.setImageResource(sticker_adapter.thumbSticker[StickerInputDialog.stickerPosition]);
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(150, 150);
                // Each sticker is 150 by 150 px and sits 30 px further right and down than the one
                // before. The post-increment uses the count before adding, so the offsets run 0,
                // 30, 60 and so on.
                params.leftMargin = params.topMargin = 30 * stickers++;
                // Inserting at the text view's index pushes the text one slot up, so the text
                // stays the last of these children and is drawn over every sticker.
                design.addView(sticker, design.indexOfChild(mTextStickerView), params);
            }
        });

        cadre_list = findViewById(R.id.cadre_list);
        cadre_adapter = new ImageAdapterCadre(this, null);
        cadre_list.setAdapter(cadre_adapter);
        cadre_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position is stored first, because showCadre reads it back from prefs; the
                // grid is then redrawn so the chosen row can show as tagged, and the list is
                // hidden.
                prefs.edit().putInt("CadrePositions", position).apply();
                cadre_adapter.notifyDataSetChanged();
                showCadre();
                cadre_list.setVisibility(View.GONE);
            }
        });
        showCadre();

        findViewById(R.id.btn_font).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new FontDialog(CreateMemeActivity.this).ShowFontSettings();
            }
        });
        findViewById(R.id.btn_zakhrafa).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new ZakhrafaDialog(CreateMemeActivity.this).ShowZakhrafa();
            }
        });
        findViewById(R.id.btn_over).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new OverInputDialog(CreateMemeActivity.this).show();
            }
        });
        findViewById(R.id.btn_sticker).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new StickerInputDialog(CreateMemeActivity.this).show();
            }
        });
        findViewById(R.id.btn_cadre).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cadre_list.setVisibility(cadre_list.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
            }
        });
        findViewById(R.id.btn_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                saveDesign();
            }
        });
    }

    // the frame stored under "CadrePositions"; position 0 is none
    private void showCadre() {
        int position = prefs.getInt("CadrePositions", 0);
        frame.setImageResource(position == 0 ? 0 : cadre_adapter.thumbCadre[position]);
    }

    // writes the design as it shows into the designs folder, which MemeListActivity lists
    private void saveDesign() {
        // The bitmap takes the layout's current size; Bitmap.createBitmap throws if the width or
        // height is 0, so the layout must already be laid out.
        Bitmap bitmap = Bitmap.createBitmap(design.getWidth(), design.getHeight(), Bitmap.Config.ARGB_8888);
        design.draw(new Canvas(bitmap));
        try {
            // createTempFile picks a design_ name that does not yet exist, so one save never
            // overwrites another.
            File file = File.createTempFile("design_", ".png", getExternalFilesDir("designs"));
            // try-with-resources closes the stream even if compress fails; PNG is lossless, so the
            // quality value 100 has no effect.
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            Toast.makeText(this, getString(R.string.saved_to, file.getPath()), Toast.LENGTH_LONG).show();
        } catch (IOException e) {
            Toast.makeText(this, getString(R.string.save_failed, e.getMessage()), Toast.LENGTH_LONG).show();
        }
    }
}
