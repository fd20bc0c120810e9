/*
 * Builds its preference screen from R.xml.preference once super.onCreate has set up the fragment's
 * preference manager.
 */
package com.lorvenex.asmaulhusna.fragments;

import android.os.Bundle;
import android.preference.PreferenceFragment;

import com.lorvenex.asmaulhusna.R;

/**
 * The font settings from R.xml.preference, shown by SettingsActivity.
 */
public class fragment_preference extends PreferenceFragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addPreferencesFromResource(R.xml.preference);
    }
}
