/*
 * RecyclerView asks getItemOffsets for each item, and the insets are derived from the item's
 * column and whether it sits in the first row.
 */
package com.lorvenex.asmaulhusna.util;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Even spacing in pixels around the items of a list with the given number of columns: the
 * outer edges and the gaps between items all get mSpacing.
 */
public class ItemDecorationAlbumColumns extends RecyclerView.ItemDecoration {

    private int mSpacing;
    private int mColumns;

    public ItemDecorationAlbumColumns(int spacing, int columns) {
        mSpacing = spacing;
        mColumns = columns;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int column = position % mColumns;

        // With spacing 12 and 3 columns, columns 0, 1 and 2 get left 12, 8, 4 and right 4, 8, 12,
        // so each gap sums to 12.
        outRect.left = mSpacing - column * mSpacing / mColumns;
        outRect.right = (column + 1) * mSpacing / mColumns;
        if (position < mColumns) {
            outRect.top = mSpacing;
        }
        outRect.bottom = mSpacing;
    }
}
