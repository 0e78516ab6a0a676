package com.qualaZo.Tools.LogoDesignGame.adpater;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import com.qualaZo.Tools.LogoDesignGame.R;
import com.qualaZo.Tools.LogoDesignGame.javafile.Utility;

import java.util.List;

/**
 * Grid adapter that shows a scaled thumbnail for each image path in the list.
 */
public class OldMemeAdapter extends ArrayAdapter<String> {
	LayoutInflater inflater;
	private List<String> path;
	Activity activity;

	public OldMemeAdapter(Activity a, List<String> allPath) {
		super(a, R.layout.single_meme_view, allPath);
		inflater = LayoutInflater.from(a);

		activity = a;
		this.path = allPath;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View rowView = convertView;
		if (rowView == null) {
			rowView = inflater.inflate(R.layout.single_meme_view, parent, false);
		}
		ImageView image = rowView.findViewById(R.id.img_meme);

		// Each call starts its own background load for this position. Decoding runs off the UI
		// thread and the bitmap is set in onPostExecute, unless the view was handed on since.
		image.setTag(position);
		new LoadImageFromFolder(position).execute(image);
		return rowView;
	}

	class LoadImageFromFolder extends AsyncTask<Object, Void, Bitmap> {
		ImageView view;
		int position;

		public LoadImageFromFolder(int position) {
			this.position = position;
		}

		@Override
		protected Bitmap doInBackground(Object... params) {
			// The target view is read from the first execute argument, so execute must be given
			// the ImageView.
			view = (ImageView) params[0];
			return Utility.scaleImage(path.get(position), 120f, activity);

		}

		@Override
		protected void onPostExecute(Bitmap result) {
			// A null bitmap, or a view now showing another position, keeps what the view shows.
			if (result != null && Integer.valueOf(position).equals(view.getTag())) {
				view.setImageBitmap(result);
			}
			super.onPostExecute(result);
		}
	}

}
