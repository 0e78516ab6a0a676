/*
 * Base class for the Robolectric tests. Before each test it clears AplicationPrefs' private static
 * instance through reflection, so the singleton is rebuilt from the new test application. The
 * helpers start ActivityMain and return its first fragment. They open the editor by tapping a home
 * background and building CreateMemeActivity from the intent that the tap started. They also
 * report which drawable resource an image or a background was created from.
 */
package com.qualaZo.Tools.LogoDesignGame;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;

import com.qualaZo.Tools.LogoDesignGame.activity.ActivityMain;
import com.qualaZo.Tools.LogoDesignGame.fragments.MemeFragment;
import com.qualaZo.Tools.LogoDesignGame.meme.maker.CreateMemeActivity;
import com.qualaZo.Tools.LogoDesignGame.utils.AplicationPrefs;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Starts the app as its launcher does; each test gets a new application, so the prefs singleton is dropped. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    @Before
    public void newApplication() throws Exception {
        // If this field is not cleared, the singleton keeps the SharedPreferences of the previous
        // test's application, and stored choices carry over between tests.
        java.lang.reflect.Field instance = AplicationPrefs.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    protected ActivityMain startHome() {
        ActivityMain main = Robolectric.buildActivity(ActivityMain.class).setup().get();
        // Runs the main looper's pending tasks, so work posted during startup is done before the
        // test inspects any views.
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    protected MemeFragment home(FragmentActivity main) {
        return (MemeFragment) main.getSupportFragmentManager().getFragments().get(0);
    }

    /** Taps background N on the home grid and opens the editor that it starts. */
    protected CreateMemeActivity openEditor(ActivityMain main, int position) {
        GridView grid = main.findViewById(R.id.list_meme);
        grid.performItemClick(null, position, 0);
        Intent started = shadowOf(main).getNextStartedActivity();
        CreateMemeActivity editor = Robolectric.buildActivity(CreateMemeActivity.class, started).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return editor;
    }

    protected static int resourceOf(ImageView view) {
        // Returns 0 when no drawable is set, which is how the tests check that an overlay or frame
        // has been cleared.
        return view.getDrawable() == null ? 0 : shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    protected static int backgroundOf(View view) {
        return shadowOf(view.getBackground()).getCreatedFromResId();
    }
}
