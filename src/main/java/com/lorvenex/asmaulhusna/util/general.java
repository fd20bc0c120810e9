/*
 * Holds the text-size preferences file name and dpToPx.
 */
package com.lorvenex.asmaulhusna.util;

import android.content.res.Resources;

/**
 * Shared names and small conversions.
 */
public class general {

    /**
     * Name of the SharedPreferences file that holds the text size under "PrevSize".
     */
    public static final String USER_PREV_FONT_SIZE = "user_prev_font_size";

    /**
     * Multiplies by the display density, e.g. 16 dp at density 2.0 gives 32 px.
     */
    public static int dpToPx(int dp) {
        // Uses the system display metrics, so no Context is needed; the cast truncates, e.g. 15 dp
        // at density 1.5 gives 22.
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density);
    }
}
