/*
 * Tests saving and listing designs. saveDesign opens the editor on a home background, types a
 * label, presses save and returns the files then in the designs folder. openSavedDesigns presses
 * the home screen's ly_camera button, checks that it starts MemeListActivity and builds that
 * activity from the started intent.
 */
package com.qualaZo.Tools.LogoDesignGame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.GridView;
import android.widget.ImageView;

import com.qualaZo.Tools.LogoDesignGame.activity.ActivityMain;
import com.qualaZo.Tools.LogoDesignGame.meme.maker.CreateMemeActivity;
import com.qualaZo.Tools.LogoDesignGame.meme.maker.MemeListActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

public class SaveTest extends AppTest {

    private File[] saveDesign(ActivityMain main, int background) {
        CreateMemeActivity editor = openEditor(main, background);
        CreateMemeActivity.mInputText.setText("Logo " + background);
        editor.findViewById(R.id.btn_save).performClick();
        // The whole folder is listed, so the count includes earlier saves in the same test.
        return editor.getExternalFilesDir("designs").listFiles();
    }

    private GridView openSavedDesigns(ActivityMain main) {
        main.findViewById(R.id.ly_camera).performClick();
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(MemeListActivity.class.getName(), started.getComponent().getClassName());
        MemeListActivity list = Robolectric.buildActivity(MemeListActivity.class, started).setup().get();
        return list.findViewById(R.id.meme_grid);
    }

    @Test
    public void savingWritesTheDesignAndSaysWhere() {
        File[] saved = saveDesign(startHome(), 3);

        assertEquals(1, saved.length);
        assertTrue(saved[0].getName().endsWith(".png"));
        assertTrue(saved[0].length() > 0);
        assertTrue(ShadowToast.getTextOfLatestToast().contains(saved[0].getPath()));
    }

    @Test
    public void savedDesignsAreListedWithThumbnails() throws Exception {
        ActivityMain main = startHome();
        // Before any save, the list must have no items.
        assertEquals(0, openSavedDesigns(main).getAdapter().getCount());

        saveDesign(main, 1);
        assertEquals(2, saveDesign(main, 2).length);
        GridView grid = openSavedDesigns(main);
        assertEquals(2, grid.getAdapter().getCount());
        for (int i = 0; i < 2; i++) {
            ImageView thumbnail = (ImageView) grid.getAdapter().getView(i, null, grid);
            // Waits for thumbnails that show up later: up to 100 polls, 50 ms apart, about 5 s in
            // all, running the looper each time so posted results are applied.
            for (int wait = 0; wait < 100 && thumbnail.getDrawable() == null; wait++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertNotNull(((BitmapDrawable) thumbnail.getDrawable()).getBitmap());
        }
    }
}
