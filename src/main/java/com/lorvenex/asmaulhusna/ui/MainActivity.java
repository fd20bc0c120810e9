/*
 * Hosts one names fragment at a time in R.id.container and routes the options menu: the list, grid
 * and cards items swap that fragment through showFragment, and the other items start their own
 * screens. The list is shown first, and the menu comes from R.menu.menu_main.
 */
package com.lorvenex.asmaulhusna.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;

import com.lorvenex.asmaulhusna.R;
import com.lorvenex.asmaulhusna.fragments.fragment_home_grid;
import com.lorvenex.asmaulhusna.fragments.fragment_home_list;
import com.lorvenex.asmaulhusna.fragments.fragment_viewpager;

/**
 * The launcher: the names as a list, a grid or cards, and the way to the other screens. It has
 * no ButterKnife binding, since Rv_home binds its rows on this activity.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        setSupportActionBar(findViewById(R.id.toolbar));
        // A recreated activity gets its fragment back from the FragmentManager.
        if (savedInstanceState == null) {
            showFragment(new fragment_home_list());
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        // Returning true makes the inflated menu show in the toolbar set as action bar in
        // onCreate.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every handled item returns true so the framework stops looking; choosing the layout
        // already shown still builds a fresh fragment.
        switch (item.getItemId()) {
            case R.id.action_list:
                showFragment(new fragment_home_list());
                return true;
            case R.id.action_grid:
                showFragment(new fragment_home_grid());
                return true;
            case R.id.action_cards:
                showFragment(new fragment_viewpager());
                return true;
            case R.id.action_intro:
                startActivity(new Intent(this, IntroActivity.class));
                return true;
            case R.id.action_favourite:
                startActivity(new Intent(this, FavouriteActivity.class));
                return true;
            case R.id.action_settings:
                startActivity(new Intent(this, SettingsActivity.class));
                return true;
            case R.id.action_music:
                startActivity(new Intent(this, MusicActivity.class));
                return true;
        }
        // Items not matched above go to the framework's default handling.
        return super.onOptionsItemSelected(item);
    }

    private void showFragment(Fragment fragment) {
        // replace removes whatever fragment the container held, and with no back stack entry Back
        // leaves the activity instead of restoring the previous layout.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();
    }
}
