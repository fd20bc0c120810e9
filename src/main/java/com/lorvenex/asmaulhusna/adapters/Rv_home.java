/*
 * Fills the home list with one card per DataHome: the header shows getName_in_arabic in the
 * font_ar typeface, the subtitle shows getName_in_malayalam in the font_ml typeface, and a counter
 * shows getName_id. onBindViewHolder stores the item's id as the card's tag. A card tap reads that
 * tag and the subtitle text back and starts DetailsActivity with them as the "id" and "name"
 * extras.
 */
package com.lorvenex.asmaulhusna.adapters;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lorvenex.asmaulhusna.R;
import com.lorvenex.asmaulhusna.data.DataHome;
import com.lorvenex.asmaulhusna.ui.DetailsActivity;
import com.lorvenex.asmaulhusna.util.FontCache;

import java.util.List;

public class Rv_home extends RecyclerView.Adapter<Rv_home.ViewHolder> {

    private final String TAG = Rv_home.class.getSimpleName();
    private final Context context;
    private List<DataHome> list;
    private DataHome mDataHome;
    private SharedPreferences sharedPref;
    /**
     * Both start at 1, but fetchPrefValue in the constructor overwrites them, with 0 for any key
     * that is unset.
     */
    private int font_ar = 1;
    private int font_ml = 1;

    public Rv_home(Context context, List<DataHome> list) {
        this.context = context;
        this.list = list;
        fetchPrefValue();
    }

    @Override
    public Rv_home.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        LayoutInflater mInflater = LayoutInflater.from(context);
        View view = mInflater.inflate(R.layout.row_home_fragment_all, parent, false);
        ButterKnife.bind(context, view);
        return new ViewHolder(context, view);
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        mDataHome = list.get(position);
        // The id is put on the card's tag because clicklistner has no access to the list and reads
        // the id back from here.
        holder.cv_row_home.setTag(mDataHome.getId());

        TextView tv_hdr = holder.header_row_home;
        tv_hdr.setText(mDataHome.getName_in_arabic());
        tv_hdr.setTypeface(FontCache.selectTypefaceAr(context, font_ar));

        TextView tv_sub = holder.sub_row_home;
        tv_sub.setText(mDataHome.getName_in_malayalam());
        tv_sub.setTypeface(FontCache.selectTypefaceMl(context, font_ml));

        // Concatenating with an empty string passes a String. TextView.setText(int) would instead
        // treat the number as a resource id.
        holder.count_row_home.setText("" + mDataHome.getName_id());

    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    private void fetchPrefValue() {

        // Defaults from R.xml.preference are written only if never applied, so the parses below
        // see either saved or default values.
        PreferenceManager.setDefaultValues(context, R.xml.preference, false);
        sharedPref = PreferenceManager.getDefaultSharedPreferences(context);

        font_ar = Integer.parseInt(sharedPref.getString("font_ar", "0"));
        font_ml = Integer.parseInt(sharedPref.getString("font_ml", "0"));

    }

    protected class ViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.sub_row_home)
        TextView sub_row_home;
        @BindView(R.id.header_row_home)
        TextView header_row_home;
        @BindView(R.id.cv_row_home)
        CardView cv_row_home;
        @BindView(R.id.count_row_home)
        TextView count_row_home;

        private Context ctx;

        public ViewHolder(Context context, View v) {
            super(v);
            ctx = context;
            ButterKnife.bind(this, v);
        }

        /**
         * Reached through the binding's debounced card listener. It depends on the tag set in
         * onBindViewHolder, because getTag().toString() throws NullPointerException when the tag
         * is null.
         */
        @OnClick(R.id.cv_row_home)
        public void clicklistner() {

            Intent intent = new Intent(ctx, DetailsActivity.class);
            intent.putExtra("id", cv_row_home.getTag().toString());
            intent.putExtra("name", sub_row_home.getText().toString());
            // The activity is started through the enclosing adapter's context field, not the
            // holder's ctx.
            context.startActivity(intent);
        }
    }
}
