/*
 * Drives DaleelDetailsActivity and DuaDetailsActivity with the extras id, name_ar and name_ml,
 * then checks the pager: a home page plus one page per row, row taps that move to the row's page,
 * the header count, the back image, the sub rows laid into each page, and the zoom items that step
 * the saved size.
 */
package com.lorvenex.asmaulhusna.ui;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorvenex.asmaulhusna.AppTest;
import com.lorvenex.asmaulhusna.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;

public class DaleelDuaActivityTest extends AppTest {

    private static <T extends Activity> T open(Class<T> screen) {
        Intent intent = new Intent(app(), screen).putExtra("id", "1")
                .putExtra("name_ar", "الرَّحْمَنُ").putExtra("name_ml", "അർ-റഹ്മാൻ");
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        // Draining the looper lets the pager and list lay out before a test reads their children.
        idle();
        return activity;
    }

    private static View page(ViewPager pager, int position) {
        // Asks the pager's adapter for the fragment at that position and returns its view.
        return ((Fragment) pager.getAdapter().instantiateItem(pager, position)).getView();
    }

    /**
     * At density 2 the 16 dp margins of the sub rows are 32 px.
     */
    private static int margin(View subRow) {
        return ((LinearLayout.LayoutParams) subRow.getLayoutParams()).leftMargin;
    }

    @Test
    @Config(qualifiers = "xhdpi")
    public void daleelListMovesToItsPagesWithTheirSubRows() {
        DaleelDetailsActivity activity = open(DaleelDetailsActivity.class);
        ViewPager pager = activity.findViewById(R.id.vp);
        RecyclerView list = activity.findViewById(R.id.rv_fragment_daleel_home);
        View back = activity.findViewById(R.id.imgview_vp_header_daleel);
        assertEquals("അർ-റഹ്മാൻ", text(activity.getWindow().getDecorView(), R.id.txt_name_ml));
        // Home page plus the two daleel rows of name 1.
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals(2, list.getAdapter().getItemCount());

        // Tapping row 1 lands on page 2, one past the row, since page 0 is the home page.
        list.getChildAt(1).performClick();
        idle();

        assertEquals(2, pager.getCurrentItem());
        // The header counts rows from 1, so the second row reads "2 of 2".
        assertEquals("2 of 2", text(activity.getWindow().getDecorView(), R.id.txtview_vp_header_daleel));
        assertEquals(View.VISIBLE, back.getVisibility());
        LinearLayout first = page(pager, 1).findViewById(R.id.ll);
        assertEquals("الرَّحْمَٰنِ الرَّحِيمِ", ((TextView) first.findViewById(R.id.txtview_dua_ar)).getText().toString());
        // Five fixed views, then head, Arabic, Malayalam and foot of each of its two sub rows.
        assertEquals(13, first.getChildCount());
        // Index 12 is the foot of the second sub row, the last child.
        assertEquals("സൂറത്തുൽ ബഖറ 2:163", ((TextView) first.getChildAt(12)).getText().toString());
        assertEquals(32, margin(first.getChildAt(12)));

        // Back returns to the home page and hides itself again.
        back.performClick();
        idle();
        assertEquals(0, pager.getCurrentItem());
        assertEquals(View.INVISIBLE, back.getVisibility());
    }

    @Test
    public void daleelZoomItemsShowAndStepTheSavedSize() {
        DaleelDetailsActivity activity = open(DaleelDetailsActivity.class);

        zoom(activity, R.id.action_zoom_in);
        // One zoom in raises the default 16 to 17.
        assertEquals(17, savedSize());
    }

    @Test
    @Config(qualifiers = "xhdpi")
    public void duaPagesShowTheirSubRows() {
        DuaDetailsActivity activity = open(DuaDetailsActivity.class);
        ViewPager pager = activity.findViewById(R.id.vp);
        RecyclerView list = activity.findViewById(R.id.rv_fragment_daleel_home);
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals("കാരുണ്യത്തിനുള്ള പ്രാർഥന", text(list.getChildAt(0), R.id.txtview_rv_fragment_dua_home));

        list.getChildAt(0).performClick();
        idle();

        // Row 0 is the first of two, so the header reads "1 of 2".
        assertEquals("1 of 2", text(activity.getWindow().getDecorView(), R.id.txtview_vp_header_dua));
        LinearLayout first = page(pager, 1).findViewById(R.id.ll);
        assertEquals(13, first.getChildCount());
        // Index 5 is the first sub row's head, right after the five fixed views.
        assertEquals("ഇരുലോക നന്മ", ((TextView) first.getChildAt(5)).getText().toString());
        assertEquals(32, margin(first.getChildAt(5)));
    }

    @Test
    public void namesWithoutRowsShowOnlyTheHomePage() {
        // Name 2 has neither daleel nor dua rows, and the intent carries no names.
        Intent intent = new Intent().putExtra("id", "2");
        for (Class<? extends Activity> screen : new Class[]{DaleelDetailsActivity.class, DuaDetailsActivity.class}) {
            // The one intent is reused, its class swapped for each screen.
            Activity activity = Robolectric.buildActivity(screen, intent.setClass(app(), screen)).setup().get();
            idle();
            assertEquals(1, ((ViewPager) activity.findViewById(R.id.vp)).getAdapter().getCount());
        }
    }

    @Test
    public void duaZoomItemsShowAndStepTheSavedSize() {
        DuaDetailsActivity activity = open(DuaDetailsActivity.class);

        zoom(activity, R.id.action_zoom_out);
        // One zoom out lowers the default 16 to 15.
        assertEquals(15, savedSize());
    }
}
