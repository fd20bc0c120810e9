/*
 * Shows one dua that arrives as a parcelable argument and lists its sub-duas below it.
 * onCreateView binds the five text views, loads the stored text size, reads the Arabic and
 * Malayalam typeface choices, and then calls setData. That order matters because setData writes to
 * the bound views and uses the font fields. setData fills each text view from the dua, then
 * queries the sub-duas by the dua's id and adds a new TextView to the layout for every sub-dua
 * field that has text. The text size is kept under the key PrevSize in a private preference file
 * and mirrored in AsmaulHusna.def_fontSize; the step methods keep it between 14 and 25.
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
import com.lorvenex.asmaulhusna.data.DataDua;
import com.lorvenex.asmaulhusna.data.DataDuaSub;
import com.lorvenex.asmaulhusna.db.DatabaseHelper;
import com.lorvenex.asmaulhusna.settings.AsmaulHusna;
import com.lorvenex.asmaulhusna.util.FontCache;
import com.lorvenex.asmaulhusna.util.general;

public class fragment_dua extends Fragment {

    /**
     * font_ar and font_ml are typeface selections parsed from preference strings and stay 0 until
     * fetchPrefValue runs; def_font_size is a size in dip.
     */
    private int font_ar = 0, font_ml = 0, def_font_size;
    /**
     * KEY_POSITION and KEY_ITEM are written by newInstance and read back by onCreate, so the two
     * must stay in step.
     */
    private static final String KEY_POSITION = "position";
    private static final String KEY_ITEM = "itemContent";
    private static final String TAG = "fragment_dua";
    private int position;
    private DataDua dataDua;

    private Unbinder unbinder;
    /**
     * setData uses this helper for the sub-dua query.
     */
    private DatabaseHelper mDatabaseHelper = DatabaseHelper.getInstance(getActivity());
    private SharedPreferences sharedPref;


    /**
     * ButterKnife fills these five fields during bind() and sets them to null in onDestroyView, so
     * view work must happen between those two calls.
     */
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
     * The framework recreates fragments through this empty constructor, which is why the data
     * travels in the arguments bundle and not in constructor parameters.
     */
    public fragment_dua() {
    }
    /**
     * Puts the position and the dua into the arguments so they survive when the fragment is
     * recreated; DataDua must be Parcelable for putParcelable.
     */
    public static fragment_dua newInstance(int position, DataDua dataDua) {
        fragment_dua fragment = new fragment_dua();
        Bundle args = new Bundle();
        args.putInt(KEY_POSITION, position);
        args.putParcelable(KEY_ITEM, dataDua);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requires a fragment built by newInstance; without arguments, getArguments() returns null
        // and this line throws.
        position = getArguments().getInt(KEY_POSITION);
        dataDua = getArguments().getParcelable(KEY_ITEM);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the framework adds the returned view to the container
        // itself.
        View rootView = inflater.inflate(R.layout.fragment_dua, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        // loadFontinfo also stores the value in AsmaulHusna.def_fontSize, so the field and the
        // static value agree after this call.
        def_font_size = loadFontinfo();
        fetchPrefValue();
        setData(rootView, def_font_size);
        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reads the stored size into the field again, so a later size step starts from the latest
        // saved value; views that are already shown keep their current size.
        def_font_size = loadFontinfo();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Sets the bound views to null; calling unbind a second time throws IllegalStateException.
        unbinder.unbind();
    }

    /*****
     * Option Menu
     * ***********/
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Inflate the menu; this adds items to the action bar if it is present.
        inflater.inflate(R.menu.menu_detail_activity, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        item.getItemId();
        return true;
    }

    /********
     * Set Preference values
     * **********/
    private void fetchPrefValue(){
        // With readAgain false, the XML defaults are written only if they were never applied, so
        // the keys read below exist on first launch.
        PreferenceManager.setDefaultValues(getActivity(), R.xml.preference, false);
        sharedPref = PreferenceManager.getDefaultSharedPreferences(getActivity());
        // The choices are stored as strings and parsed here; a missing key gives "0", which is 0,
        // and a non-numeric stored string would throw NumberFormatException.
        font_ar = Integer.parseInt(sharedPref.getString("font_ar", "0"));
        font_ml = Integer.parseInt(sharedPref.getString("font_ml", "0"));
    }

    /**
     * def_font_size is passed in from onCreateView; rootView is needed because the sub-dua
     * container is looked up from it and not bound.
     */
    private void setData(View rootView, int def_font_size) {

        if(dataDua != null){

            // A field is shown only if its trimmed text is longer than one character; for example
            // " A " trims to "A", which has length 1, so the view is set to GONE.
            if(dataDua.getDua_name() != null && dataDua.getDua_name().trim().length() > 1){
                dua_name.setText(dataDua.getDua_name().trim());
                // The name uses the Arabic typeface in bold, while the heading, translation and
                // Malayalam text use the Malayalam typeface.
                dua_name.setTypeface(FontCache.selectTypefaceAr(getActivity(), font_ar), Typeface.BOLD);
                dua_name.setTextSize(TypedValue.COMPLEX_UNIT_DIP, def_font_size);
            }else{
                dua_name.setVisibility(View.GONE);
            }
            if(dataDua.getDua_head() != null && dataDua.getDua_head().trim().length() > 1){
                dua_head.setText(dataDua.getDua_head().trim());
                dua_head.setTypeface(FontCache.selectTypefaceMl(getActivity(), font_ml));
                dua_head.setTextSize(TypedValue.COMPLEX_UNIT_DIP, def_font_size);
            }else{
                dua_head.setVisibility(View.GONE);
            }
            if(dataDua.getDua_arabic() != null && dataDua.getDua_arabic().trim().length() > 1){
                dua_ar.setText(dataDua.getDua_arabic().trim());
                dua_ar.setTypeface(FontCache.selectTypefaceAr(getActivity(), font_ar));
                // Arabic text is drawn 2 dip larger than the rest, for example 18 dip when the
                // stored size is the default 16.
                dua_ar.setTextSize(TypedValue.COMPLEX_UNIT_DIP, def_font_size + 2);
            }else{
                dua_ar.setVisibility(View.GONE);
            }
            if(dataDua.getDua_malayalam() != null && dataDua.getDua_malayalam().trim().length() > 1){
                dua_ml.setText(dataDua.getDua_malayalam().trim());
                dua_ml.setTypeface(FontCache.selectTypefaceMl(getActivity(), font_ml));
                dua_ml.setTextSize(TypedValue.COMPLEX_UNIT_DIP, def_font_size);
            }else{
                dua_ml.setVisibility(View.GONE);
            }
            if(dataDua.getDua_trans() != null && dataDua.getDua_trans().trim().length() > 1){
                dua_trans.setText(dataDua.getDua_trans().trim());
                dua_trans.setTypeface(FontCache.selectTypefaceMl(getActivity(), font_ml));
                dua_trans.setTextSize(TypedValue.COMPLEX_UNIT_DIP, def_font_size);
            }else{
                dua_trans.setVisibility(View.GONE);
            }

            // Columns are read by index 0 to 6, so the column order of getAllSubDuas must match
            // the DataDuaSub constructor arguments.
            Cursor mCursor = mDatabaseHelper.getAllSubDuas(String.valueOf(dataDua.getId()));
            if(mCursor != null){
                if(mCursor.moveToFirst()){
                    // New views are appended to ll in cursor order, and in each row the order is
                    // heading, Arabic, Malayalam, then footer.
                    LinearLayout ll = rootView.findViewById(R.id.ll);
                    do{
                        DataDuaSub duaSub = new DataDuaSub(mCursor.getInt(0),mCursor.getString(1), mCursor.getString(2), mCursor.getString(3), mCursor.getString(4), mCursor.getInt(5), mCursor.getInt(6));

                        // Unlike the main fields, sub-dua text is not trimmed, so " x" counts as
                        // two characters and is shown; the length check already excludes empty
                        // strings.
                        if(duaSub.getDua_head() != null && !duaSub.getDua_head().isEmpty() && duaSub.getDua_head().length() > 1){
                            TextView text = new TextView (rootView.getContext());
                            text.setText(duaSub.getDua_head());
                            text.setTextColor(Color.BLACK);
                            text.setTypeface(FontCache.selectTypefaceMl(getActivity(), font_ml), Typeface.BOLD);
                            text.setTextSize(TypedValue.COMPLEX_UNIT_DIP, def_font_size);
                            // applyDimension turns 5 dip into pixels for the extra line spacing,
                            // for example 10 px at density 2.0, with a multiplier of 1.
                            text.setLineSpacing(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, getResources().getDisplayMetrics()), 1);

                            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                            // set the margins here using lp.setMargins()
                            lp.setMargins(general.dpToPx(16), general.dpToPx(16),general.dpToPx(16),general.dpToPx(16));
                            text.setLayoutParams(lp);
                            ll.addView(text);
                        }
                        if(duaSub.getDua_arabic() != null && !duaSub.getDua_arabic().isEmpty() && duaSub.getDua_arabic().length() > 1){
                            TextView text = new TextView (rootView.getContext());
                            text.setText(duaSub.getDua_arabic());
                            text.setTextColor(Color.BLACK);
                            // Sub-dua Arabic text also gets the extra 2 dip.
                            text.setTextSize(TypedValue.COMPLEX_UNIT_DIP, def_font_size + 2);
                            text.setTypeface(FontCache.selectTypefaceAr(getActivity(), font_ar));
                            text.setLineSpacing(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, getResources().getDisplayMetrics()), 1);

                            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                            // set the margins here using lp.setMargins()
                            lp.setMargins(general.dpToPx(16), general.dpToPx(16),general.dpToPx(16),general.dpToPx(16));
                            text.setLayoutParams(lp);
                            ll.addView(text);
                        }
                        if(duaSub.getDua_malayalam() != null && !duaSub.getDua_malayalam().isEmpty() && duaSub.getDua_malayalam().length() > 1){
                            TextView text = new TextView (rootView.getContext());
                            text.setText(duaSub.getDua_malayalam());
                            text.setTextColor(Color.BLACK);
                            text.setTextSize(TypedValue.COMPLEX_UNIT_DIP, def_font_size);
                            text.setTypeface(FontCache.selectTypefaceMl(getActivity(), font_ml));
                            text.setLineSpacing(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, getResources().getDisplayMetrics()), 1);

                            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                            // set the margins here using lp.setMargins()
                            lp.setMargins(general.dpToPx(16), general.dpToPx(16),general.dpToPx(16),general.dpToPx(16));
                            text.setLayoutParams(lp);
                            ll.addView(text);
                        }
                        if(duaSub.getDua_foot() != null && !duaSub.getDua_foot().isEmpty() && duaSub.getDua_foot().length() > 1){
                            TextView text = new TextView (rootView.getContext());
                            text.setText(duaSub.getDua_foot());
                            text.setTextColor(Color.BLACK);
                            text.setTextSize(TypedValue.COMPLEX_UNIT_DIP, def_font_size);
                            text.setTypeface(FontCache.selectTypefaceMl(getActivity(), font_ml));
                            text.setLineSpacing(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, getResources().getDisplayMetrics()), 1);

                            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                            // set the margins here using lp.setMargins()
                            lp.setMargins(general.dpToPx(16), general.dpToPx(16),general.dpToPx(16),general.dpToPx(16));

                            text.setLayoutParams(lp);
                            ll.addView(text);
                        }
                    }while(mCursor.moveToNext());

                }
                // The cursor is closed after the loop; an empty cursor skips the loop and is still
                // closed here.
                mCursor.close();
            }
        }

    }

    /**
     * Reads PrevSize from the private preference file named by general.USER_PREV_FONT_SIZE, with
     * 16 as the default, and returns the same value it stores in the static field.
     */
    private int loadFontinfo() {
        // Restore preferences
        SharedPreferences settings = getActivity().getSharedPreferences(general.USER_PREV_FONT_SIZE,
                Context.MODE_PRIVATE);
        AsmaulHusna.def_fontSize = settings.getInt("PrevSize", 16);

        return AsmaulHusna.def_fontSize;
    }

    /**
     * Steps up by one only below 25, then saves the new size; for example 24 becomes 25, is saved,
     * and shows the maximum toast. At 25 the size does not change, but the toast shows again.
     */
    private void fontIncrease() {
        if (def_font_size < 25) {
            def_font_size += 1;
            fontsize(def_font_size);
            setFontSize(def_font_size);
        }

        if (def_font_size == 25) {
            Toast.makeText(getActivity(), "Max Size reached", Toast.LENGTH_SHORT).show();
        }
    }

    private void fontsize(int def_font_size) {
        saveFontInfo(def_font_size);
    }

    /**
     * The mirror of fontIncrease with a floor of 14: 15 becomes 14 and shows the minimum toast. A
     * stored size below 14 is neither changed nor reported.
     */
    private void fontDecrease() {
        if (def_font_size > 14) {
            def_font_size -= 1;
            fontsize(def_font_size);
            setFontSize(def_font_size);
        }

        if (def_font_size == 14) {
            Toast.makeText(getActivity(), "Min Size reached", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Updates the static copy right away and persists with apply(), which writes asynchronously.
     */
    private void saveFontInfo(int def_font_size) {
        AsmaulHusna.def_fontSize = def_font_size;
        SharedPreferences settings = getActivity().getSharedPreferences(general.USER_PREV_FONT_SIZE,
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();

        editor.putInt("PrevSize", def_font_size);
        editor.apply();
    }

    private void setFontSize(int def_fontSize) {
    }
}
