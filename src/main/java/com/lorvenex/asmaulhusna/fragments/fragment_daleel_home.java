/*
 * Lists the daleel entries for one id and lets a tap move the host activity's ViewPager. onCreate
 * takes the database helper and reads the id from the arguments. onCreateView then runs init() to
 * read every matching row into mList, and only after that does init(recyclerView) build the
 * adapter on that list, with a vertical LinearLayoutManager and a divider. Tapping row n selects
 * pager page n + 1, so the first row (position 0) opens page 1.
 */
package com.lorvenex.asmaulhusna.fragments;

import android.database.Cursor;
import android.database.sqlite.SQLiteException;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lorvenex.asmaulhusna.R;
import com.lorvenex.asmaulhusna.adapters.Rv_fragment_daleel_home;
import com.lorvenex.asmaulhusna.data.DataDaleel;
import com.lorvenex.asmaulhusna.db.DatabaseHelper;
import com.lorvenex.asmaulhusna.interfaces.OnItemClickListenerDaleel;
import com.lorvenex.asmaulhusna.util.DividerItemDecorator;

import java.util.ArrayList;
import java.util.List;

/*
 * A simple {@link Fragment} subclass.
 * Use the {@link fragment_daleel_home#newInstance} factory method to
 * create an instance of this fragment.
 */
public class fragment_daleel_home extends Fragment {

    private List<DataDaleel> mList;
    private DatabaseHelper mDatabaseHelper;
    private RecyclerView recyclerView;
    private String TAG = fragment_daleel_home.class.getSimpleName();
    /**
     * Key passed to getAllDaleel to choose which rows are listed.
     */
    private String id;

    public fragment_daleel_home() {
    }

    /**
     * The id is kept in the arguments under "id" so it survives re-creation; onCreate reads it
     * back with the same key.
     */
    public static fragment_daleel_home newInstance(String id) {
        fragment_daleel_home frag = new fragment_daleel_home();
        Bundle args = new Bundle();
        args.putString("id", id);
        frag.setArguments(args);
        return frag;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mDatabaseHelper = DatabaseHelper.getInstance(getContext());
        // Relies on creation through newInstance, otherwise getArguments() is null.
        id = getArguments().getString("id");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_daleel_home, container, false);
        recyclerView = view.findViewById(R.id.rv_fragment_daleel_home);
        init();
        init(recyclerView);
        return view;
    }

    private void init() {
        mList = new ArrayList<>();
        // Columns 0-8 of each row map in order onto the DataDaleel constructor; a null or empty
        // cursor leaves mList empty, so the list shows no rows.
        Cursor cursor = mDatabaseHelper.getAllDaleel(id);
        if (cursor != null) {
            try {
                if (cursor.moveToFirst()) {
                    do {
                        mList.add(new DataDaleel(cursor.getInt(0), cursor.getString(1),
                                cursor.getString(2), cursor.getString(3),
                                cursor.getString(4), cursor.getInt(5),
                                cursor.getInt(6), cursor.getString(7),
                                cursor.getString(8)));
                    } while (cursor.moveToNext());
                }
                cursor.close();
            } catch (SQLiteException e) {
                Log.e(TAG, e.getMessage());
            }
        }
    }

    private void init(RecyclerView recyclerView) {
        Rv_fragment_daleel_home adapter = new Rv_fragment_daleel_home(getContext(), mList,
                new OnItemClickListenerDaleel() {
                    @Override
                    public void onItemClickDaleel(DataDaleel dataDaleel, int position) {
                        // The pager is looked up in the activity's layout, so the hosting activity
                        // must contain R.id.vp.
                        ViewPager vp = getActivity().findViewById(R.id.vp);
                        // Offset by one: row 0 selects page 1, and row 4 selects page 5.
                        vp.setCurrentItem(position + 1);
                    }
                });
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Divider drawable from resources, drawn between rows by DividerItemDecorator.
        final Drawable dvrDivider = ContextCompat.getDrawable(getContext(), R.drawable.divider_rv);
        recyclerView.addItemDecoration(new DividerItemDecorator(dvrDivider));
    }

}
