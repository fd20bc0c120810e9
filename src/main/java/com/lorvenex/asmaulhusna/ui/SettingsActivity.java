/*
 * Hosts fragment_preference in the content_root container beneath a toolbar with an up arrow. It
 * uses the platform android.app FragmentManager rather than the support one, so the hosted
 * fragment must be a platform fragment.
 */
package com.lorvenex.asmaulhusna.ui;

import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Window;
import android.view.WindowManager;

import com.lorvenex.asmaulhusna.R;
import com.lorvenex.asmaulhusna.fragments.fragment_preference;

public class SettingsActivity extends AppCompatActivity {

	private FragmentManager manager;
	private Toolbar toolbar;

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_setting);
		findViewById();
		setActionBar();
		init();
	}

	private void init() {
		manager = getFragmentManager();
		FragmentTransaction transaction = manager.beginTransaction();
		// replace runs on every onCreate, so after the activity is recreated any restored fragment
		// is swapped for a new instance.
		transaction.replace(R.id.content_root, new fragment_preference());
		transaction.commit();
	}

	private void findViewById() {
		toolbar = findViewById(R.id.toolbar);
	}

	private void setActionBar() {
		// getSupportActionBar() is used right after setSupportActionBar(toolbar) with no null
		// check, so activity_setting must contain the toolbar id.
		if (getSupportActionBar() == null) {
			setSupportActionBar(toolbar);
			getSupportActionBar().setDisplayHomeAsUpEnabled(true);
			getSupportActionBar().setDisplayShowHomeEnabled(true);
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
				Window window = getWindow();
				window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
				window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
			}

		}
	}
}
