/*
 * Shows one intro entry, passed in as a Parcelable argument, as a heading and body text whose
 * typeface and size come from preferences. On each resume it reads the stored size, then the
 * typeface choice, fills the two text views and applies the size, in that order, so setData has
 * font_ml before it uses it. The zoom in and zoom out menu items step the size by one within 14 to
 * 25. Each step saves the size to private shared preferences and to the static
 * AsmaulHusna.def_fontSize and reapplies it at once. The heading is always set 4 units larger than
 * the body.
 */
package com.lorvenex.asmaulhusna.fragments;

import android.content.Context;
import android.content.SharedPreferences;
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
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lorvenex.asmaulhusna.R;
import com.lorvenex.asmaulhusna.data.DataIntro;
import com.lorvenex.asmaulhusna.settings.AsmaulHusna;
import com.lorvenex.asmaulhusna.util.FontCache;
import com.lorvenex.asmaulhusna.util.general;

public class fragment_intro_vp_item extends Fragment {

    private static final String TAG = fragment_intro_vp_item.class.getSimpleName() ;

    @BindView(R.id.txthead)
    TextView txthead ;
    @BindView(R.id.txtSub)
    TextView txtSub ;
    private Unbinder unbinder;

    private int pos ;
    private DataIntro dataIntro ;
    private int font_ml  ;
    private static final String KEY_POSITION = "position" ;
    private static final String KEY_ITEM  = "itemContent" ;
    private int position ;
    private int def_font_size ;


    public fragment_intro_vp_item() { }

    /**
     * Position and entry go into the arguments bundle, so they survive the system recreating the
     * fragment.
     */
    public static fragment_intro_vp_item newInstance( int position, DataIntro dataIntro) {
        fragment_intro_vp_item fragment = new fragment_intro_vp_item();
        Bundle args = new Bundle();
        args.putInt( KEY_POSITION, position);
        args.putParcelable(KEY_ITEM, dataIntro);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needed so this fragment's zoom menu is added to the activity's options menu.
        setHasOptionsMenu(true);
        pos = getArguments().getInt(KEY_POSITION);
        dataIntro = getArguments().getParcelable(KEY_ITEM);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_intro_vp_item, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view ;
    }

    @Override
    public void onResume() {
        super.onResume();
        def_font_size = loadFontinfo() ;
        fetchPrefValue();
        setData();
        setFontSize(def_font_size);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_detail_activity,menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()){
            case R.id.action_zoom_in : {
                fontIncrease();
            }break;
            case R.id.action_zoom_out : {
                fontDecrease();
            }break;

        }

        // Every item is reported as handled, including items other than the two zoom actions.
        return true ;
    }

    private void fetchPrefValue(){
        // With readAgain false, the XML defaults are written only if they have not been applied
        // before, so existing user choices are kept.
        PreferenceManager.setDefaultValues(getActivity(), R.xml.preference, false);
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(getActivity());
        // The preference is stored as a string, so it is parsed here; a missing value gives 0.
        font_ml = Integer.parseInt(sharedPreferences.getString("font_ml", "0"));
    }

    private void setData(){
        if (dataIntro != null){
            txthead.setText( dataIntro.getIntro_head() );
            txthead.setTypeface(FontCache.selectTypefaceMl(getActivity(), font_ml));

            txtSub.setText( dataIntro.getIntro_text() );
            txtSub.setTypeface(FontCache.selectTypefaceMl(getActivity(), font_ml));
        }
    }

    private void setFontSize(int size){
        // The heading is 4 larger than the body: a stored size of 16 gives 20 dip for the heading
        // and 16 dip for the body.
        txthead.setTextSize(TypedValue.COMPLEX_UNIT_DIP, size + 4);
        txtSub.setTextSize(TypedValue.COMPLEX_UNIT_DIP, size);
    }

    private int loadFontinfo (){
        SharedPreferences pref  = getActivity().getSharedPreferences(general.USER_PREV_FONT_SIZE, Context.MODE_PRIVATE);
        // Defaults to 16 when nothing has been saved, and copies the value into the shared static
        // field.
        AsmaulHusna.def_fontSize = pref.getInt("PrevSize",16) ;
        return AsmaulHusna.def_fontSize ;
    }
    private void fontIncrease(){
        // Steps up by one and saves. From 24 a press moves to 25 and the toast shows; at 25
        // further presses leave the size unchanged but show the toast again.
        if (def_font_size < 25) {
            fontsize(++def_font_size);
            setFontSize(def_font_size);
        }
        if (def_font_size == 25) {
            Toast.makeText(getActivity(), "Max Size reached", Toast.LENGTH_SHORT).show();
        }
    }

    private void fontsize(int size){saveFontInfo(size);}

    private void fontDecrease(){
        // Works like fontIncrease with a floor of 14: from 15 a press gives 14 and the toast, and
        // at 14 only the toast appears.
        if (def_font_size > 14) {
            fontsize(--def_font_size);
            setFontSize(def_font_size);
        }
        if (def_font_size == 14) {
            Toast.makeText(getActivity(), "Min Size reached", Toast.LENGTH_SHORT).show();
        }
    }

    private void saveFontInfo(int size){
        AsmaulHusna.def_fontSize = size ;
        SharedPreferences.Editor editor = getActivity().
                getSharedPreferences(general.USER_PREV_FONT_SIZE, Context.MODE_PRIVATE).edit();
        editor.putInt("PrevSize", AsmaulHusna.def_fontSize);
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // the next loadFontinfo reads the new size.
        editor.apply();
    }

}
