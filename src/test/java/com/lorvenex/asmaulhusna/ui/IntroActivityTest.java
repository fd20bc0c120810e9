/*
 * Checks IntroActivity, which pairs a ViewPager of intro pages with a RecyclerView of headings.
 * Tapping a heading moves the pager to that heading's page. The zoom menu steps the saved text
 * size, which is shared with the other screens, up to its maximum and back.
 */
package com.lorvenex.asmaulhusna.ui;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;

import com.lorvenex.asmaulhusna.AppTest;
import com.lorvenex.asmaulhusna.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class IntroActivityTest extends AppTest {

    @Test
    public void headingTapMovesToItsPage() {
        IntroActivity activity = Robolectric.buildActivity(IntroActivity.class).setup().get();
        idle();
        ViewPager pager = activity.findViewById(R.id.vp);
        RecyclerView headings = activity.findViewById(R.id.rv_home);
        // The pager holds one page more than there are headings: 4 against 3 here, and 1 against 0
        // when the intro table is empty. Since heading 1 lands on page 2, heading i maps to page i
        // + 1.
        assertEquals(4, pager.getAdapter().getCount());
        assertEquals(3, headings.getAdapter().getItemCount());

        headings.getChildAt(1).performClick();
        idle();

        assertEquals(2, pager.getCurrentItem());
        // instantiateItem returns the fragment for position 2, so its view and text can be read.
        Fragment page = (Fragment) pager.getAdapter().instantiateItem(pager, 2);
        assertEquals("ഖുർആനിൽ", text(page.getView(), R.id.txthead));
        assertTrue(text(page.getView(), R.id.txtSub).contains("7:180"));
    }

    @Test
    public void zoomStepsTheSavedSizeUpToTheMaximum() {
        // From 24, one zoom-in reaches 25, the maximum, and shows the toast. Another zoom-in stays
        // at 25, and a zoom-out steps back to 24.
        saveSize(24);
        IntroActivity activity = Robolectric.buildActivity(IntroActivity.class).setup().get();
        ((ViewPager) activity.findViewById(R.id.vp)).setCurrentItem(1);
        idle();

        zoom(activity, R.id.action_zoom_in);
        assertEquals(25, savedSize());
        assertEquals("Max Size reached", ShadowToast.getTextOfLatestToast());

        zoom(activity, R.id.action_zoom_in);
        assertEquals(25, savedSize());
        zoom(activity, R.id.action_zoom_out);
        assertEquals(24, savedSize());
    }
}
