/*
 * Shows dua entries as RecyclerView rows, each with its name in the typeface selected by the
 * font_ml preference and a right-arrow icon. The constructor first reads that preference, then
 * loads the saved font size into the shared AsmaulHusna.def_fontSize. Every bind attaches a click
 * listener that hands the bound DataDua and its position to the OnItemClickListenerDua given to
 * the constructor.
 */
package com.lorvenex.asmaulhusna.adapters;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvenex.asmaulhusna.R;
import com.lorvenex.asmaulhusna.data.DataDua;
import com.lorvenex.asmaulhusna.interfaces.OnItemClickListenerDua;
import com.lorvenex.asmaulhusna.settings.AsmaulHusna;
import com.lorvenex.asmaulhusna.util.FontCache;
import com.lorvenex.asmaulhusna.util.general;

import java.util.List;

public class Rv_fragment_dua_home extends RecyclerView.Adapter<Rv_fragment_dua_home.ViewHolder> {

    private List<DataDua> list;
    private OnItemClickListenerDua listener;
    private Context mContext;

    /**
     * Typeface index used for every row. fetchPrefValue replaces this 0 during construction.
     */
    private int font_ml = 0;

    public Rv_fragment_dua_home(Context ctx, List<DataDua> list, OnItemClickListenerDua listener) {
        this.mContext = ctx;
        this.list = list;
        this.listener = listener;
        fetchPrefValue();
        loadFontinfo();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // The parent supplies layout params, and attachToRoot false leaves adding the view to
        // RecyclerView.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_recyclerview_fragment_dua_home, parent, false);

        return new ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        final DataDua data = list.get(position);
        // Each bind installs a fresh listener, so a recycled holder reports its current item
        // rather than the one it showed earlier.
        holder.bind(list.get(position), listener, position);

        TextView txtview = holder.textView;
        txtview.setText(data.getDua_name());
        txtview.setTypeface(FontCache.selectTypefaceMl(mContext, font_ml));
        holder.imageView.setImageResource(R.drawable.ic_keyboard_arrow_right_white_18dp);

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    private void fetchPrefValue() {
        // Applies the defaults from R.xml.preference only the first time, leaving values the user
        // already saved untouched.
        PreferenceManager.setDefaultValues(mContext, R.xml.preference, false);
        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(mContext);

        String fontName_ml = sharedPref.getString("font_ml", "0");
        // The preference is stored as a string. A missing key yields 0, and a non-numeric value
        // makes parseInt throw NumberFormatException.
        font_ml = Integer.parseInt(fontName_ml);

    }

    /**
     * Copies the size saved under PrevSize in the general.USER_PREV_FONT_SIZE file into the static
     * AsmaulHusna.def_fontSize, or 16 when none is saved, so any code reading that field sees it.
     */
    private int loadFontinfo() {

        SharedPreferences pref = mContext.getSharedPreferences(general.USER_PREV_FONT_SIZE, Context.MODE_PRIVATE);
        AsmaulHusna.def_fontSize = pref.getInt("PrevSize", 16);
        return AsmaulHusna.def_fontSize;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public TextView textView;
        public ImageView imageView;


        public ViewHolder(View v) {
            super(v);

            textView = v.findViewById(R.id.txtview_rv_fragment_dua_home);
            imageView = v.findViewById(R.id.imgview_rv_fragment_dua_home);

            // This is overwritten by the listener that bind sets on the same view, because a view
            // holds a single click listener.
            v.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {


        }

        public void bind(final DataDua dataDua, final OnItemClickListenerDua listener, final int position) {

            itemView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    listener.onItemClickDua(dataDua, position);
                }
            });
        }
    }
}
