/*
 * Shows intro rows in a RecyclerView, each with its heading in the typeface picked by the font_ml
 * preference. The holder's views are filled by ButterKnife through its @BindView fields. Each bind
 * attaches a click listener that reports the row's DataIntro and position to the
 * OnItemClickListenerIntro passed to the constructor.
 */
package com.lorvenex.asmaulhusna.adapters;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorvenex.asmaulhusna.R;
import com.lorvenex.asmaulhusna.data.DataIntro;
import com.lorvenex.asmaulhusna.interfaces.OnItemClickListenerIntro;
import com.lorvenex.asmaulhusna.settings.AsmaulHusna;
import com.lorvenex.asmaulhusna.util.FontCache;
import com.lorvenex.asmaulhusna.util.general;

import java.util.List;

public class Rv_fragment_intro
        extends RecyclerView.Adapter<Rv_fragment_intro.ViewHolder> {

    private static final String TAG = "Rv_fragment_intro";
    private List<DataIntro> mList;
    private Context mContext;
    private final OnItemClickListenerIntro listener;
    /*Font type for fragment  intro listview*/
    private int font_ml = 0;

    public Rv_fragment_intro(Context ctx, List<DataIntro> list, OnItemClickListenerIntro listener) {

        this.mContext = ctx;
        this.mList = list;
        this.listener = listener;
        fetchPrefValue();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        final LayoutInflater mInflater = LayoutInflater.from(mContext);
        // attachToRoot false keeps the parent's layout params while letting RecyclerView add the
        // row itself.
        final View view = mInflater.inflate(R.layout.row_recyclerview_fragment_intro, parent, false);
        ButterKnife.bind(mContext, view);

        return new ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        DataIntro data = mList.get(position);
        // A new listener on every bind captures this row's item and position, which matters when a
        // holder is recycled.
        holder.bind(mList.get(position), listener, position);

        holder.txtview.setText(data.getIntro_head());
        holder.txtview.setTypeface(FontCache.selectTypefaceMl(mContext, font_ml));
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    protected class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * Set by ButterKnife.bind in the constructor. Binding fails if the row layout has no
         * ImageButton with this id.
         */
        @BindView(R.id.imgview)
        ImageButton imgview;
        @BindView(R.id.txtview)
        TextView txtview;

        public ViewHolder(View v) {
            super(v);
            // Has to run before txtview or imgview is used, since both are null until bound.
            ButterKnife.bind(this, v);

        }

        public void bind(final DataIntro dataIntro, final OnItemClickListenerIntro listener, final int position) {

            itemView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    listener.onItemClick(dataIntro, position);
                }
            });
        }
    }

    private void fetchPrefValue() {

        // With readAgain false, the defaults from R.xml.preference are applied only once, so
        // existing choices survive.
        PreferenceManager.setDefaultValues(mContext, R.xml.preference, false);
        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(mContext);

        String fontName_ml = sharedPref.getString("font_ml", "0");
        // A missing key gives 0. A non-numeric stored string makes parseInt throw
        // NumberFormatException.
        font_ml = Integer.parseInt(fontName_ml);
    }

    private int loadFontinfo() {

        SharedPreferences pref = mContext.getSharedPreferences(general.USER_PREV_FONT_SIZE, Context.MODE_PRIVATE);
        // Sets the shared AsmaulHusna.def_fontSize from the PrevSize entry of the
        // general.USER_PREV_FONT_SIZE file, or 16 if nothing is saved.
        AsmaulHusna.def_fontSize = pref.getInt("PrevSize", 16);

        return AsmaulHusna.def_fontSize;
    }
}
