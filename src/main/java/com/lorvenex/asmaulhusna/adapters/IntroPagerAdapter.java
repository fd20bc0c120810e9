/*
 * Supplies the pages of a swipeable intro: page 0 is a fixed intro fragment and each later page
 * shows one intro row read from the database. The constructor loads all rows into mList once
 * through getData. After that, getCount and getItem work only from that in-memory list and never
 * query the database again.
 */
package com.lorvenex.asmaulhusna.adapters;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteException;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.util.Log;

import com.lorvenex.asmaulhusna.data.DataIntro;
import com.lorvenex.asmaulhusna.db.DatabaseHelper;
import com.lorvenex.asmaulhusna.fragments.fragment_intro;
import com.lorvenex.asmaulhusna.fragments.fragment_intro_vp_item;

import java.util.ArrayList;
import java.util.List;

public class IntroPagerAdapter extends FragmentStatePagerAdapter {

    private static final String TAG = "IntroPagerAdapter";
    private List<DataIntro> mList;
    private DatabaseHelper mDatabaseHelper;

    private Context mContext;

    public IntroPagerAdapter(Context ctx, FragmentManager fm) {
        super(fm);
        mContext = ctx;
        mDatabaseHelper = DatabaseHelper.getInstance(mContext);
        getData();
    }

    @Override
    public Fragment getItem(int position) {
        // Positions are shifted by one to leave room for the intro page. With three rows, the
        // count is 4 and position 3 shows mList index 2.
        if (position == 0) {
            return fragment_intro.newInstance();
        } else {
            final int pos = position - 1;
            return fragment_intro_vp_item.newInstance(pos, getItemContent(pos));
        }
    }

    @Override
    public int getCount() {

        // The fixed intro page adds one to the row count, so an empty table still yields one page.
        final int intro_mCount = 1;
        final int list_count = mList.size();
        final int mCount = intro_mCount + list_count;

        Log.d(TAG, "getCount: " + mCount);
        return mCount;
    }


    private DataIntro getItemContent(int position) {
        return mList.get(position);
    }

    private void getData() {

        mList = new ArrayList<>();
        Cursor cursor = mDatabaseHelper.getAllintros();

        if (cursor != null) {
            try {
                if (cursor.moveToFirst()) do {
                    // Columns are read by index 0 to 3, so the query's column order has to match
                    // the DataIntro constructor's argument order.
                    mList.add(new DataIntro(cursor.getInt(0), cursor.getInt(1), cursor.getString(2), cursor.getString(3)));
                } while (cursor.moveToNext());
                cursor.close();
            } catch (SQLiteException e) {
                Log.d(TAG, e.getMessage());
            } catch (Throwable e) {
                mDatabaseHelper.close();
                throw e;
            }
        }

        mDatabaseHelper.close();
    }
}
