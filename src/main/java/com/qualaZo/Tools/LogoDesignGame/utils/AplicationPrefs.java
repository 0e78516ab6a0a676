/*
 * Keeps the editor's choices in one private SharedPreferences file, "aplication_prefs", behind a
 * singleton created on first use. Each getter reads its key with a default: 0, or true for the
 * Arabic font flag. Each setter writes with apply(), which updates the in-memory value at once and
 * writes to disk in the background.
 */
package com.qualaZo.Tools.LogoDesignGame.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's stored choices (background category, fonts, decoration), kept in SharedPreferences so
 * that they outlive the screen.
 */
public class AplicationPrefs {

    private static AplicationPrefs instance;
    private final SharedPreferences prefs;

    private AplicationPrefs(Context context) {
        // Holding the application context keeps the long-lived singleton from keeping an activity
        // alive.
        prefs = context.getApplicationContext().getSharedPreferences("aplication_prefs", Context.MODE_PRIVATE);
    }

    /**
     * The method is synchronized so that two threads can't both create an instance; the first
     * caller's context is the one kept.
     */
    public static synchronized AplicationPrefs getInstance(Context context) {
        if (instance == null) {
            instance = new AplicationPrefs(context);
        }
        return instance;
    }

    public int getCurrentItems() {
        return prefs.getInt("currentItems", 0);
    }

    public void setCurrentItems(int category) {
        prefs.edit().putInt("currentItems", category).apply();
    }

    public int getCurrentFont() {
        return prefs.getInt("currentFont", 0);
    }

    public void setCurrentFont(int position) {
        prefs.edit().putInt("currentFont", position).apply();
    }

    public int getCurrentFontEnglish() {
        return prefs.getInt("currentFontEnglish", 0);
    }

    public boolean getFontBoolean() {
        return prefs.getBoolean("fontArabic", true);
    }

    public void setFontBoolean(boolean arabic) {
        prefs.edit().putBoolean("fontArabic", arabic).apply();
    }

    public int getCurrentItemsZakhrafa() {
        return prefs.getInt("currentItemsZakhrafa", 0);
    }

    public void setCurrentItemsZakhrafa(int position) {
        prefs.edit().putInt("currentItemsZakhrafa", position).apply();
    }
}
