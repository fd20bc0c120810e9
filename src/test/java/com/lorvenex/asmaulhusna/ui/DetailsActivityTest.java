/*
 * Drives DetailsActivity under Robolectric for one name at a time. Each test checks one of these:
 * the text shown, which of the daleel and duas buttons are enabled, what a tap starts, how the
 * like button flips the stored favourite, or how zoom moves the saved text size. Every test opens
 * the screen through open, which passes the "id" and "name" extras, and acts through click, which
 * idles after each tap. The expected text depends on the test database holding the asserted names
 * under ids 1 to 4.
 */
package com.lorvenex.asmaulhusna.ui;

import android.content.Intent;
import android.database.Cursor;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.lorvenex.asmaulhusna.AppTest;
import com.lorvenex.asmaulhusna.R;
import com.lorvenex.asmaulhusna.db.DatabaseHelper;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class DetailsActivityTest extends AppTest {

    /**
     * Builds the activity through setup(), which runs create, start and resume. It idles before
     * returning, so the fields are filled before the caller asserts on them.
     */
    private static DetailsActivity open(String id, String name) {
        Intent intent = new Intent(app(), DetailsActivity.class).putExtra("id", id).putExtra("name", name);
        DetailsActivity activity = Robolectric.buildActivity(DetailsActivity.class, intent).setup().get();
        idle();
        return activity;
    }

    private static void click(DetailsActivity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    /**
     * Reads the favourite flag straight from the database as a string at column index 9, so it
     * depends on the column order of getMainData's cursor. The moveToFirst result is not checked.
     */
    private static String favourite(String id) {
        Cursor cursor = DatabaseHelper.getInstance(app()).getMainData(id);
        cursor.moveToFirst();
        return cursor.getString(9);
    }

    @Test
    public void showsTheNameMeaningAndDescription() {
        DetailsActivity activity = open("1", "അർ-റഹ്മാൻ");
        View root = activity.getWindow().getDecorView();

        // The toolbar title comes from the "name" extra passed by open, not from the database.
        assertEquals("അർ-റഹ്മാൻ", ((Toolbar) activity.findViewById(R.id.toolbar)).getTitle());
        assertEquals("الرَّحْمَنُ", text(root, R.id.detail_name));
        assertEquals("അർ-റഹ്മാൻ", text(root, R.id.detail_name_ml));
        assertEquals("പരമകാരുണികൻ", text(root, R.id.detail_name_tr));
        assertTrue(text(root, R.id.detail_name_desc).startsWith("ഇഹലോകത്ത്"));
    }

    @Test
    public void nameWithDaleelOnlyShowsAndOpensDaleel() {
        DetailsActivity activity = open("3", "അർ-റഹീം");
        // Id 3 has a daleel but no duas. The duas button is INVISIBLE rather than GONE, so it
        // still takes layout space.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.detail_daleel_btn).getVisibility());
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.detail_duas_btn).getVisibility());

        click(activity, R.id.detail_daleel_btn);

        // getNextStartedActivity hands back the intent the click started. It carries the id plus
        // both the Arabic and the Malayalam form of the name.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(DaleelDetailsActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("3", intent.getStringExtra("id"));
        assertEquals("الرَّحِيمُ", intent.getStringExtra("name_ar"));
        assertEquals("അർ-റഹീം", intent.getStringExtra("name_ml"));
    }

    @Test
    public void nameWithNeitherToastsInsteadOfOpening() {
        // Id 2 has neither. Both buttons still take clicks and answer with a toast, and the null
        // check at the end proves nothing was started.
        DetailsActivity activity = open("2", "അൽ-മലിക്");

        click(activity, R.id.detail_daleel_btn);
        assertEquals("No Daleel...", ShadowToast.getTextOfLatestToast());
        click(activity, R.id.detail_duas_btn);
        assertEquals("No Duas...", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void likeTogglesTheFavourite() {
        DetailsActivity activity = open("1", "അർ-റഹ്മാൻ");
        View like = activity.findViewById(R.id.fabLike);
        // The like button stays hidden until fabPlus expands the menu, and it hides again after a
        // like. That is why the second toggle taps fabPlus first.
        assertEquals(View.INVISIBLE, like.getVisibility());

        click(activity, R.id.fabPlus);
        assertEquals(View.VISIBLE, like.getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.fabShare).getVisibility());
        click(activity, R.id.fabLike);
        assertEquals("true", favourite("1"));
        assertEquals(View.INVISIBLE, like.getVisibility());

        click(activity, R.id.fabPlus);
        click(activity, R.id.fabLike);
        assertEquals("false", favourite("1"));
    }

    @Test
    public void shareOpensAChooserWithTheText() {
        DetailsActivity activity = open("4", "അസ്-സലാം");

        click(activity, R.id.fabPlus);
        click(activity, R.id.fabShare);

        // Share wraps the send intent in ACTION_CHOOSER. The text sits in the inner intent's
        // EXTRA_TEXT, with the Arabic name, the Malayalam name and the meaning joined by "\r\n\n".
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        String text = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text.startsWith("السَّلَامُ\r\n\nഅസ്-സലാം\r\n\nസമാധാനദായകൻ"));
    }

    @Test
    public void zoomStepsTheSavedSizeDownToTheMinimum() {
        // Starting at 15, one zoom-out gives 14. The toast fires on reaching 14, and the view is
        // drawn at 14 sp, which is 14 * density pixels. A second zoom-out leaves 14 in place.
        saveSize(15);
        DetailsActivity activity = open("1", "അർ-റഹ്മാൻ");

        zoom(activity, R.id.action_zoom_out);
        assertEquals(14, savedSize());
        assertEquals("Min Size reached", ShadowToast.getTextOfLatestToast());
        float density = activity.getResources().getDisplayMetrics().density;
        assertEquals(14 * density, ((android.widget.TextView) activity.findViewById(R.id.detail_name_tr)).getTextSize(), 0.01);

        zoom(activity, R.id.action_zoom_out);
        assertEquals(14, savedSize());
    }
}
