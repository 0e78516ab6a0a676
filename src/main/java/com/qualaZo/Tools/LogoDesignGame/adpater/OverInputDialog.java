/*
 * Shows a full-width, top-aligned dialog with a grid of overlay images for CreateMemeActivity.
 * Tapping a cell writes its index to the "myprefs" preferences under "overPositions" and redraws
 * the grid. The add button then clicks the activity's static refresh-overlay button and closes the
 * dialog, while the cancel button only closes it. Because the index is written on tap, it stays
 * stored whichever button ends the dialog.
 */
package com.qualaZo.Tools.LogoDesignGame.adpater;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;

import com.qualaZo.Tools.LogoDesignGame.R;
import com.qualaZo.Tools.LogoDesignGame.javafile.MemeImages;
import com.qualaZo.Tools.LogoDesignGame.meme.maker.CreateMemeActivity;
import com.qualaZo.Tools.LogoDesignGame.utils.AplicationPrefs;

import java.util.ArrayList;
import java.util.List;

public class OverInputDialog extends Dialog {
	private LinearLayout ly_photo;
	private LinearLayout ly_photo_color;
	private LinearLayout ly_color;
	private LinearLayout ly_paper;
	private LinearLayout ly_gradient;
	
	private EditText et_input;

	private Context context;
	private OnSharePlatformClick mListener;
	private GridView Meme_list,cadre_list,over_list;
	private ImageAdapter adapter;
	private ImageAdapterCadre cadre_adapter;
	private ImageAdapterOver over_adapter;

	private AplicationPrefs aplicationPrefs;
	/**
	 * Created empty here and passed straight to ImageAdapterOver; nothing in this class adds to
	 * it.
	 */
	private List<MemeImages> memeList;
	int playCount;

	int requestCode=123;
	int REQUEST_WRITE_STORAGE_REQUEST_CODE=321;
	LinearLayout header1;
	
	
	public static  boolean gallery = false;
	public static String dialogstringText;
	public static int RESULT_LOAD_IMAGE = 1;

	

	public interface OnSharePlatformClick {
		void onPlatformClick(View view);
	}

	private OverInputDialog(Context context, boolean cancelable,
			DialogInterface.OnCancelListener cancelListener) {
		super(context, cancelable, cancelListener);
	}

	@SuppressLint("InflateParams")
	private OverInputDialog(Context context, int theme) {
		super(context, theme);

		// Inflated with a null parent because the dialog has no content view yet; setContentView
		// at the end of the constructor attaches it.
		View v = getLayoutInflater().inflate(
				R.layout.ly_input_over, null);
		aplicationPrefs=AplicationPrefs.getInstance(getContext());
		memeList = new ArrayList<MemeImages>();
		
		Button btn_ok=v.findViewById(R.id.btona_add);
		Button btn_cancel=v.findViewById(R.id.btona_cancel);
		
			over_list=v.findViewById(R.id.over_list);
			over_adapter=new ImageAdapterOver(getContext(), memeList);
			over_list.setAdapter(over_adapter);
			
			over_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				@Override
		        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		            // Remember the chosen overlay so the adapter can highlight it
		            SharedPreferences pref = getContext().getSharedPreferences("myprefs", Context.MODE_PRIVATE);
		            SharedPreferences.Editor edit = pref.edit();
		             
		            edit.putInt("overPositions", position);
		            edit.apply();
		        	
		            // Forces the grid to rebind its cells, so the newly stored index shows at
		            // once.
		            over_adapter.notifyDataSetChanged();
		        }
		    });
					
		btn_ok.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// performClick runs the activity's listener right away on this thread, before
				// cancel() dismisses the dialog.
				CreateMemeActivity.btn_refresh_over.performClick();
				 cancel();
			}
		});	
			
			
		btn_cancel.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				 cancel();
			}
		});	
		
					
				  super.setContentView(v);

	}

	public OverInputDialog(Context context) {
		// Outside callers can only come through here, since the other constructors are private, so
		// each instance gets the dialog_bottom style.
		this(context, R.style.dialog_bottom);
	}

	@SuppressWarnings("deprecation")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Window settings run after super.onCreate; the gravity pins the dialog to the top of the
		// screen.
		getWindow().setGravity(Gravity.TOP);

		Display d = this.getWindow().getWindowManager().getDefaultDisplay();

		WindowManager.LayoutParams p = getWindow().getAttributes();
		// The width is set to the display's width in pixels, and setAttributes is what pushes the
		// changed params to the window.
		p.width = d.getWidth();
		getWindow().setAttributes(p);
	}
}
