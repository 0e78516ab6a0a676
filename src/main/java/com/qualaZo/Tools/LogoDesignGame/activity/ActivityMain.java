/*
 * Builds the start screen: it inflates the main layout, puts its toolbar in a static field and
 * gives the pager a MainPagerAdapter built from this activity and its support fragment manager.
 */
package com.qualaZo.Tools.LogoDesignGame.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.widget.Toolbar;

import com.qualaZo.Tools.LogoDesignGame.R;
import com.qualaZo.Tools.LogoDesignGame.adpater.MainPagerAdapter;

/**
 * The start: a toolbar over a pager whose pages MainPagerAdapter gives, MemeFragment first.
 */
public class ActivityMain extends FragmentActivity {

    /**
     * Set anew by each onCreate, so it holds the toolbar of the latest created ActivityMain;
     * StartTest reads its title through this field.
     */
    @SuppressLint("StaticFieldLeak")
    public static Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        toolbar = findViewById(R.id.toolbar);

        ViewPager pager = findViewById(R.id.pager);
        pager.setAdapter(new MainPagerAdapter(this, getSupportFragmentManager()));
    }
}
