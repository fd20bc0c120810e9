/*
 * Shows the introduction as swipeable pages under a toolbar titled with the introduction string.
 */
package com.lorvenex.asmaulhusna.ui;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;

import com.lorvenex.asmaulhusna.R;
import com.lorvenex.asmaulhusna.adapters.IntroPagerAdapter;

/**
 * The introduction pager. Its toolbar is the action bar, so the pages' zoom items show there. It
 * has no ButterKnife binding, since Rv_fragment_intro binds its rows on this activity.
 */
public class IntroActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_intro);
        setSupportActionBar(findViewById(R.id.toolbar));
        // getSupportActionBar is set only because the toolbar was installed on the line before;
        // swapping the two calls would fail on a null action bar.
        getSupportActionBar().setTitle(R.string.introduction);
        ViewPager vp = findViewById(R.id.vp);
        vp.setAdapter(new IntroPagerAdapter(this, getSupportFragmentManager()));
    }
}
