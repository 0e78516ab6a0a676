/*
 * Home screen fragment that lets the user start a meme from a grid of built-in backgrounds or from
 * the gallery, while the header in R.id.ly_camera opens MemeListActivity. onCreateView asks for
 * storage permissions, fills the thumbnail list and loads an interstitial ad through findViews,
 * then wires the headers, the category radio group and the grid. The chosen category index is kept
 * in AplicationPrefs. The static gallery flag, set by openGallery, tells onActivityResult whether
 * to read a picked image from MediaStore or a file at cameraImagePath. When no usable image comes
 * back, it finishes the host activity and starts ActivityMain again.
 */
package com.qualaZo.Tools.LogoDesignGame.fragments;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.qualaZo.Tools.LogoDesignGame.R;
import com.qualaZo.Tools.LogoDesignGame.activity.ActivityMain;
import com.qualaZo.Tools.LogoDesignGame.adpater.ImageAdapter;
import com.qualaZo.Tools.LogoDesignGame.javafile.MemeImages;
import com.qualaZo.Tools.LogoDesignGame.meme.maker.CreateMemeActivity;
import com.qualaZo.Tools.LogoDesignGame.meme.maker.MemeListActivity;
import com.qualaZo.Tools.LogoDesignGame.utils.AplicationPrefs;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class MemeFragment extends Fragment {

    int playCount;
    public InterstitialAd mInterstitialAd;
    /**
     * Request code for the gallery pick, which onActivityResult checks before reading the returned
     * data.
     */
    public static int RESULT_LOAD_IMAGE = 1;
    private ListView meme_img_listview;
    /**
     * Thumbnails for the grid, replaced with a new list by initialiseList; fireCreateMemeActivity
     * looks up the tapped grid position in it.
     */
    private List<MemeImages> memeList;
    private GridView Meme_list;
    private ImageAdapter adapter;
    /**
     * File path that onActivityResult opens in the editor when gallery is false and a file exists
     * there.
     */
    public static String cameraImagePath;
    /**
     * Set true by openGallery so that onActivityResult takes the MediaStore branch. Being static,
     * it keeps its value across fragment instances.
     */
    public static boolean gallery;
    /**
     * REQUEST_WRITE_STORAGE_REQUEST_CODE tags the storage permission request made by
     * requestAppPermissions.
     */
    int requestCode = 123, REQUEST_WRITE_STORAGE_REQUEST_CODE =321;
    LinearLayout header, header1;

    public static MemeFragment newInstance() {
        return new MemeFragment();
    }



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.home_activity_layout, container, false);

        // It will set toolbar title to default name APP NAME
        ActivityMain.toolbar.setTitle(getString(R.string.app_name));
        requestAppPermissions();
        // findViews runs before the adapter below is created, so memeList has already been filled
        // by initialiseList when it is handed to ImageAdapter.
        findViews();

        // find camera and gallery headers
        header = view.findViewById(R.id.ly_camera);
        header1 = view.findViewById(R.id.ly_gallery);


        header1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openGallery();
            }

        });

        header.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(getActivity(), MemeListActivity.class);
                startActivity(i);
            }
        });
        meme_img_listview = view.findViewById(R.id.meme_img_list);
        Meme_list = view.findViewById(R.id.list_meme);
        adapter = new ImageAdapter(getActivity(), memeList);
        Meme_list.setAdapter(adapter);

        // the background categories, in the order of ImageAdapter's getCurrentItems
        RadioGroup categories = view.findViewById(R.id.categories);
        ((RadioButton) categories.getChildAt(AplicationPrefs.getInstance(getActivity()).getCurrentItems())).setChecked(true);
        // Stores the checked button's child index, not its view id, so the value matches the
        // getChildAt lookup above. For example, checking the third button saves 2, and the next
        // time the view is created child 2 is checked.
        categories.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                AplicationPrefs.getInstance(getActivity()).setCurrentItems(group.indexOfChild(group.findViewById(checkedId)));
                initialiseList();
                adapter.notifyDataSetChanged();
            }
        });

        Meme_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The tapped position is stored under BackPositions in the myprefs preferences
                // file before the editor is started.
                getActivity().getSharedPreferences("myprefs", Context.MODE_PRIVATE).edit().putInt("BackPositions", position).apply();
                adapter.notifyDataSetChanged();
                fireCreateMemeActivity("home", position);
            }
        });
        return view;
    }

    public void openGallery() {
        // Marks the pending result as a gallery pick before ACTION_PICK is launched over external
        // images, so onActivityResult reads it through MediaStore.
        gallery = true;
        startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), RESULT_LOAD_IMAGE);
    }

    // fire intent to open exact meme in editor
    public void fireCreateMemeActivity(String source, int position) {
        Intent intent = new Intent(getActivity(), CreateMemeActivity.class);
        intent.setAction(source);
        // Only the home source attaches the file of the thumbnail at that grid position; any other
        // source starts the editor with just the action set.
        if (source.equals("home")) {
            intent.putExtra("", memeList.get(position).getFile());
        }

        startActivity(intent);
    }


    private void findViews() {

        initialiseList();

        // setting up interstitial ad
        mInterstitialAd = new InterstitialAd(getActivity());
        // The ad unit id is the intertistial_ad_unit_id string resource followed directly by the
        // app_version string resource.
        mInterstitialAd.setAdUnitId(getString(R.string.intertistial_ad_unit_id) + getString(R.string.app_version));
        requestNewInterstitial();

        // A new ad is loaded as soon as one is closed, so displayInterstitial has one ready to
        // show again later.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                requestNewInterstitial();
            }

        });
    }

    // load a new interstitial ad
    private void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder()
                .build();

        mInterstitialAd.loadAd(adRequest);
    }

    // display interstitial ad
    public void displayInterstitial() {
        // show is called only once loading has finished; until then the call does nothing.
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
    }

    // initialise the list which contains meme images
    private void initialiseList() {

        // Each call replaces memeList with a fresh list. The temporary ImageAdapter is used only
        // for getCount and getThumb to collect the thumbnails.
        memeList = new ArrayList<>();
        ImageAdapter thumbs = new ImageAdapter(getActivity(), memeList);
        for (int i = 0; i < thumbs.getCount(); i++) {
            memeList.add(new MemeImages(thumbs.getThumb(i)));
        }

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Log.i("request", requestCode + "  result  " + resultCode + "  intent  " + data);
        super.onActivityResult(requestCode, resultCode, data);

        // The flag picks the branch: true means the result comes from openGallery, and false means
        // the image is expected at cameraImagePath.
        if (gallery) {
            // Permissions are requested again before the image is read; the request does not wait
            // for the user's answer before the code below runs.
            requestAppPermissions();
            if (requestCode == RESULT_LOAD_IMAGE && resultCode == Activity.RESULT_OK && null != data) {
                Uri selectedImage = data.getData();
                String[] filePathColumn = {MediaStore.Images.Media.DATA};
                // The content Uri is turned into a file path by querying its DATA column; the
                // finally block closes the cursor whether or not a row was read.
                Cursor cursor = getActivity().getContentResolver().query(selectedImage,
                        filePathColumn, null, null, null);
                String picturePath = null;
                if (cursor != null) {
                    try {
                        int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
                        // No rows (moveToFirst returns false) or a missing column leaves
                        // picturePath null, which sends the user back home below.
                        if (cursor.moveToFirst() && columnIndex >= 0) {
                            picturePath = cursor.getString(columnIndex);
                        }
                    } finally {
                        cursor.close();
                    }
                }
                if (picturePath == null) {
                    // no file path for the pick: back to the home screen, as for a cancelled pick
                    getActivity().finish();
                    startActivity(new Intent(getActivity(), ActivityMain.class));
                    return;
                }
                // The picked path is passed to the editor with the action gallery, the same action
                // the cameraImagePath branch uses.
                Intent intent = new Intent(getActivity(), CreateMemeActivity.class);
                intent.setAction("gallery");
                intent.putExtra("", picturePath);
                startActivity(intent);

            } else {
                // A cancelled pick, a different request code or null data ends the host activity
                // and starts ActivityMain again.
                getActivity().finish();
                startActivity(new Intent(getActivity(), ActivityMain.class));
            }

        } else if (!gallery) {
            requestAppPermissions();
            File imgFile = new File(MemeFragment.cameraImagePath);
            // The editor opens only when a file exists at the stored path; otherwise the user is
            // sent back to ActivityMain.
            if (imgFile.exists()) {
                Intent intent = new Intent(getActivity(), CreateMemeActivity.class);
                intent.setAction("gallery");
                intent.putExtra("", MemeFragment.cameraImagePath);
                startActivity(intent);

            } else {
                getActivity().finish();
                startActivity(new Intent(getActivity(), ActivityMain.class));
            }
        } else {
            getActivity().finish();
            startActivity(new Intent(getActivity(), ActivityMain.class));
        }
    }


    private void requestAppPermissions() {
        // Nothing is requested below Lollipop. From Lollipop on, read and write storage are asked
        // for together, and only when either one is not yet granted.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return;
        }
        if (hasReadPermissions() && hasWritePermissions()) {
            return;
        }
        ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                REQUEST_WRITE_STORAGE_REQUEST_CODE);

    }

    /**
     * True only when READ_EXTERNAL_STORAGE is currently granted to the host activity.
     */
    private boolean hasReadPermissions() {
        return (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED);
    }

    private boolean hasWritePermissions() {
        return (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED);
    }
}
