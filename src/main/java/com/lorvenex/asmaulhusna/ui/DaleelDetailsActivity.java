/*
 * Shows one entry's Arabic and second-language names over a ViewPager of pages built by
 * DaleelPageAdapter from the "id" intent extra. onCreate reads the extras, binds views, sets up
 * the toolbar and pager. onResume then reloads the typeface choices and font size from preferences
 * and redraws the names, so settings changed elsewhere show up on return. The zoom menu items move
 * a shared font size between 14 and 25, saving it to private preferences and to
 * AsmaulHusna.def_fontSize. A header image appears on any page but the first and jumps back to
 * page 0 when tapped.
 */
package com.lorvenex.asmaulhusna.ui;

import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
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
import com.lorvenex.asmaulhusna.adapters.DaleelPageAdapter;
import com.lorvenex.asmaulhusna.settings.AsmaulHusna;
import com.lorvenex.asmaulhusna.util.FontCache;
import com.lorvenex.asmaulhusna.util.general;

/**
 * Registers itself as the click listener so the single onClick switch handles the header image.
 */
public class DaleelDetailsActivity extends AppCompatActivity implements View.OnClickListener {

    private Unbinder unbinder;
    @BindView(R.id.txt_name_ml)
    TextView txt_name_ml;
    @BindView(R.id.txt_name_ar)
    TextView txt_name_ar;
    @BindView(R.id.vp)
    ViewPager mViewPager;
    @BindView(R.id.txtview_vp_header_daleel)
    TextView vp_header;
    @BindView(R.id.imgview_vp_header_daleel)
    ImageView vp_imageView;
    /**
     * Copied from the launching intent in onCreate; a missing extra leaves the field null.
     */
    private String id, name_ar, name_ml;
    private Toolbar toolbar;
    /**
     * Indexes passed to FontCache; they stay 0 until fetchPrefValue runs in onResume.
     */
    private int font_ar = 0;
    private int font_ml = 0;
    /**
     * Working copy of the zoom size that the menu handlers compare against the 14 and 25 limits.
     */
    private int def_font_size;
    private DaleelPageAdapter mDaleelPageAdapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_daleel_details);
        // The toolbar is looked up by hand, since it is not among the ButterKnife-bound fields.
        findViewById();
        this.id = getIntent().getStringExtra("id");
        this.name_ar = getIntent().getStringExtra("name_ar");
        this.name_ml = getIntent().getStringExtra("name_ml");
        def_font_size = loadFontinfo();

        // Must run before clickListners() and init(), which dereference the bound views.
        unbinder = ButterKnife.bind(this);

        setSupportActionBar();
        clickListners();
        init();
    }

    private void clickListners() {
        vp_imageView.setOnClickListener(this);
    }

    private void findViewById() {
        toolbar = findViewById(R.id.toolbar);
    }

    private void init() {
        mDaleelPageAdapter = new DaleelPageAdapter(this, getSupportFragmentManager(), id);
        mViewPager.setAdapter(mDaleelPageAdapter);
        mViewPager.setCurrentItem(0);
        // Attached after setCurrentItem(0), so that call cannot reach the listener; the header
        // text and image visibility are set only once a page is selected later.
        viewPagerlistners();
    }

    private void viewPagerlistners() {
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                vp_header.setText(mDaleelPageAdapter.getPageTitle(position));
                // Page 0 is the starting page, so the "go back" image is hidden there.
                if (position == 0)
                    vp_imageView.setVisibility(View.INVISIBLE);
                else
                    vp_imageView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-read on every resume so a size saved meanwhile is used as the base for the next zoom
        // step.
        def_font_size = loadFontinfo();
        // Must precede setData(), which applies the font_ar and font_ml values read here.
        fetchPrefValue();
        setData();
    }

    private void setSupportActionBar() {
        // Skips the whole setup, status bar flags included, if an action bar already exists.
        if (getSupportActionBar() == null) {
            setSupportActionBar(toolbar);
            if (getSupportActionBar() != null) {
                getSupportActionBar().setTitle(R.string.daleel);
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Window window = getWindow();
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            }
        }
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_detail_activity, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_zoom_in:
                fontIncrease();
                break;
            case R.id.action_zoom_out:
                fontDecrease();
                break;
        }
        // Zoom items fall through to the superclass as well, and its result is what gets returned.
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        // Runs before super.onDestroy(); calling unbind a second time would throw
        // IllegalStateException.
        unbinder.unbind();
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imgview_vp_header_daleel:
                gotoInitialVp();
                break;
        }
    }

    private void fetchPrefValue() {
        // With readAgain false, the XML defaults are written only if defaults were never set
        // before.
        PreferenceManager.setDefaultValues(DaleelDetailsActivity.this, R.xml.preference, false);
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        // Preferences hold these as strings; a non-numeric value makes parseInt throw
        // NumberFormatException.
        font_ar = Integer.parseInt(prefs.getString("font_ar", "0"));
        font_ml = Integer.parseInt(prefs.getString("font_ml", "0"));
    }

    private int loadFontinfo() {
        SharedPreferences prefs = getSharedPreferences(general.USER_PREV_FONT_SIZE, MODE_PRIVATE);
        // Defaults to 16 when nothing has been saved yet, and keeps the shared static field in
        // step.
        AsmaulHusna.def_fontSize = prefs.getInt("PrevSize", 16);
        return AsmaulHusna.def_fontSize;
    }

    private void fontIncrease() {
        // Example: at 24 a tap makes 25 and saves it, then the check below shows the max toast; at
        // 25 nothing changes but the toast shows again.
        if (def_font_size < 25) {
            def_font_size++;
            fontsize(def_font_size);
        }
        // Checks equality only, so a stored size above 25 changes nothing and shows no toast.
        if (def_font_size == 25) {
            Toast.makeText(this, "Max Size reached", Toast.LENGTH_SHORT).show();
        }
    }

    private void fontsize(int size) {
        saveFontInfo(size);
    }

    private void fontDecrease() {
        // Example: at 15 a tap makes 14 and saves it, then the min toast shows; at 14 the size
        // stays put.
        if (def_font_size > 14) {
            def_font_size--;
            fontsize(def_font_size);
        }
        if (def_font_size == 14) {
            Toast.makeText(this, "Min Size reached", Toast.LENGTH_SHORT).show();
        }
    }

    private void saveFontInfo(int def_fontSize) {
        // Updates the static field at once; apply() writes to disk in the background.
        AsmaulHusna.def_fontSize = def_fontSize;
        SharedPreferences.Editor editor = getSharedPreferences(general.USER_PREV_FONT_SIZE, MODE_PRIVATE).edit();
        editor.putInt("PrevSize", def_fontSize);
        editor.apply();
    }


    private void setData() {

        txt_name_ar.setText(name_ar);
        // Typefaces are chosen per script from the index read in fetchPrefValue.
        txt_name_ar.setTypeface(FontCache.selectTypefaceAr(this, font_ar));

        txt_name_ml.setText(name_ml);
        txt_name_ml.setTypeface(FontCache.selectTypefaceMl(this, font_ml));

    }


    private void gotoInitialVp() {
        mViewPager.setCurrentItem(0);
    }
}
