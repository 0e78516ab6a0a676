/*
 * Tests the home screen. Picking a category stores it and refills the grid, and tapping a
 * background opens the editor with that drawable and tags the row. The gallery pick either opens
 * the editor with the picked file's path or finishes the screen and restarts ActivityMain. That
 * restart happens when no path can be read or the pick is cancelled. Started intents are read
 * through the shadow activity and no screen really opens.
 */
package com.qualaZo.Tools.LogoDesignGame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RadioGroup;

import com.qualaZo.Tools.LogoDesignGame.activity.ActivityMain;
import com.qualaZo.Tools.LogoDesignGame.meme.maker.CreateMemeActivity;
import com.qualaZo.Tools.LogoDesignGame.utils.AplicationPrefs;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.fakes.RoboCursor;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Collections;

public class HomeTest extends AppTest {

    @Test
    public void choosingACategoryStoresItAndTapsOpenItsBackgrounds() {
        ActivityMain main = startHome();
        RadioGroup categories = main.findViewById(R.id.categories);
        // Tapping the radio at index 2 must store 2 and, once the looper runs, fill the grid with
        // 28 items starting at thumb_paper1.
        categories.getChildAt(2).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(2, AplicationPrefs.getInstance(main).getCurrentItems());
        GridView grid = main.findViewById(R.id.list_meme);
        assertEquals(28, grid.getAdapter().getCount());
        assertEquals(R.drawable.thumb_paper1, backgroundOf(grid.getChildAt(0).findViewById(R.id.img_meme_icon)));

        grid.performItemClick(null, 17, 0);
        // Grid position 17 must start the editor with thumba_paper18copy in the "" int extra that
        // CreateMemeActivity reads.
        assertEquals(R.drawable.thumba_paper18copy, shadowOf(main).getNextStartedActivity().getIntExtra("", 0));
    }

    @Test
    public void tappingABackgroundOpensItInTheEditorAndTagsIt() {
        ActivityMain main = startHome();
        CreateMemeActivity editor = openEditor(main, 3);

        // A home tap sends action "home", so the editor takes the drawable branch and shows
        // colors_2 for position 3. The position is stored under BackPositions, and only that row
        // shows its tag.
        assertEquals("home", editor.getIntent().getAction());
        assertEquals(R.drawable.colors_2, resourceOf((ImageView) editor.findViewById(R.id.img_background)));
        assertEquals(3, main.getSharedPreferences("myprefs", Context.MODE_PRIVATE).getInt("BackPositions", 0));
        GridView grid = main.findViewById(R.id.list_meme);
        assertEquals(View.VISIBLE, grid.getChildAt(3).findViewById(R.id.meme_tag).getVisibility());
        assertEquals(View.INVISIBLE, grid.getChildAt(0).findViewById(R.id.meme_tag).getVisibility());
    }

    @Test
    public void aPickedGalleryPhotoOpensInTheEditor() throws Exception {
        ActivityMain main = startHome();
        File photo = new File(main.getCacheDir(), "photo.png");
        // A real PNG copied to the cache gives the cursor a path that can be decoded; the test
        // checks that the shown bitmap is 48 wide.
        Files.copy(Paths.get("src/main/res/drawable/colors_5.png"), photo.toPath());
        Uri picked = Uri.parse("content://photos.test/images/7");
        RoboCursor cursor = new RoboCursor();
        // The picked URI answers with a DATA column holding the photo's path.
        cursor.setColumnNames(Collections.singletonList(MediaStore.Images.Media.DATA));
        cursor.setResults(new Object[][]{{photo.getPath()}});
        shadowOf(main.getContentResolver()).setCursor(picked, cursor);

        main.findViewById(R.id.ly_gallery).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        // RESULT_OK with the picked URI must start the editor with action "gallery" and the path
        // in the "" string extra.
        shadowOf(main).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(picked));

        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals("gallery", started.getAction());
        assertEquals(photo.getPath(), started.getStringExtra(""));
        CreateMemeActivity editor = Robolectric.buildActivity(CreateMemeActivity.class, started).setup().get();
        BitmapDrawable shown = (BitmapDrawable) ((ImageView) editor.findViewById(R.id.img_background)).getDrawable();
        assertEquals(48, shown.getBitmap().getWidth());
    }

    @Test
    public void aPickWithNoReadablePathRestartsTheHomeScreen() {
        ActivityMain main = startHome();
        Uri noPath = Uri.parse("content://photos.test/images/8");
        RoboCursor cursor = new RoboCursor();
        // This cursor has only a DISPLAY_NAME column, so no path can be read, and URI 9 has no
        // cursor at all; both cases must finish and restart ActivityMain.
        cursor.setColumnNames(Collections.singletonList(MediaStore.Images.Media.DISPLAY_NAME));
        cursor.setResults(new Object[][]{{"photo.png"}});
        shadowOf(main.getContentResolver()).setCursor(noPath, cursor);

        for (Uri picked : new Uri[]{noPath, Uri.parse("content://photos.test/images/9")}) {
            main.findViewById(R.id.ly_gallery).performClick();
            Intent pick = shadowOf(main).getNextStartedActivityForResult().intent;
            shadowOf(main).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picked));

            assertTrue(main.isFinishing());
            assertEquals(ActivityMain.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
        // The cursor that was queried must be closed afterwards.
        assertTrue(cursor.isClosed());
    }

    @Test
    public void aCancelledPickRestartsTheHomeScreen() {
        ActivityMain main = startHome();
        main.findViewById(R.id.ly_gallery).performClick();
        Intent pick = shadowOf(main).getNextStartedActivityForResult().intent;
        // A cancelled pick with no data intent must restart the home screen in the same way.
        shadowOf(main).receiveResult(pick, Activity.RESULT_CANCELED, null);

        assertTrue(main.isFinishing());
        assertEquals(ActivityMain.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
