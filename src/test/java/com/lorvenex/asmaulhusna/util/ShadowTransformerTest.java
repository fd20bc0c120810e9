/*
 * Checks ShadowTransformer through MainActivity's card pager. The card in view sits at eight times
 * the adapter's base elevation, and a drag shares the raise between neighbouring cards by the drag
 * fraction. Positions whose card has no view, and the position past the last card, are passed over
 * without error. cards() switches MainActivity to the card layout and returns the pager, which
 * already has a transformer attached.
 */
package com.lorvenex.asmaulhusna.util;

import android.support.v4.view.ViewPager;

import com.lorvenex.asmaulhusna.AppTest;
import com.lorvenex.asmaulhusna.R;
import com.lorvenex.asmaulhusna.adapters.CardFragmentPagerAdapter;
import com.lorvenex.asmaulhusna.ui.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

public class ShadowTransformerTest extends AppTest {

    private ViewPager cards() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(activity).clickMenuItem(R.id.action_cards);
        idle();
        return activity.findViewById(R.id.viewPager_viewpager);
    }

    @Test
    public void raisesTheCardInViewAsThePagesMove() {
        ViewPager pager = cards();
        CardFragmentPagerAdapter adapter = (CardFragmentPagerAdapter) pager.getAdapter();
        float base = adapter.getBaseElevation();
        // Settled on page 0, card 0 is at base * (1 + 7) = base * 8.
        assertEquals(base * 8, adapter.getCardViewAt(0).getCardElevation(), 0.01);

        pager.beginFakeDrag();
        // Dragging left by a quarter of the width gives an offset of 0.25 toward page 1.
        pager.fakeDragBy(-pager.getWidth() / 4f);

        // A quarter of the way to the next card: 1 + 7 * 3/4 and 1 + 7 * 1/4 times the base.
        assertEquals(base * 6.25f, adapter.getCardViewAt(0).getCardElevation(), base * 0.05);
        assertEquals(base * 2.75f, adapter.getCardViewAt(1).getCardElevation(), base * 0.05);
    }

    @Test
    public void skipsCardsWithoutAViewAndThePageAfterTheLast() {
        ViewPager pager = cards();
        CardFragmentPagerAdapter adapter = (CardFragmentPagerAdapter) pager.getAdapter();
        // A second transformer on the same pager and adapter lets the test call onPageScrolled
        // directly.
        ShadowTransformer transformer = new ShadowTransformer(pager, adapter);
        // Card 3 has no view yet, as asserted, so the next call reaches a null card.
        assertNull(adapter.getCardViewAt(3));

        // Position 3 at offset 0.5 touches card 3, which has no view, and card 4. Position 4 is
        // the last of five, so there is no page after it. The test passes as long as neither call
        // throws.
        transformer.onPageScrolled(3, 0.5f, 0);
        transformer.onPageScrolled(4, 0f, 0);
    }
}
