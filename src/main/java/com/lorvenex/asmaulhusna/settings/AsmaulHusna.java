/*
 * Application.onCreate runs before any activity starts, so the database is prepared first; an
 * IOException is only logged and the app carries on.
 */
package com.lorvenex.asmaulhusna.settings;

import android.app.Application;
import android.util.Log;

import com.lorvenex.asmaulhusna.db.DatabaseHelper;

import java.io.IOException;

/**
 * The application. It prepares the database before any screen opens, and holds the text size
 * that every screen reads and writes.
 */
public class AsmaulHusna extends Application {

    private static final String TAG = AsmaulHusna.class.getSimpleName();

    /**
     * Resets to 16 whenever the process starts again.
     */
    public static int def_fontSize = 16;

    @Override
    public void onCreate() {
        super.onCreate();
        try {
            DatabaseHelper.getInstance(this).prepareDatabase();
        } catch (IOException e) {
            Log.e(TAG, e.getMessage());
        }
    }
}
