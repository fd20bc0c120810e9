/*
 * Lists intro entries read from the database and lets a tap move the hosting activity's pager.
 * Each onResume reloads the rows from getAllintros into DataIntro objects and installs a new
 * Rv_fragment_intro adapter together with a click listener. Clicking row p moves the pager with id
 * vp to page p + 1; for example, row 0 opens page 1. The fragment adds no options menu items of
 * its own.
 */
package com.lorvenex.asmaulhusna.fragments;

import android.database.Cursor;
import android.database.sqlite.SQLiteException;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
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
import com.lorvenex.asmaulhusna.adapters.Rv_fragment_intro;
import com.lorvenex.asmaulhusna.data.DataIntro;
import com.lorvenex.asmaulhusna.db.DatabaseHelper;
import com.lorvenex.asmaulhusna.interfaces.OnItemClickListenerIntro;

import java.util.ArrayList;
import java.util.List;

public class fragment_intro extends Fragment {

    private Unbinder unbinder;
    private DatabaseHelper mDatabaseHelper;
    private List<DataIntro> mList;
    private static final String TAG = fragment_intro.class.getSimpleName();
    @BindView(R.id.rv_home) RecyclerView recyclerView;

    public static fragment_intro newInstance() {
        // Creates the fragment with an empty arguments bundle; no values are passed in.
        fragment_intro fragment = new fragment_intro();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    public fragment_intro() {
        Log.d(TAG, "fragment_intro: ");
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mDatabaseHelper = DatabaseHelper.getInstance(getContext());
        setHasOptionsMenu(false);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.recycle_view_home_fragment_all, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        setData();
        setRv();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        item.getItemId();
        // Reports every item as handled without acting on it.
        return true ;
    }

    private void setData(){
        mList = new ArrayList<>();
        Cursor cursor_main = mDatabaseHelper.getAllintros();
        // A null cursor skips loading and leaves mList as a new empty list, so the adapter still
        // receives a non-null list.
        if (cursor_main != null)
            try {
                // Columns are read by index: 0 and 1 are ints, 2 and 3 are strings, so
                // getAllintros must return them in that order. An empty result leaves mList empty.
                if (cursor_main.moveToFirst()) do {
                    mList.add(new DataIntro(cursor_main.getInt(0),cursor_main.getInt(1), cursor_main.getString(2),cursor_main.getString(3) ));
                } while (cursor_main.moveToNext());
                cursor_main.close();
            } catch (SQLiteException e) {
                // A query failure is logged, and the list keeps the rows read before it.
                Log.d(TAG, e.getMessage());
            }
    }

    private void setRv(){
        Rv_fragment_intro rv_fragment_intro = new Rv_fragment_intro(getContext(), mList,
                new OnItemClickListenerIntro() {
                    @Override
                    public void onItemClick(DataIntro item, int position) {
                        // Looks the pager up in the hosting activity's layout, so this listener
                        // depends on that activity holding a ViewPager with id vp.
                        ViewPager vp = getActivity().findViewById(R.id.vp);
                        vp.setCurrentItem(position + 1);
                    }
                });
        recyclerView.setAdapter(rv_fragment_intro);

        // A new adapter and layout manager are set on each resume, so the list is always rebuilt
        // from the fresh mList.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    }
}
