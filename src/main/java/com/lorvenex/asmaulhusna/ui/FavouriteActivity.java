/*
 * Lists favourites from DatabaseHelper in a RecyclerView. onCreate finds views, sets the toolbar,
 * creates the helper and the list, then fills the list from getAllFav(). Each onResume builds a
 * fresh FavoriteRVAdapter over that same list. Rows are loaded only in onCreate, so every resume
 * shows what was read at creation.
 */
package com.lorvenex.asmaulhusna.ui;

import android.database.Cursor;
import android.database.sqlite.SQLiteException;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;

import com.lorvenex.asmaulhusna.R;
import com.lorvenex.asmaulhusna.adapters.FavoriteRVAdapter;
import com.lorvenex.asmaulhusna.data.DataHome;
import com.lorvenex.asmaulhusna.db.DatabaseHelper;
import com.lorvenex.asmaulhusna.util.ItemDecorationAlbumColumns;

import java.util.ArrayList;
import java.util.List;

public class FavouriteActivity extends AppCompatActivity {

	private static final String TAG = FavouriteActivity.class.getSimpleName();
	private RecyclerView mRecyclerView;
	/**
	 * Shared by every FavoriteRVAdapter built in setupRecyclerView and filled by setupdata.
	 */
	private List<DataHome> mList;
	private DatabaseHelper mDatabaseHelper;
	private Toolbar toolbar;

	@Override protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_favourite);
		findViewById();
		setActionBar();
		init();
		setupdata();
	}

	private void findViewById() {
		mRecyclerView = findViewById(R.id.fav_RV);
		toolbar = findViewById(R.id.toolbar);
	}
	
	@Override
	protected void onStart() {
		super.onStart();
	}

	@Override protected void onResume() {
		super.onResume();
		// A new adapter and layout manager are set on every resume.
		setupRecyclerView();
	}

	private void init() {
		mDatabaseHelper = DatabaseHelper.getInstance(this);
		mList = new ArrayList<>();
	}

	private void setupRecyclerView() {
		FavoriteRVAdapter favoriteRVAdapter = new FavoriteRVAdapter(this, mList);
		mRecyclerView.setAdapter(favoriteRVAdapter);
		mRecyclerView.setHasFixedSize(true);
		// The count check stops repeated resumes from stacking one more divider decoration per
		// call.
		if (mRecyclerView.getItemDecorationCount() == 0) mRecyclerView.addItemDecoration(new ItemDecorationAlbumColumns(1, 1));
		mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
	}
	
	
	private void setupdata() {
		Cursor cursor = null;
		try {
			// Clearing first keeps a repeated load from duplicating rows.
			if (!mList.isEmpty()) {
				mList.clear();
			}

			cursor = mDatabaseHelper.getAllFav();
			if (cursor != null && cursor.moveToFirst()) {
				do {
					// Columns are read by position 0 to 13, so the query's column order must match
					// the DataHome constructor's parameters; columns 0, 10, 11 and 12 are read as
					// ints, the rest as strings.
					DataHome data = new DataHome(cursor.getInt(0), cursor.getString(1), cursor.getString(2),
							cursor.getString(3), cursor.getString(4), cursor.getString(5), cursor.getString(6),
							cursor.getString(7), cursor.getString(8), cursor.getString(9), cursor.getInt(10),
							cursor.getInt(11), cursor.getInt(12), cursor.getString(13));
					mList.add(data);
				} while (cursor.moveToNext());
				Log.d(TAG, "setupdata: ");
			}
		} catch (SQLiteException exc) {
			Log.e("Exception ", exc.getMessage());
		} finally {
			// The cursor and the helper are closed after every load, whether it succeeded or failed.
			if (cursor != null) cursor.close();
			mDatabaseHelper.close();
		}
	}

	private void setActionBar() {
		if (getSupportActionBar() == null) {
			setSupportActionBar(toolbar);
			if (getSupportActionBar() != null) {
				getSupportActionBar().setTitle("Favourites");
				getSupportActionBar().setDisplayShowHomeEnabled(true);
				getSupportActionBar().setDisplayHomeAsUpEnabled(true);
			}
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
				Window window = getWindow();
				window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
				window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
			}
		}
	}
}
