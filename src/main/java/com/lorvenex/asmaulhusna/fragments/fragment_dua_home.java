/*
 * Lists the duas for an id passed in as an argument and moves a ViewPager when a row is tapped.
 * onCreate gets the database helper and the id. onCreateView first copies every row from
 * getAllDuas(id) into mList and then gives that list to a new adapter with a vertical
 * LinearLayoutManager. Tapping a row selects ViewPager page position + 1 in the host activity.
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
import android.view.View;
import android.view.ViewGroup;

import com.lorvenex.asmaulhusna.R;
import com.lorvenex.asmaulhusna.adapters.Rv_fragment_dua_home;
import com.lorvenex.asmaulhusna.data.DataDua;
import com.lorvenex.asmaulhusna.db.DatabaseHelper;
import com.lorvenex.asmaulhusna.interfaces.OnItemClickListenerDua;

import java.util.ArrayList;
import java.util.List;

public class fragment_dua_home extends Fragment {

    private String TAG = fragment_dua_home.class.getSimpleName();
    private List<DataDua> mList;
    private RecyclerView recyclerView;
    private DatabaseHelper mDatabaseHelper;
    private String id;

    public fragment_dua_home() {}

    /**
     * The id is passed on unchanged as the argument to getAllDuas.
     */
    public static fragment_dua_home newInstance(String id) {
        fragment_dua_home fragment = new fragment_dua_home();
        Bundle args = new Bundle();
        args.putString("id", id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mDatabaseHelper= DatabaseHelper.getInstance(getContext());
        // Requires a fragment built by newInstance; otherwise getArguments() returns null and this
        // line throws.
        id = getArguments().getString("id");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_dua_home, container,false);
        // Must run before init(recyclerView), because the adapter is built from mList.
        init();
        recyclerView    = rootView.findViewById(R.id.rv_fragment_daleel_home);
        init(recyclerView);

        return rootView;
    }

    private void init() {
        mList = new ArrayList<>();
        // Columns 0 to 10 are read by position, so the query's column order must match the setter
        // order below.
        Cursor mCursor = mDatabaseHelper.getAllDuas(id);
        if (mCursor != null) {
            // On SQLiteException the message is logged and mList keeps the rows it read before the
            // error.
            try {
                if (mCursor.moveToFirst()) {
                    Log.d("test", "init: mCursor");
                    do {
                        DataDua dua = new DataDua();

                        dua.setId(mCursor.getInt(0));
                        dua.setDua_name(mCursor.getString(1));
                        dua.setDua_arabic(mCursor.getString(2));
                        dua.setDua_malayalam(mCursor.getString(3));
                        dua.setDua_fav(mCursor.getString(4));
                        dua.setDua_audio(mCursor.getString(5));
                        dua.setDua_audio_status(mCursor.getString(6));
                        dua.setAs_name_id(mCursor.getInt(7));
                        dua.setDua_id(mCursor.getInt(8));
                        dua.setDua_head(mCursor.getString(9));
                        dua.setDua_trans(mCursor.getString(10));

                        mList.add(dua);
                    } while (mCursor.moveToNext());
                }
                mCursor.close();
            } catch (SQLiteException e) {
                Log.e(TAG, e.getMessage());
            }
        }
    }

    private void init(RecyclerView recyclerView) {
        // The page index is the row position plus one, so tapping row 0 selects page 1; the host
        // activity must contain a ViewPager with id vp.
        Rv_fragment_dua_home adapter = new Rv_fragment_dua_home(getContext(), mList, new OnItemClickListenerDua() {
            @Override
            public void onItemClickDua(DataDua item, int position) {
                ((ViewPager)getActivity().findViewById(R.id.vp)).setCurrentItem(position + 1);
            }
        });
        recyclerView.setAdapter(adapter);
        // Without a layout manager RecyclerView lays out no items; this one gives a vertical list.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    }
}
