/*
 * Shows the name_ar and name_ml strings from the launching Intent above a ViewPager whose pages
 * come from DuaPageAdapter for the Intent's "id". onCreate binds views and sets up the toolbar and
 * pager. Each onResume re-reads the saved font size and the typeface choices from default
 * preferences, then redraws the two name labels. The zoom menu items step a font size within 14 to
 * 25 and persist it, but nothing in this class applies that size to a view. A header image shown
 * on every page but the first jumps back to page 0.
 */
package com.lorvenex.asmaulhusna.ui;

import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lorvenex.asmaulhusna.R;
import com.lorvenex.asmaulhusna.adapters.DuaPageAdapter;
import com.lorvenex.asmaulhusna.settings.AsmaulHusna;
import com.lorvenex.asmaulhusna.util.FontCache;
import com.lorvenex.asmaulhusna.util.general;

public class DuaDetailsActivity extends AppCompatActivity implements View.OnClickListener{


	private static final String TAG = DuaDetailsActivity.class.getSimpleName();
	private DuaPageAdapter mDuaPageAdapter;
	/**
	 * Read from the Intent extra "id" and handed to DuaPageAdapter in init(); null if the launcher
	 * did not supply it.
	 */
	private String id;
	/**
	 * Typeface indexes parsed from default preferences in fetchPrefValue; they stay 0 until the
	 * first onResume.
	 */
	private int font_ar = 0, font_ml = 0;
	private SharedPreferences sharedPref;

	private Toolbar toolbar;

    //receive data from previous activity
	private String name_ar, name_ml;

    //save pre font size value
	private int def_font_size;

	// Butterknife - inject view
	private Unbinder unbinder;

	/**
	 * These fields are package-private because DuaDetailsActivity_ViewBinding assigns them
	 * directly; they are null before bind() and again after unbind().
	 */
	@BindView(R.id.txt_name_ml)
	TextView txt_name_ml;

	@BindView(R.id.txt_name_ar)
	TextView txt_name_ar;

	@BindView(R.id.vp)
	ViewPager mViewPager;

	@BindView(R.id.txtview_vp_header_dua)
	TextView vp_header;

	@BindView(R.id.imgview_vp_header_dua)
	ImageView vp_imageView;


	@Override protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_dua_details);
		// Binding must come before clickListners() and init(), which use vp_imageView and
		// mViewPager.
		unbinder = ButterKnife.bind(this);
		
		id = getIntent().getStringExtra("id");
		name_ar = getIntent().getStringExtra("name_ar");
		name_ml = getIntent().getStringExtra("name_ml");
		def_font_size = loadFontinfo();
		// findViewById() has to run before setSupportActionBar() so the toolbar field is already
		// set.
		findViewById();
		clickListners();
		setSupportActionBar();
		init();
	}

	private void setSupportActionBar() {
		// Only installs the toolbar when no action bar exists yet; on Lollipop and later the
		// window then draws the system bar backgrounds itself instead of using a translucent
		// status bar.
		if (getSupportActionBar() == null) {
			setSupportActionBar(toolbar);
			if (getSupportActionBar() != null) {
				getSupportActionBar().setTitle(R.string.duas);
			}

			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
				Window window = getWindow();
				window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
				window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
			}
		}
	}

	private void findViewById() {
		toolbar = findViewById(R.id.toolbar);
	}

	private void clickListners() {
		vp_imageView.setOnClickListener(this);
	}

	private void init() {
		mDuaPageAdapter = new DuaPageAdapter(this, getSupportFragmentManager(), id);
		mViewPager.setAdapter(mDuaPageAdapter);
		// The page listener is added after this call, so it only reacts to later page changes, not
		// to this initial selection.
		mViewPager.setCurrentItem(0);
		viewPagerlistners();
	}

	private void viewPagerlistners() {
		mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

			}

			@Override public void onPageSelected(int position) {
				vp_header.setText(mDuaPageAdapter.getPageTitle(position));

				// The image only shows away from page 0, because clicking it returns to page 0.
				if (position != 0) {
					vp_imageView.setVisibility(View.VISIBLE);
				} else {
					vp_imageView.setVisibility(View.INVISIBLE);
				}
			}

			@Override public void onPageScrollStateChanged(int state) {

			}
		});
	}

	@Override protected void onResume() {
		super.onResume();
		// Values are read again on every resume so settings changed on another screen show on
		// return; setData depends on font_ar and font_ml being fetched first.
		def_font_size = loadFontinfo();
		fetchPrefValue();
		setData();
	}

	@Override protected void onDestroy() {
		unbinder.unbind();
		super.onDestroy();
	}

	@Override public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.menu_detail_activity, menu);
		return true;
	}

	@Override public boolean onOptionsItemSelected(MenuItem item) {

		switch (item.getItemId()) {
			case R.id.action_zoom_in:
				fontIncrease();
				break;
			case R.id.action_zoom_out:
				fontDecrease();
				break;
		}

		// Zoom items are handled above but still passed to the superclass, whose result is
		// returned.
		return super.onOptionsItemSelected(item);
	}

	@Override
	public void onClick(View view) {
		if (view.getId()==R.id.imgview_vp_header_dua){
			gotoInitialVp();
		}
	}

	private void setData() {
		txt_name_ar.setText(name_ar);
		txt_name_ar.setTypeface(FontCache.selectTypefaceAr(this, font_ar));

		txt_name_ml.setText(name_ml);
		txt_name_ml.setTypeface(FontCache.selectTypefaceMl(this, font_ml));
	}

	private void gotoInitialVp() {
		mViewPager.setCurrentItem(0);
	}

	private void fetchPrefValue() {
		PreferenceManager.setDefaultValues(this, R.xml.preference, false);

		sharedPref = PreferenceManager.getDefaultSharedPreferences(this);
		// Preferences store these as strings; a stored value that isn't a whole number makes
		// parseInt throw NumberFormatException. setDefaultValues with false writes the XML
		// defaults only on its first run.
		font_ar = Integer.parseInt(sharedPref.getString("font_ar", "0"));
		font_ml = Integer.parseInt(sharedPref.getString("font_ml", "0"));
	}

	//font size change
	private int loadFontinfo() {
		// Returns 16 when nothing has been saved yet, and copies the value into
		// AsmaulHusna.def_fontSize.
		SharedPreferences preferences = getSharedPreferences(
				general.USER_PREV_FONT_SIZE, MODE_PRIVATE);
		AsmaulHusna.def_fontSize = preferences.getInt("PrevSize",
				16);
		return AsmaulHusna.def_fontSize;
	}

	private void fontIncrease() {
		// Example: at 24 a tap saves 25 and shows the toast; at 25 nothing is saved and the toast
		// shows again.
		if (def_font_size < 25) {
			def_font_size++;
			fontsize(def_font_size);
		}
		if (def_font_size == 25) {
			Toast.makeText(this, "Max Size reached", Toast.LENGTH_SHORT).show();
		}
	}

	private void fontDecrease() {
		// Example: at 15 a tap saves 14 and shows the toast; at 14 nothing is saved and the toast
		// repeats.
		if (def_font_size > 14) {
			def_font_size--;
			fontsize(def_font_size);
		}
		if (def_font_size == 14) {
			Toast.makeText(this, "Min Size reached", Toast.LENGTH_SHORT)
					.show();
		}
	}

	private void fontsize(int fontsize) {
		saveFontInfo(fontsize);
	}

	private void saveFontInfo(int fontsize) {
		// The static field is updated at once, while apply() writes to disk asynchronously, so
		// in-memory readers see the new size before the write finishes.
		AsmaulHusna.def_fontSize = fontsize;
		SharedPreferences settings = getSharedPreferences(
				general.USER_PREV_FONT_SIZE, MODE_PRIVATE);
		SharedPreferences.Editor editor = settings.edit();
		editor.putInt("PrevSize", fontsize);
		editor.apply();
	}
}
