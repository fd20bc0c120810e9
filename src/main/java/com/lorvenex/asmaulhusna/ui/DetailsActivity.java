/*
 * Shows one name's record, chosen by the "id" intent extra, and lets the user resize its text,
 * share it, mark it as a favourite, or open its daleel and dua screens. onCreate binds the views,
 * reads the font choices and the saved text size, then loads the record's rows through
 * DatabaseHelper.getMainData into mList. Only mList.get(0) is ever read, so every display and
 * click method depends on dbInit having added at least one row. onResume refills the text views
 * and the star icon each time the screen returns. The star state is kept in fabLike's tag, which
 * the like click reads and the favourite update writes back to the database.
 */
package com.lorvenex.asmaulhusna.ui;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteException;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.view.ViewCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.util.TypedValue;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.OvershootInterpolator;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.lorvenex.asmaulhusna.R;
import com.lorvenex.asmaulhusna.data.DataHome;
import com.lorvenex.asmaulhusna.db.DatabaseHelper;
import com.lorvenex.asmaulhusna.settings.AsmaulHusna;
import com.lorvenex.asmaulhusna.util.FontCache;
import com.lorvenex.asmaulhusna.util.general;

import java.util.ArrayList;
import java.util.List;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class DetailsActivity extends AppCompatActivity implements View.OnClickListener {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.detail_daleel_btn)
    Button daleel_btn;
    @BindView(R.id.detail_duas_btn)
    Button duas_btn;
    @BindView(R.id.detail_name)
    TextView detail_name;
    @BindView(R.id.detail_name_ml)
    TextView detail_name_ml;
    @BindView(R.id.detail_name_tr)
    TextView meaning;
    @BindView(R.id.detail_name_desc)
    TextView desc;
    @BindView(R.id.ll)
    LinearLayout linearLayout;
    @BindView(R.id.fabPlus)
    FloatingActionButton fabPlus;
    @BindView(R.id.fabLike)
    FloatingActionButton fabLike;
    @BindView(R.id.fabShare)
    FloatingActionButton fabShare;
    @BindView(R.id.fabPlay)
    FloatingActionButton fabPlay;

    private Unbinder unbinder;
    /**
     * Both come from intent extras; id keys the database query and the favourite update, and it is
     * forwarded to the daleel and dua screens, while name becomes the toolbar title.
     */
    private String id, name;
    /**
     * Copied from the record in init; a value of zero or below hides the matching button and makes
     * its click show a toast instead.
     */
    private int daleel_count = 0, dua_count = 0;
    /**
     * Holds the rows from getMainData; only index 0 is read anywhere.
     */
    private List<DataHome> mList;
    private static final String TAG = DetailsActivity.class.getSimpleName();
    /**
     * def_font_size is the dip size for the meaning and description views, kept between 14 and 25
     * by the zoom methods; font_ml and font_ar are passed to FontCache to pick the Malayalam and
     * Arabic typefaces.
     */
    private int def_font_size, font_ml, font_ar;
    private DatabaseHelper mDatabaseHelper;
    /**
     * True while the share and like buttons are shown and fabPlus is rotated to -45 degrees.
     */
    private boolean isFabPlusClicked = false;

    /**
     * setContentView and ButterKnife.bind must run before setSupportActionBar and setFontSize,
     * because both use the bound view fields.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mDatabaseHelper = DatabaseHelper.getInstance(this);
        id = getIntent().getStringExtra("id");
        name = getIntent().getStringExtra("name");
        setContentView(R.layout.activity_detail);
        unbinder = ButterKnife.bind(this);
        setSupportActionBar();
        setOnClickListener();
        // With false as the last argument, only preferences that have never been set get their XML
        // defaults, so the user's values are kept.
        PreferenceManager.setDefaultValues(this, R.xml.preference, false);
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        // The font choices are stored as strings and parsed to int, with "0" when absent; a
        // non-numeric value would throw NumberFormatException here.
        font_ml = Integer.parseInt(sharedPreferences.getString("font_ml", "0"));
        font_ar = Integer.parseInt(sharedPreferences.getString("font_ar", "0"));


        def_font_size = loadFontinfo();
        dbInit();
        setFontSize(def_font_size);

    }


    /**
     * Builds a fresh list on each call. A null cursor leaves it empty, and a SQLiteException is
     * logged, keeping whatever rows were already added. The finally block closes the helper on
     * every path, including the early return.
     */
    private void dbInit() {
        mList = new ArrayList<>();
        try {
            Cursor cursor = mDatabaseHelper.getMainData(id);
            if (cursor == null) {
                return;
            }
            // The do/while reads the row at the first position before asking moveToNext, so each
            // remaining row is added once.
            cursor.moveToFirst();
            do {
                // Columns are read by position 0 to 13, so the DataHome constructor order must
                // match the column order of the getMainData query.
                mList.add(new DataHome(
                        cursor.getInt(0),
                        cursor.getString(1),
                        cursor.getString(2),
                        cursor.getString(3),
                        cursor.getString(4),
                        cursor.getString(5),
                        cursor.getString(6),
                        cursor.getString(7),
                        cursor.getString(8),
                        cursor.getString(9),
                        cursor.getInt(10),
                        cursor.getInt(11),
                        cursor.getInt(12),
                        cursor.getString(13)
                ));
            } while (cursor.moveToNext());
            cursor.close();
        } catch (SQLiteException e) {
            Log.d(TAG, e.getMessage());
        } finally {
            mDatabaseHelper.close();
        }
    }


    /**
     * Calls mList.get(0) without a size check, so it throws IndexOutOfBoundsException if dbInit
     * found no rows.
     */
    private void init() {
        detail_name.setText(mList.get(0).getName_in_arabic());
        detail_name.setTypeface(FontCache.selectTypefaceAr(DetailsActivity.this, font_ar));

        detail_name_ml.setText(mList.get(0).getName_in_malayalam());
        detail_name_ml.setTypeface(FontCache.selectTypefaceMl(DetailsActivity.this, font_ml));

        meaning.setText(mList.get(0).getName_in_trans());
        meaning.setTypeface(FontCache.selectTypefaceMl(DetailsActivity.this, font_ml));

        // The description counts only if its trimmed text is longer than one character; for
        // example " x " trims to "x", length 1, so the whole container becomes INVISIBLE, which
        // still keeps its layout space.
        if (mList.get(0).getName_description() != null && mList.get(0).getName_description().trim().length() > 1) {
            desc.setText(mList.get(0).getName_description());
            desc.setTypeface(FontCache.selectTypefaceMl(DetailsActivity.this, font_ml));
        } else {
            linearLayout.setVisibility(View.INVISIBLE);
        }
        daleel_count = mList.get(0).getDaleel_count();
        dua_count = mList.get(0).getDua_count();
        if (dua_count <= 0) {
            duas_btn.setVisibility(View.INVISIBLE);
        }
        if (daleel_count <= 0) {
            daleel_btn.setVisibility(View.INVISIBLE);
        }
    }


    /**
     * Runs after onCreate and on every return to this screen, so the text, counts and star icon
     * are refreshed, and the size is reloaded so the next zoom step starts from the stored value.
     */
    @Override
    protected void onResume() {
        super.onResume();
        def_font_size = loadFontinfo();
        init();
        setFabLikeImage();
    }


    /**
     * Wraps the base context so Calligraphy can apply its fonts to inflated views.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_detail_activity, menu);
        return true;
    }


    /**
     * Both zoom items fall through to the superclass result, so the return value is the same for
     * every item.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id) {
            case R.id.action_zoom_in:
                fontIncrease();
                break;
            case R.id.action_zoom_out:
                fontDecrease();
                break;
        }
        return super.onOptionsItemSelected(item);
    }


    /**
     * Only installs the toolbar when no action bar exists yet; getSupportActionBar is non-null
     * after setSupportActionBar(toolbar).
     */
    private void setSupportActionBar() {
        if (getSupportActionBar() == null) {
            setSupportActionBar(toolbar);
            getSupportActionBar().setTitle(name);
// On API 21+ let the window draw the status bar background and turn off translucent status
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Window window = getWindow();
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            }
        }
    }


    /**
     * Resizes only the meaning and description views; the name views keep their layout sizes.
     */
    private void setFontSize(int font_size) {
        meaning.setTextSize(TypedValue.COMPLEX_UNIT_DIP, font_size);
        desc.setTextSize(TypedValue.COMPLEX_UNIT_DIP, font_size);
    }


    /**
     * Reads "PrevSize" from a separate preferences file named by general.USER_PREV_FONT_SIZE,
     * defaulting to 16, and also stores it in the static AsmaulHusna.def_fontSize.
     */
    private int loadFontinfo() {
        SharedPreferences preferences = this.getSharedPreferences(general.USER_PREV_FONT_SIZE, MODE_PRIVATE);
        AsmaulHusna.def_fontSize = preferences.getInt("PrevSize", 16);
        return AsmaulHusna.def_fontSize;
    }


    /**
     * Example: at 24 the size becomes 25, is saved and applied, then the equality check shows "Max
     * Size reached"; at 25 nothing changes, but the toast shows again.
     */
    private void fontIncrease() {
        if (def_font_size < 25) {
            ++def_font_size;
            fontsize(def_font_size);
            setFontSize(def_font_size);

        }
        if (def_font_size == 25) {
            Toast.makeText(this, "Max Size reached", Toast.LENGTH_SHORT).show();
        }
    }


    private void fontsize(int size) {
        saveFontInfo(size);
    }


    /**
     * Example: at 15 the size drops to 14, is saved and applied, and "Min Size reached" shows;
     * further presses at 14 only repeat the toast.
     */
    private void fontDecrease() {
        if (def_font_size > 14) {
            --def_font_size;
            fontsize(def_font_size);
            setFontSize(def_font_size);

        }
        if (def_font_size == 14) {
            Toast.makeText(this, "Min Size reached", Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Updates the static copy at once; apply writes the preference asynchronously, so the file may
     * lag the screen by a moment.
     */
    private void saveFontInfo(int def_font) {
        AsmaulHusna.def_fontSize = def_font;
        SharedPreferences preferences = this.getSharedPreferences(general.USER_PREV_FONT_SIZE, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt("PrevSize", def_font);
        editor.apply();
    }


    /**
     * Unbinding before super.onDestroy nulls the view fields and removes the click listeners.
     */
    @Override
    protected void onDestroy() {
        unbinder.unbind();
        super.onDestroy();
    }


    /**
     * The button is hidden when daleel_count is zero or below, but this guard still answers any
     * click with a toast.
     */
    @OnClick(R.id.detail_daleel_btn)
    public void daleelclicklistner() {
        if (daleel_count > 0) {
            Intent intent = new Intent(DetailsActivity.this, DaleelDetailsActivity.class);
            intent.putExtra("id", id);
            intent.putExtra("name_ar", mList.get(0).getName_in_arabic());
            intent.putExtra("name_ml", mList.get(0).getName_in_malayalam());
            startActivity(intent);
        } else {
            Toast.makeText(this, "No Daleel...", Toast.LENGTH_SHORT).show();
        }

    }


    @OnClick(R.id.detail_duas_btn)
    public void duaclicklistner() {
        if (dua_count > 0) {
            Intent intent = new Intent(DetailsActivity.this, DuaDetailsActivity.class);
            intent.putExtra("id", id);
            intent.putExtra("name_ar", mList.get(0).getName_in_arabic());
            intent.putExtra("name_ml", mList.get(0).getName_in_malayalam());
            startActivity(intent);
        } else {
            Toast.makeText(this, "No Duas...", Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * A name_fav value of "true" gives a filled star and tag "true", and any other value gives the
     * outlined star and tag "false"; fabLikeClick reads this tag.
     */
    private void setFabLikeImage() {
        if (mList != null) {
            if (mList.get(0).getName_fav().equals("true")) {
                fabLike.setImageResource(R.drawable.ic_star_white_24dp);
                fabLike.setTag("true");
            } else {
                fabLike.setImageResource(R.drawable.ic_star_border_white_24dp);
                fabLike.setTag("false");
            }
        }
    }


    /**
     * Toggles the small menu: the first click rotates fabPlus to -45 degrees and shows share and
     * like, the next rotates it back and hides them.
     */
    @OnClick(R.id.fabPlus)
    public void fabPlusClick() {
        if (!isFabPlusClicked) {
            rotateFabBackward();
            isFabPlusClicked = true;
            fabShare.setVisibility(View.VISIBLE);
            fabLike.setVisibility(View.VISIBLE);

        } else {
            rotateFabForward();
            isFabPlusClicked = false;
            fabShare.setVisibility(View.INVISIBLE);
            fabLike.setVisibility(View.INVISIBLE);

        }
    }


    /**
     * Collapses the menu first, then builds the text with each part followed by "\r\n\n". The
     * transliteration is added only if longer than one character, and the description only if it
     * is non-null and longer than one character. The text is sent through a chooser.
     */
    @OnClick(R.id.fabShare)
    public void fabShareClick() {
        rotateFabForward();
        isFabPlusClicked = false;
        fabShare.setVisibility(View.INVISIBLE);
        fabLike.setVisibility(View.INVISIBLE);
        Intent share = new Intent(Intent.ACTION_SEND);
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(mList.get(0).getName_in_arabic()).append("\r\n\n");
        stringBuilder.append(mList.get(0).getName_in_malayalam()).append("\r\n\n");
        if (mList.get(0).getName_in_trans().length() > 1) {
            stringBuilder.append(mList.get(0).getName_in_trans()).append("\r\n\n");
        }
        if (mList.get(0).getName_description() != null && mList.get(0).getName_description().length() > 1) {
            stringBuilder.append(mList.get(0).getName_description()).append("\r\n\n");
        }
        stringBuilder.append("\r\n\n").append("Download and Support AsmaulHusna app").append("https://play.google.com/store/apps/details?id=")
                .append(getPackageName());
        share.setType("text/plain");
        share.putExtra(Intent.EXTRA_SUBJECT, "AsmaulHusna");
        share.putExtra(Intent.EXTRA_TEXT, stringBuilder.toString());
        startActivity(Intent.createChooser(share, "Share Via"));
    }


    /**
     * The icon and tag change only when updateFavDb reports more than zero rows updated; on zero
     * or an exception the star stays as it was. The menu collapses in either case.
     */
    @OnClick(R.id.fabLike)
    public void fabLikeClick() {
        String flag = (String) fabLike.getTag();
        if (flag == "false") {
            if (updateFavDb() > 0) {
                fabLike.setImageResource(R.drawable.ic_star_white_24dp);
                fabLike.setTag("true");
            }
        } else {
            if (updateFavDb() > 0) {
                fabLike.setImageResource(R.drawable.ic_star_border_white_24dp);
                fabLike.setTag("false");
            }
        }
        rotateFabForward();
        isFabPlusClicked = false;
        fabShare.setVisibility(View.INVISIBLE);
        fabLike.setVisibility(View.INVISIBLE);
    }


    /**
     * Passes the tag as it stands before this click, returns the helper's row count, and turns any
     * exception into 0. The helper is closed only on the success path.
     */
    private int updateFavDb() {
        try {
            int res = mDatabaseHelper.updateFavName(id, ((String) fabLike.getTag()));
            mDatabaseHelper.close();
            return res;
        } catch (Exception e) {
            return 0;
        }
    }


    /**
     * Returns fabPlus to 0 degrees over 300 ms; an OvershootInterpolator with tension 0 does not
     * overshoot, and withLayer uses a hardware layer during the animation.
     */
    private void rotateFabForward() {
        ViewCompat.animate(fabPlus)
                .rotation(0.0f)
                .withLayer()
                .setDuration(300)
                .setInterpolator(new OvershootInterpolator(0f))
                .start();
    }


    /**
     * Rotates fabPlus to -45 degrees with the same timing as rotateFabForward, marking the open
     * state.
     */
    private void rotateFabBackward() {
        ViewCompat.animate(fabPlus)
                .rotation(-45.00f)
                .withLayer()
                .setDuration(300)
                .setInterpolator(new OvershootInterpolator(0f))
                .start();

    }


    private void setOnClickListener() {
    }


    /**
     * Has no body; the buttons reach their handlers through the listeners set in
     * DetailsActivity_ViewBinding.
     */
    @Override
    public void onClick(View view) {

    }

}
