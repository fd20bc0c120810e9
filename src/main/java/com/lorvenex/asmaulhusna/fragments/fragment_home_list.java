/*
 * Shows the main list of names. On each resume it reads every row of the database helper's main
 * query into DataHome objects, gives that list to a new Rv_home adapter in a vertical
 * RecyclerView, and then reapplies any saved scroll position. The scroll state is held in
 * mListState. onSaveInstanceState fills it from the current layout manager and onViewStateRestored
 * reloads it from the bundle, so the position survives both leaving the screen and recreation. The
 * helper is obtained in onCreate and closed after each load and again when the view is destroyed.
 */
package com.lorvenex.asmaulhusna.fragments;

import android.database.Cursor;
import android.database.sqlite.SQLiteException;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lorvenex.asmaulhusna.R;
import com.lorvenex.asmaulhusna.adapters.Rv_home;
import com.lorvenex.asmaulhusna.data.DataHome;
import com.lorvenex.asmaulhusna.db.DatabaseHelper;

import java.util.ArrayList;
import java.util.List;

public class fragment_home_list extends Fragment {

    private DatabaseHelper mDatabaseHelper ;
    private List<DataHome> mList ;
    private LinearLayoutManager mLayoutManager;
    private Unbinder unbinder;
    /**
     * Last saved layout manager state; while it is null the list simply starts at the top.
     */
    private Parcelable mListState ;
    private static final String LIST_STATE_KEY = "position" ;
    private static final String TAG = fragment_home_list.class.getSimpleName();
    @Nullable
    @BindView(R.id.rv_home) RecyclerView recyclerView ;

    public fragment_home_list() {   }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // One shared helper from getInstance, reused by every later load.
        mDatabaseHelper = DatabaseHelper.getInstance(getContext());
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.recycle_view_home_fragment_all, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    private void setData(){
        mList = new ArrayList<>();
        // Columns are read by index, so getMainData must return them in this order: 0 an int, 1 to
        // 9 strings, 10 to 12 ints and 13 a string.
        Cursor cursor_main = mDatabaseHelper.getMainData();
        try {
            if (!mList.isEmpty()) mList.clear();
            if (cursor_main != null){
                // moveToFirst returns false on an empty result, so an empty table leaves mList
                // empty and the loop body never runs.
                if (cursor_main.moveToFirst()) do {
                    mList.add(new DataHome(cursor_main.getInt(0),cursor_main.getString(1)
                            ,cursor_main.getString(2),cursor_main.getString(3)
                            ,cursor_main.getString(4),cursor_main.getString(5)
                            ,cursor_main.getString(6),cursor_main.getString(7)
                            ,cursor_main.getString(8),cursor_main.getString(9)
                            ,cursor_main.getInt(10),cursor_main.getInt(11)
                            ,cursor_main.getInt(12),cursor_main.getString(13)));
                }while (cursor_main.moveToNext());
                cursor_main.close();
            }
        }catch (SQLiteException e){
            // A query failure is only logged; the adapter then shows whatever rows were added
            // before the error.
            Log.e(TAG, e.getMessage());
        }finally {
            // Runs whether or not the query succeeded, closing the helper after each load; the
            // next onResume uses the same instance again.
            mDatabaseHelper.close();
        }
    }

    private void setRecyclerView( RecyclerView recyclerView){
        Rv_home rv_home = new Rv_home(getContext(),mList);
        recyclerView.setAdapter(rv_home);
        recyclerView.setHasFixedSize(true);
        // A new layout manager is made on every call, so saved state has to be applied to this
        // instance rather than an earlier one.
        mLayoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(mLayoutManager);
    }

    @Override
    public void onResume() {
        super.onResume();
        setData();
        setRecyclerView(recyclerView);
        // Restoring only after setRecyclerView matters, because the new adapter and layout manager
        // must be in place for the saved row to be scrolled to.
        if (mListState != null) {
            mLayoutManager.onRestoreInstanceState(mListState);
        }
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        mDatabaseHelper.close();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu,inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item)  ;
    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Kept in the field as well as in the bundle, so coming back to this fragment without
        // recreation still restores the position in onResume.
        mListState = mLayoutManager.onSaveInstanceState();
        outState.putParcelable(LIST_STATE_KEY, mListState);
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        if (savedInstanceState != null) {
            // Runs before onResume, so the restored state is ready when the list is rebuilt.
            mListState = savedInstanceState.getParcelable(LIST_STATE_KEY);
        }
    }

}
