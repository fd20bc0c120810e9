/*
 * Registers itself on the pager when built and, on every scroll callback, splits a raise between
 * the current page and the next one by the scroll offset. Cards come from the adapter by position;
 * transformPage and the other two callbacks do nothing.
 */
package com.lorvenex.asmaulhusna.util;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.CardView;
import android.view.View;

import com.lorvenex.asmaulhusna.adapters.CardAdapter;

/**
 * Raises the card in view of a card pager: as the pages move, each card's elevation goes from the
 * adapter's base elevation up to MAX_ELEVATION_FACTOR times that, in step with how much of it
 * shows.
 */
public class ShadowTransformer implements ViewPager.OnPageChangeListener, ViewPager.PageTransformer {

    private CardAdapter mAdapter;

    public ShadowTransformer(ViewPager viewPager, CardAdapter adapter) {
        mAdapter = adapter;
        // The listener is never removed, so it stays on the pager for the pager's life.
        viewPager.addOnPageChangeListener(this);
    }

    /**
     * The page itself is left as it is; the elevation is set in onPageScrolled, where the pages'
     * positions in the adapter are known.
     */
    @Override
    public void transformPage(View page, float position) {
    }

    /**
     * positionOffset is how far page position has moved out for page position + 1, e.g. 0.25
     * leaves page position three quarters raised and page position + 1 one quarter.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        float baseElevation = mAdapter.getBaseElevation();
        // raise is the extra elevation a fully shown card gets; e.g. with base 4 and a factor of 3
        // it is 8, so offset 0.25 gives 10 and 6.
        float raise = baseElevation * (CardAdapter.MAX_ELEVATION_FACTOR - 1);

        setElevation(position, baseElevation + raise * (1 - positionOffset));
        // The last page has no following page, so only its own card is set.
        if (position + 1 < mAdapter.getCount()) {
            setElevation(position + 1, baseElevation + raise * positionOffset);
        }
    }

    private void setElevation(int position, float elevation) {
        // A page whose view is gone has no card.
        CardView cardView = mAdapter.getCardViewAt(position);
        if (cardView != null) {
            cardView.setCardElevation(elevation);
        }
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
