/*
 * Shows the main data as a grid and keeps its scroll position across recreation. onCreateView
 * binds the RecyclerView and copies every row from getMainData into mList. onResume builds the
 * adapter and a GridLayoutManager, whose column count comes from resources. The scroll state is
 * saved under LIST_STATE_KEY and read back in onViewStateRestored, which runs before onResume, so
 * onResume can apply it to the new layout manager.
 */
package com.lorvenex.asmaulhusna.fragments;

import android.database.Cursor;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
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

public class fragment_home_grid extends Fragment{

    /**
     * The key under which the grid's layout state is stored in the saved-instance bundle.
     */
    private static final String LIST_STATE_KEY = "position";
    private List<DataHome> mList;
    private GridLayoutManager mLayoutManager;
    private DatabaseHelper mDatabaseHelper;
    /**
     * Layout-manager state carried from onViewStateRestored or onSaveInstanceState to the next
     * onResume.
     */
    private Parcelable mListState;
    private Unbinder unbinder;
    @BindView(R.id.rv_home) RecyclerView recyclerView;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mDatabaseHelper = DatabaseHelper.getInstance(getContext());

    }
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.recycle_view_home_fragment_all, container,false);
        unbinder= ButterKnife.bind(this,rootView);
        setData();
        return rootView;
    }

    private void setData() {
        mList = new ArrayList<>();

        // getMainData is called outside the try block, so an exception it throws is not caught
        // here.
        Cursor mCursor = mDatabaseHelper.getMainData();
        try {
            if(!mList.isEmpty()){
                mList.clear();
            }
            if(mCursor !=null){
                // An empty cursor reads no rows, so the list stays empty and the cursor is closed.
                if (mCursor.moveToFirst()) do {
                    // The 14 columns are read by position 0 to 13 in the order the DataHome
                    // constructor expects.
                    DataHome data_home = new DataHome(mCursor.getInt(0),mCursor.getString(1), mCursor.getString(2), mCursor.getString(3), mCursor.getString(4), mCursor.getString(5), mCursor.getString(6),mCursor.getString(7),mCursor.getString(8),mCursor.getString(9),mCursor.getInt(10),mCursor.getInt(11),mCursor.getInt(12),mCursor.getString(13));
                    mList.add(data_home);

                }while (mCursor.moveToNext());
                mCursor.close();

            }
        }catch (Exception e){

        }finally {
            // The finally block closes the helper after every load, even when an exception was
            // caught; a caught exception is ignored, so the grid shows the rows added before it.
            mDatabaseHelper.close();
        }
    }



    /********
     * Set recycler view item
     * **********/
    private void setRecyclerView(RecyclerView recyclerView) {
        Rv_home adapter = new Rv_home(getContext(), mList);
        recyclerView.setAdapter(adapter);
        recyclerView.setHasFixedSize(true);
        // The column count comes from R.integer.home_columns and can differ by resource qualifier,
        // such as orientation or screen size.
        mLayoutManager =new GridLayoutManager(getContext(),getResources().getInteger(R.integer.home_columns));
        recyclerView.setLayoutManager(mLayoutManager);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Each resume creates a fresh adapter and layout manager, so saved state must be applied
        // after this call, to the new manager.
        setRecyclerView(recyclerView);
        if (mListState != null) {
            mLayoutManager.onRestoreInstanceState(mListState);
        }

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
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
// Save list state
        mListState = mLayoutManager.onSaveInstanceState();
        outState.putParcelable(LIST_STATE_KEY, mListState);
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        // Runs before onStart and onResume, so mListState is set before onResume applies it.
        super.onViewStateRestored(savedInstanceState);

        // Retrieve list state
        if(savedInstanceState != null)
            mListState = savedInstanceState.getParcelable(LIST_STATE_KEY);
    }
}
