/*
 * Pages through the duas stored for one data id, with a fragment_dua_home summary page for the id
 * in front. The constructor runs init, which reads every row from getAllDuas once, sets pageCount
 * from the row count and fills mList with DataDua objects built field by field. Position 0 is the
 * summary and position n shows the dua at index n-1, so getCount and page titles are offset by
 * one. Because pageCount starts at 0, only the summary page exists when no cursor comes back.
 */
package com.lorvenex.asmaulhusna.adapters;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteException;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.util.Log;

import com.lorvenex.asmaulhusna.data.DataDua;
import com.lorvenex.asmaulhusna.data.DataDuaSub;
import com.lorvenex.asmaulhusna.db.DatabaseHelper;
import com.lorvenex.asmaulhusna.fragments.fragment_dua;
import com.lorvenex.asmaulhusna.fragments.fragment_dua_home;

import java.util.ArrayList;
import java.util.List;

public class DuaPageAdapter extends FragmentStatePagerAdapter {

    private int pageCount=0;
    private List<DataDua> mList;
    private Context mContext;
    private DatabaseHelper mDatabaseHelper;                                 // DB Class to perform DB related operations
    private static final String TAG = DuaPageAdapter.class.getSimpleName();

    private String mId;

    public DuaPageAdapter(Context context, FragmentManager fm, String data_id) {
        super(fm);

        mContext = context;
        mId = data_id;
        mDatabaseHelper = DatabaseHelper.getInstance(context);
        init();
    }

    @Override
    public Fragment getItem(int position) {
        // For example, with 5 duas getCount is 6, and position 1 maps to mList index 0.
        if (position == 0)
            return fragment_dua_home.newInstance(mId);
        else
            return fragment_dua.newInstance(position - 1, getItemContent(position - 1));
    }

    @Override
    public int getCount() {
        return pageCount + 1;
    }

    private DataDua getItemContent(int position) {
        return mList.get(position);
    }

    private DataDuaSub getItemSubContent(DataDua data) {

        return null;
    }

    /**
     * Returns 0 for an id of zero or below and -1 for any positive id; the log line records the id
     * passed.
     */
    public int getItemPositionById(int id){
        Log.d(TAG, "getItemPositionByHId: h_id "+id);
        int item_position=-1;


        if (id>0){

        }else {

            return 0;
        }
        return item_position ;
    }

    @Override
    public CharSequence getPageTitle(int position) {

        // The summary page has no title; with 5 duas, position 2 reads "2 of 5".
        if (position == 0) return null;

        return position + " of " + pageCount;
    }


    /**
     * Counts rows from its own query and closes that cursor in finally. Returns 0 without a cursor
     * or on SQLiteException.
     */
    private int getRowCount() {
        Cursor mCursor = mDatabaseHelper.getAllDuas(mId);
        if (mCursor != null) {
            try {
                Log.d(TAG, ": getRowCount() :%d " + mCursor.getCount());
                return mCursor.getCount();
            } catch (SQLiteException e) {
                Log.e(TAG, e.getMessage());
            } finally {
                mCursor.close();
            }
        }
        return 0;
    }

    private void init() {
        mList = new ArrayList<>();
        Cursor mCursor = mDatabaseHelper.getAllDuas(mId);
        if(mCursor != null ) {
            try {
                // pageCount is taken from the same cursor that fills mList, so it matches the list
                // size once every row is read.
                pageCount = mCursor.getCount();
                Log.d(TAG, "mCursor.getCount() : "+mCursor.getCount());
                if (mCursor.moveToFirst()) do {
                    DataDua mDua = new DataDua();
                    // Column order: 0 is the id; 1 to 6 are strings for the name, Arabic,
                    // Malayalam, favourite flag, audio and audio status; 7 and 8 are ints; 9 is
                    // the heading and 10 the translation.
                    mDua.setId(mCursor.getInt(0));
                    mDua.setDua_name(mCursor.getString(1));
                    mDua.setDua_arabic(mCursor.getString(2));
                    mDua.setDua_malayalam(mCursor.getString(3));
                    mDua.setDua_fav(mCursor.getString(4));
                    mDua.setDua_audio(mCursor.getString(5));
                    mDua.setDua_audio_status(mCursor.getString(6));
                    mDua.setAs_name_id(mCursor.getInt(7));
                    mDua.setDua_id(mCursor.getInt(8));
                    mDua.setDua_head(mCursor.getString(9));
                    mDua.setDua_trans(mCursor.getString(10));

                    mList.add(mDua);
                } while (mCursor.moveToNext());
                mCursor.close();
            } catch (SQLiteException e) {
                Log.e(TAG, e.getMessage());
            }
        }

    }

}
