/*
 * Shows a list of favourite names in a RecyclerView and lets the user open or remove each one.
 * onBindViewHolder stores the row's id in the title's tag and the Malayalam name in the card's
 * tag. The click handlers read those tags back to start DetailsActivity with "id" and "name"
 * extras. Tapping the image deletes the favourite in the database by that id and, when a row was
 * deleted, removes the entry from the list passed in and notifies the adapter.
 */
package com.lorvenex.asmaulhusna.adapters;

import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteException;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lorvenex.asmaulhusna.R;
import com.lorvenex.asmaulhusna.data.DataHome;
import com.lorvenex.asmaulhusna.db.DatabaseHelper;
import com.lorvenex.asmaulhusna.ui.DetailsActivity;

import java.util.List;

public class FavoriteRVAdapter extends RecyclerView.Adapter<FavoriteRVAdapter.ViewHolder> {

    private Context mContext;
    private DatabaseHelper mDatabaseHelper;                                 // DB Class to perform DB related operations
    private static final String TAG = FavoriteRVAdapter.class.getSimpleName();

    private List<DataHome> mList;



    public FavoriteRVAdapter(Context context, List<DataHome> list) {
        mContext = context;
        mList = list;
        mDatabaseHelper = DatabaseHelper.getInstance(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_recyclerview_favourite, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        DataHome mData = mList.get(position);
        holder.card_view.setTag(mData.getName_in_malayalam());
        // The title shows "arabic-malayalam". The tags carry the data the click handlers need,
        // because the holder keeps no reference to the DataHome.
        holder.title.setText(mData.getName_in_arabic()+"-"+mData.getName_in_malayalam());
        holder.title.setTag(mData.getId());
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return mList == null ? 0 : mList.size();
    }

    protected class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

        @BindView(R.id.card_view)
        CardView card_view;
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.imgView)
        ImageView imgView;
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // A tap anywhere on the row opens the details, the same as a tap on the title; the
            // title and the image also have their own bound handlers.
            itemView.setOnClickListener(this);
        }

        @OnClick(R.id.title)
        public void titleClick(){
            Intent mIntent = new Intent(mContext, DetailsActivity.class);
            mIntent.putExtra("id",title.getTag().toString());
            mIntent.putExtra("name", card_view.getTag().toString());
            mContext.startActivity(mIntent);
        }

        @OnClick(R.id.imgView)
        public void imgViewClick(){
            unFavItem();
        }

        @Override
        public void onClick(View v) {
            Intent mIntent = new Intent(mContext, DetailsActivity.class);
            mIntent.putExtra("id",title.getTag().toString());
            mIntent.putExtra("name", card_view.getTag().toString());
            mContext.startActivity(mIntent);
        }

        private void unFavItem(){
            try{
                Log.d(TAG, "unFavItem: ");
                // The row is removed only when the delete reports at least one affected row.
                // getLayoutPosition gives the row's current place, which shifts after earlier
                // removals. The helper is closed in finally, even after a failure.
                if((mDatabaseHelper.delFavName(title.getTag().toString())) > 0)
                    FavoriteRVAdapter.this.delete(getLayoutPosition());
            }catch (SQLiteException e){
                Log.e(TAG, e.getMessage());
            }finally {
                mDatabaseHelper.close();
            }
        }
    }
    /*
     * To delete a particular position item
     */
    private void delete(int position) {
        mList.remove(position);
        // notifyItemRemoved updates only that row and shifts later positions, instead of rebinding
        // the whole list.
        notifyItemRemoved(position);
    }
}
