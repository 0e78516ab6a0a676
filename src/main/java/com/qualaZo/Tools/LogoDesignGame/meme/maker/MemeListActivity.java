/*
 * Shows the saved designs. It gathers the path of every file in the app's external designs folder,
 * sorted in File order by path name, and gives that list to OldMemeAdapter for the grid.
 */
package com.qualaZo.Tools.LogoDesignGame.meme.maker;

import android.app.Activity;
import android.os.Bundle;
import android.widget.GridView;

import com.qualaZo.Tools.LogoDesignGame.R;
import com.qualaZo.Tools.LogoDesignGame.adpater.OldMemeAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The saved designs: a grid of the image files in the designs folder that CreateMemeActivity
 * writes.
 */
public class MemeListActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_meme_list);

        List<String> paths = new ArrayList<>();
        // listFiles returns null if the folder can't be listed, and the grid is then empty;
        // SaveTest expects a count of 0 before any save.
        File[] files = getExternalFilesDir("designs").listFiles();
        if (files != null) {
            Arrays.sort(files);
            for (File file : files) {
                paths.add(file.getPath());
            }
        }
        GridView grid = findViewById(R.id.meme_grid);
        grid.setAdapter(new OldMemeAdapter(this, paths));
    }
}
