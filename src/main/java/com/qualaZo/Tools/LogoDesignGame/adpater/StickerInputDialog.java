/*
 * Shows a full-width, top-aligned dialog with a grid of stickers. One tap stores the cell's index
 * in the static stickerPosition, clicks CreateMemeActivity's static refresh-sticker button, and
 * closes the dialog. A single tap is the whole choice, since the layout wires no confirm button.
 */
package com.qualaZo.Tools.LogoDesignGame.adpater;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;

import com.qualaZo.Tools.LogoDesignGame.R;
import com.qualaZo.Tools.LogoDesignGame.javafile.MemeImages;
import com.qualaZo.Tools.LogoDesignGame.meme.maker.CreateMemeActivity;
import com.qualaZo.Tools.LogoDesignGame.utils.AplicationPrefs;

import java.util.ArrayList;
import java.util.List;

public class StickerInputDialog extends Dialog {
	private LinearLayout ly_photo;
	private LinearLayout ly_photo_color;
	private LinearLayout ly_color;
	private LinearLayout ly_paper;
	private LinearLayout ly_gradient;
	
	private EditText et_input;

	private Context context;
	private OnSharePlatformClick mListener;
	private GridView sticker_list;
	private ImageAdapterSticker sticker_adapter;

	private AplicationPrefs aplicationPrefs;
	private List<MemeImages> memeList;
/**
 * Because it is static, the value outlives the dialog and is shared by every instance; it holds 0
 * until the first tap, and each later tap overwrites it.
 */
public static int stickerPosition;

	

	public interface OnSharePlatformClick {
		void onPlatformClick(View view);
	}

	private StickerInputDialog(Context context, boolean cancelable,
			DialogInterface.OnCancelListener cancelListener) {
		super(context, cancelable, cancelListener);
	}

	@SuppressLint("InflateParams")
	private StickerInputDialog(Context context, int theme) {
		super(context, theme);

		View v = getLayoutInflater().inflate(
				R.layout.ly_input_sticker, null);
		aplicationPrefs=AplicationPrefs.getInstance(getContext());
		// Starts empty and goes straight to ImageAdapterSticker; this class never adds to it.
		memeList = new ArrayList<MemeImages>();
		
				sticker_list=v.findViewById(R.id.sticker_list);
			sticker_adapter=new ImageAdapterSticker(getContext(), memeList);
				sticker_list.setAdapter(sticker_adapter);
		
 sticker_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
		@Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // Store the chosen sticker and let the editor pick it up
        	stickerPosition=position;

        	// performClick runs the listener synchronously, so stickerPosition must be assigned before
        	// this call, not after.
        	CreateMemeActivity.btn_refresh_sticker.performClick();
            
             // Closing after the refresh leaves the dialog open until the click has been handled.
             // The public constructor sets no cancel listener, so cancel() just dismisses.
             cancel();
        }
    });
				
				  super.setContentView(v);

	}

	public StickerInputDialog(Context context) {
		// This is the only public way in, so every instance is built with the dialog_bottom style
		// and the ly_input_sticker layout.
		this(context, R.style.dialog_bottom);
	}

	@SuppressWarnings("deprecation")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow().setGravity(Gravity.TOP);

		Display d = this.getWindow().getWindowManager().getDefaultDisplay();

		WindowManager.LayoutParams p = getWindow().getAttributes();
		// p.width takes the display width in pixels, and setAttributes applies it so the grid
		// spans the screen.
		p.width = d.getWidth();
		getWindow().setAttributes(p);
	}
}
