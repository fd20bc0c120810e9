/*
 * Contract through which a card pager exposes each page's CardView, the page count and a base
 * elevation.
 */
package com.lorvenex.asmaulhusna.adapters;

import android.support.v7.widget.CardView;

public interface CardAdapter {

    int MAX_ELEVATION_FACTOR = 8;

    float getBaseElevation();

    CardView getCardViewAt(int position);

    int getCount();
}
