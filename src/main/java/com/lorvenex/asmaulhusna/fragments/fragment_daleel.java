/*
 * Shows one daleel entry. newInstance packs a position and a DataDaleel into the arguments, and
 * onCreate unpacks them. onCreateView then binds five TextViews, reads the font choices and the
 * saved size, and fills the views. Each main field is hidden when it is null or its trimmed text
 * has at most one character; otherwise it gets its text, a size and an Ar or Ml typeface.
 * Sub-entries are read from the database by the entry's id and added as new TextViews to the
 * R.id.ll container. The base font size is kept in a private preferences file and copied into the
 * static AsmaulHusna.def_fontSize.
 */
package com.lorvenex.asmaulhusna.fragments;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lorvenex.asmaulhusna.R;
import com.lorvenex.asmaulhusna.data.DataDaleel;
import com.lorvenex.asmaulhusna.data.DataDaleelSub;
import com.lorvenex.asmaulhusna.db.DatabaseHelper;
import com.lorvenex.asmaulhusna.settings.AsmaulHusna;
import com.lorvenex.asmaulhusna.util.FontCache;
import com.lorvenex.asmaulhusna.util.general;

public class fragment_daleel extends Fragment {

    /**
     * Argument keys written by newInstance and read back in onCreate; both sides must use these
     * same constants.
     */
    private static final String KEY_POSITION = "position";
    private static final String KEY_ITEM = "itemContent";
    private static final String TAG = "fragment_daleel";
    private DataDaleel dataDaleel;
    private int position;
    @BindView(R.id.txtview_dua_name)
    TextView dua_name;
    @BindView(R.id.txtview_dua_head)
    TextView dua_head;
    @BindView(R.id.txtview_dua_ar)
    TextView dua_ar;
    @BindView(R.id.txtview_dua_ml)
    TextView dua_ml;
    @BindView(R.id.txtview_dua_trans)
    TextView dua_trans;
    /**
     * Typeface choices passed to FontCache; fetchPrefValue overwrites them from the default
     * preferences before setData reads them.
     */
    private int font_ar = 1, font_ml = 1;
    private SharedPreferences sharedPref;
    /**
     * Base text size in sp; Arabic text is drawn 2 sp larger, so a stored 16 gives 18 sp for the
     * Arabic views.
     */
    private int def_font_size;
    private Unbinder unbinder;
    private DatabaseHelper mDatabaseHelper = DatabaseHelper.getInstance(getActivity());

    /**
     * Values go into the arguments Bundle because the framework re-creates fragments with the
     * empty constructor and restores their arguments; DataDaleel must be Parcelable for
     * putParcelable.
     */
    public static fragment_daleel newInstance(int position, DataDaleel dataDaleel) {
        fragment_daleel frag = new fragment_daleel();
        Bundle args = new Bundle();
        args.putInt(KEY_POSITION, position);
        args.putParcelable(KEY_ITEM, dataDaleel);
        frag.setArguments(args);
        return frag;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() is null if the fragment was built without newInstance, so this line
        // relies on that factory.
        position = getArguments().getInt(KEY_POSITION);
        dataDaleel = getArguments().getParcelable(KEY_ITEM);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_daleel, container, false);
        // Binding must come before setData, which writes to the bound fields; the Unbinder is kept
        // for onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        // Order matters: fetchPrefValue sets font_ar and font_ml, and loadFontinfo sets the size;
        // setData reads both.
        fetchPrefValue();
        def_font_size = loadFontinfo();
        setData(view, def_font_size);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-reads the stored size into def_font_size and AsmaulHusna.def_fontSize.
        def_font_size = loadFontinfo();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound TextView fields, since the view hierarchy is gone while the fragment
        // object may live on.
        unbinder.unbind();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_detail_activity, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        item.getItemId();
        return true;
    }

    private void fetchPrefValue() {
        // With readAgain false, setDefaultValues writes the XML defaults only the first time, so
        // later reads find those defaults rather than the "0" fallback.
        PreferenceManager.setDefaultValues(getActivity(), R.xml.preference, false);
        sharedPref = PreferenceManager.getDefaultSharedPreferences(getActivity());
        // The values are stored as strings and parsed here; a non-numeric stored value throws
        // NumberFormatException.
        font_ar = Integer.parseInt(sharedPref.getString("font_ar", "0"));
        font_ml = Integer.parseInt(sharedPref.getString("font_ml", "0"));
    }

    /**
     * Does nothing when dataDaleel is null. Each shown view gets def_font_size sp, and the name
     * view also gets a bold Ar typeface.
     */
    private void setData(View view, int def_font_size) {
        if (dataDaleel != null) {
            // A value of 0 or 1 characters after trimming, e.g. " a ", counts as empty; GONE hides
            // the view and frees its space.
            if (dataDaleel.getDal_name() == null || dataDaleel.getDal_name().trim().length() <= 1) {
                dua_name.setVisibility(View.GONE);
            } else {
                dua_name.setText(dataDaleel.getDal_name().trim());
                dua_name.setTypeface(FontCache.selectTypefaceAr(getActivity(), font_ar), Typeface.BOLD);
                dua_name.setTextSize(TypedValue.COMPLEX_UNIT_SP, def_font_size);
            }

            if (dataDaleel.getDal_head() == null || dataDaleel.getDal_head().trim().length() <= 1) {
                dua_head.setVisibility(View.GONE);
            } else {
                dua_head.setText(dataDaleel.getDal_head().trim());
                dua_head.setTextSize(TypedValue.COMPLEX_UNIT_SP, def_font_size);
                dua_head.setTypeface(FontCache.selectTypefaceMl(getActivity(), font_ml));
            }

            if (dataDaleel.getDal_arabic() == null || dataDaleel.getDal_arabic().trim().length() <= 1) {
                dua_ar.setVisibility(View.GONE);
            } else {
                dua_ar.setText(dataDaleel.getDal_arabic().trim());
                dua_ar.setTypeface(FontCache.selectTypefaceAr(getActivity(), font_ar));
                dua_ar.setTextSize(TypedValue.COMPLEX_UNIT_SP, def_font_size + 2);
            }
            if (dataDaleel.getDal_malayalam() == null || dataDaleel.getDal_malayalam().trim().length() <= 1) {
                dua_ml.setVisibility(View.GONE);
            } else {
                dua_ml.setText(dataDaleel.getDal_malayalam().trim());
                dua_ml.setTextSize(TypedValue.COMPLEX_UNIT_SP, def_font_size);
                dua_ml.setTypeface(FontCache.selectTypefaceMl(getActivity(), font_ml));
            }
            if (dataDaleel.getDal_trans() == null || dataDaleel.getDal_trans().trim().length() <= 1) {
                dua_trans.setVisibility(View.GONE);
            } else {
                dua_trans.setText(dataDaleel.getDal_trans().trim());
                dua_trans.setTextSize(TypedValue.COMPLEX_UNIT_SP, def_font_size);
                dua_trans.setTypeface(FontCache.selectTypefaceMl(getActivity(), font_ml));
            }
            // Sub-entries are looked up by the parent's id as a string; columns 0-6 map in order
            // onto the DataDaleelSub constructor.
            Cursor cursor = mDatabaseHelper.getAllSubDaleel(String.valueOf(dataDaleel.getId()));
            // moveToFirst is false for an empty result, so no views are added, and the cursor is
            // still closed below.
            if (cursor != null && cursor.moveToFirst()) {
                // Generated views are appended to this one container in cursor order, with head,
                // Arabic, malayalam and then foot within each row.
                LinearLayout linearLayout = view.findViewById(R.id.ll);
                do {
                    DataDaleelSub dal = new DataDaleelSub(cursor.getInt(0), cursor.getString(1),
                            cursor.getString(2), cursor.getString(3),
                            cursor.getString(4), cursor.getInt(5),
                            cursor.getInt(6));
                    // Fields shorter than two characters are skipped; the text is trimmed only
                    // when it is set.
                    if (dal.getDal_head() != null && dal.getDal_head().length() > 1) {
                        TextView textView = new TextView(view.getContext());
                        textView.setText(dal.getDal_head().trim());
                        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, def_font_size);
                        textView.setTextColor(Color.BLACK);
                        textView.setTypeface(FontCache.selectTypefaceMl(getActivity(), font_ml), Typeface.BOLD);
                        // Adds 5 dp, converted to pixels for this display, to each line's spacing;
                        // a multiplier of 1 leaves the line height otherwise unchanged.
                        textView.setLineSpacing(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, getResources().getDisplayMetrics()), 1);
                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT);
                        // 16 dp on every side, converted with general.dpToPx because setMargins
                        // takes pixels.
                        layoutParams.setMargins(general.dpToPx(16), general.dpToPx(16), general.dpToPx(16), general.dpToPx(16));
                        textView.setLayoutParams(layoutParams);
                        linearLayout.addView(textView);


                    }
                    if (dal.getDal_arabic() != null && dal.getDal_arabic().length() > 1) {
                        TextView textView = new TextView(view.getContext());
                        textView.setText(dal.getDal_arabic().trim());
                        textView.setTextColor(Color.BLACK);
                        // Arabic sub-text uses the same +2 sp as the main Arabic view.
                        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, def_font_size + 2);
                        textView.setTypeface(FontCache.selectTypefaceAr(getActivity(), font_ar));
                        textView.setLineSpacing(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, getResources().getDisplayMetrics()), 1);
                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT);
                        layoutParams.setMargins(general.dpToPx(16), general.dpToPx(16), general.dpToPx(16), general.dpToPx(16));
                        textView.setLayoutParams(layoutParams);
                        linearLayout.addView(textView);

                    }
                    if (dal.getDal_malayalam() != null && dal.getDal_malayalam().length() > 1) {
                        TextView textView = new TextView(view.getContext());
                        textView.setText(dal.getDal_malayalam().trim());
                        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, def_font_size);
                        textView.setTextColor(Color.BLACK);
                        textView.setTypeface(FontCache.selectTypefaceMl(getActivity(), font_ml));
                        textView.setLineSpacing(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, getResources().getDisplayMetrics()), 1);
                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT);
                        layoutParams.setMargins(general.dpToPx(16), general.dpToPx(16), general.dpToPx(16), general.dpToPx(16));
                        textView.setLayoutParams(layoutParams);
                        linearLayout.addView(textView);
                    }
                    if (dal.getDal_foot() != null && dal.getDal_foot().length() > 1) {
                        TextView textView = new TextView(view.getContext());
                        textView.setText(dal.getDal_foot().trim());
                        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, def_font_size);
                        textView.setTextColor(Color.BLACK);
                        textView.setTypeface(FontCache.selectTypefaceMl(getActivity(), font_ml));
                        textView.setLineSpacing(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, getResources().getDisplayMetrics()), 1);
                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT);
                        layoutParams.setMargins(general.dpToPx(16), general.dpToPx(16), general.dpToPx(16), general.dpToPx(16));
                        textView.setLayoutParams(layoutParams);
                        linearLayout.addView(textView);

                    }
                } while (cursor.moveToNext());
            }
            // Closed after the loop whether or not any rows were found.
            if (cursor != null) cursor.close();
        }
    }

    private int loadFontinfo() {
        // Reads PrevSize from the private USER_PREV_FONT_SIZE file, or 16 when it is absent; the
        // assignment stores it in AsmaulHusna.def_fontSize and returns the same value.
        SharedPreferences sharedPref = getActivity().getSharedPreferences(general.USER_PREV_FONT_SIZE, Context.MODE_PRIVATE);
        return AsmaulHusna.def_fontSize = sharedPref
                .getInt("PrevSize", 16);
    }

    private void fontIncrease() {
        if (def_font_size < 25) {
            def_font_size = def_font_size + 1;
            fontsize(def_font_size);
            setFontSize(def_font_size);
        }
        if (def_font_size == 25) {
            Toast.makeText(getActivity(), "Max Size reached", Toast.LENGTH_SHORT).show();
        }
    }

    private void fontsize(int dalFontsize) {
        saveFontInfo(dalFontsize);
    }

    private void fontDecrease() {
        if (def_font_size > 14) {
            def_font_size = def_font_size - 1;
            fontsize(def_font_size);
            setFontSize(def_font_size);
        }
        if (def_font_size == 14) {
            Toast.makeText(getActivity(), "Min Size reached", Toast.LENGTH_SHORT).show();
        }
    }

    private void setFontSize(int def_font_size) {
    }

    private void saveFontInfo(int dalFontsize) {
        AsmaulHusna.def_fontSize = dalFontsize;
        SharedPreferences sharedPref = getActivity().getSharedPreferences(
                general.USER_PREV_FONT_SIZE, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putInt("PrevSize", dalFontsize);
        editor.apply();
    }

}
