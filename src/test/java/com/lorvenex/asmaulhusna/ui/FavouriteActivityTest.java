/*
 * Opens FavouriteActivity over the test database, where only id 5 is marked favourite. It checks
 * the row shown, the DetailsActivity intent a row tap starts, and that tapping the row's image
 * unmarks the favourite in both the adapter and the database.
 */
package com.lorvenex.asmaulhusna.ui;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.lorvenex.asmaulhusna.AppTest;
import com.lorvenex.asmaulhusna.R;
import com.lorvenex.asmaulhusna.db.DatabaseHelper;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class FavouriteActivityTest extends AppTest {

    @Test
    public void listsTheFavouritesOpensAndUnmarksThem() {
        FavouriteActivity activity = Robolectric.buildActivity(FavouriteActivity.class).setup().get();
        idle();
        RecyclerView list = activity.findViewById(R.id.fav_RV);
        assertEquals(1, list.getAdapter().getItemCount());
        // The row title joins the Arabic and the Malayalam name with a hyphen.
        assertEquals("الْقُدُّوسُ-അൽ-ഖുദ്ദൂസ്", text(list.getChildAt(0), R.id.title));

        list.getChildAt(0).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(DetailsActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("5", intent.getStringExtra("id"));
        assertEquals("അൽ-ഖുദ്ദൂസ്", intent.getStringExtra("name"));

        // The image inside the row is its own click target, apart from the row itself. After idle,
        // the adapter and getAllFav both drop from 1 to 0.
        list.getChildAt(0).findViewById(R.id.imgView).performClick();
        idle();
        assertEquals(0, list.getAdapter().getItemCount());
        assertEquals(0, DatabaseHelper.getInstance(activity).getAllFav().getCount());
    }
}
