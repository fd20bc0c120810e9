/*
 * Pages a ViewPager through card fragments built from every row of the database's main data. The
 * constructor reads all rows once. Each row becomes a DataHome kept in mList and a
 * fragment_viewpager_cards appended to mFragments, so page positions follow cursor order.
 * instantiateItem replaces the stored fragment with whichever instance the pager actually
 * attaches, which keeps getCardViewAt pointed at the live fragment.
 */
package com.lorvenex.asmaulhusna.adapters;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteException;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v7.widget.CardView;
import android.util.Log;
import android.view.ViewGroup;

import com.lorvenex.asmaulhusna.data.DataHome;
import com.lorvenex.asmaulhusna.db.DatabaseHelper;
import com.lorvenex.asmaulhusna.fragments.fragment_viewpager_cards;

import java.util.ArrayList;
import java.util.List;

public class CardFragmentPagerAdapter extends FragmentStatePagerAdapter implements
        CardAdapter {

    private String TAG = CardFragmentPagerAdapter.class.getSimpleName();
    private float mBaseElevation;
    private DatabaseHelper mDatabaseHelper;
    /**
     * One fragment per database row, in cursor order; its size is the page count.
     */
    private List<fragment_viewpager_cards> mFragments;
    private List<DataHome> mList;

    public CardFragmentPagerAdapter(Context context, FragmentManager fm, float baseElevation) {
        super(fm);
        mFragments = new ArrayList<>();
        mBaseElevation = baseElevation;

        mDatabaseHelper = DatabaseHelper.getInstance(context);

        // Runs in the constructor so the fragments and the page count exist before the pager first
        // asks for them.
        init();
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }

    @Override
    public float getBaseElevation() {
        return mBaseElevation;
    }

    @Override
    public CardView getCardViewAt(int position) {
        return mFragments.get(position).getCardView();
    }


    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The superclass may hand back a fragment restored from saved state instead of the one
        // built in init. Storing it at the same index keeps getCardViewAt returning the card that
        // is on screen. The cast relies on every page being a fragment_viewpager_cards.
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        mFragments.set(position, (fragment_viewpager_cards) fragment);
        return fragment;
    }


    private void init(){
        mList = new ArrayList<>();
        Cursor mCursor = mDatabaseHelper.getMainData();
        if(mCursor != null) {
            try {
                // Columns are read by position: 0 is the id, 1 to 9 and 13 are strings, and 10 to
                // 12 are ints, all passed to DataHome. The fragment gets columns 0, 10, 1, 3, 4
                // and 13. An empty cursor adds nothing, which gives zero pages.
                if (mCursor.moveToFirst()) do {
                    mList.add(new DataHome(mCursor.getInt(0),
                            mCursor.getString(1),
                            mCursor.getString(2),
                            mCursor.getString(3),
                            mCursor.getString(4),
                            mCursor.getString(5),
                            mCursor.getString(6),
                            mCursor.getString(7),
                            mCursor.getString(8),
                            mCursor.getString(9),
                            mCursor.getInt(10),
                            mCursor.getInt(11),
                            mCursor.getInt(12),
                            mCursor.getString(13)));

                    addCardFragment(
                            fragment_viewpager_cards.instance(mCursor.getInt(0),
                                    mCursor.getInt(10),
                                    mCursor.getString(1),
                                    mCursor.getString(3),
                                    mCursor.getString(4),
                                    mCursor.getString(13)));
                } while (mCursor.moveToNext());
                mCursor.close();
            } catch (SQLiteException e) {
                Log.e(TAG, e.getMessage());
            }
        }
        // Closes the helper after reading, including when no cursor came back.
        mDatabaseHelper.close();
    }

    private void addCardFragment(fragment_viewpager_cards fragment) {
        mFragments.add(fragment);
    }
}
