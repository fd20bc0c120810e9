/*
 * Pages through the daleel rows stored for one data id, with an extra summary page in front. The
 * constructor queries getAllDaleel twice: once to count rows into pageCount and once to copy every
 * row into mList. Position 0 shows fragment_daleel_home for the id and position n shows list entry
 * n-1, which is why getCount adds one and titles read "n of pageCount".
 */
package com.lorvenex.asmaulhusna.adapters;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteException;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.util.Log;

import com.lorvenex.asmaulhusna.data.DataDaleel;
import com.lorvenex.asmaulhusna.data.DataDaleelSub;
import com.lorvenex.asmaulhusna.db.DatabaseHelper;
import com.lorvenex.asmaulhusna.fragments.fragment_daleel;
import com.lorvenex.asmaulhusna.fragments.fragment_daleel_home;

import java.util.ArrayList;
import java.util.List;

public class DaleelPageAdapter extends FragmentStatePagerAdapter {

    private int pageCount;
    private List<DataDaleel> mList;
    private Context mContext;
    private DatabaseHelper mDatabaseHelper;                                 // DB Class to perform DB related operations
    private static final String TAG = DaleelPageAdapter.class.getSimpleName();

    private String mId;

    public DaleelPageAdapter(Context context, FragmentManager fm, String data_id) {
        super(fm);

        mContext = context;
        mId = data_id;
        mDatabaseHelper = DatabaseHelper.getInstance(context);
        pageCount = getRowCount();
        init();
    }

    @Override
    public Fragment getItem(int position) {
        // For example, with 3 rows getCount is 4, and position 2 builds fragment_daleel for index
        // 1 of mList.
        if (position == 0)
            return fragment_daleel_home.newInstance(mId);

        else

            return fragment_daleel.newInstance((position - 1), getItemContent(position - 1));
    }

    @Override
    public int getCount() {
        return pageCount + 1;
    }

    private DataDaleel getItemContent(int position) {
        return mList.get(position);
    }

    private DataDaleelSub getItemSubContent(DataDaleel data) {

        return null;
    }

    @Override
    public CharSequence getPageTitle(int position) {

        // The summary page has no title; with 3 rows, position 3 reads "3 of 3".
        if (position == 0) return null;

        return position + " of " + pageCount;
    }


    /**
     * Returns the row count and closes the cursor in finally. Returns 0 when the helper gives no
     * cursor or reading the count throws SQLiteException.
     */
    private int getRowCount() {
        Cursor mCursor = mDatabaseHelper.getAllDaleel(mId);
        if (mCursor != null) {
            try {
                Log.d(TAG, "getRowCount: " + mCursor.getCount());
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
        Cursor mCursor = mDatabaseHelper.getAllDaleel(mId);
        if (mCursor != null) {
            try {
                // Copies each row by column index into DataDaleel: 0 is the id, 1 to 4 are
                // strings, 5 and 6 are ints, and 7 and 8 are strings. An empty result leaves mList
                // empty.
                if (mCursor.moveToFirst()) do {
                    mList.add(new DataDaleel(mCursor.getInt(0),
                            mCursor.getString(1),
                            mCursor.getString(2),
                            mCursor.getString(3),
                            mCursor.getString(4),
                            mCursor.getInt(5),
                            mCursor.getInt(6),
                            mCursor.getString(7),
                            mCursor.getString(8)));
                } while (mCursor.moveToNext());
                mCursor.close();
            } catch (SQLiteException e) {
                Log.e(TAG, e.getMessage());
            }
        }

    }

}
