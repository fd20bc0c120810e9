/*
 * Both select methods map a settings index through FONTS and share get, which loads each asset
 * path once and then returns the cached Typeface.
 */
package com.lorvenex.asmaulhusna.util;

import android.content.Context;
import android.graphics.Typeface;

import java.util.Hashtable;

/**
 * Typefaces for the font indexes that the settings store under font_ar and font_ml. Each font is
 * created from assets once and then served from the cache.
 */
public class FontCache {

    /**
     * Index i is the settings value "i"; the order follows R.array.font_values.
     */
    private static final String[] FONTS = {"fonts/DejaVuSans.ttf", "fonts/DejaVuSerif.ttf"};

    private static Hashtable<String, Typeface> fontCache = new Hashtable<>();

    public static Typeface selectTypefaceAr(Context context, int index) {
        // An index outside FONTS throws ArrayIndexOutOfBoundsException.
        return get(context, FONTS[index]);
    }

    public static Typeface selectTypefaceMl(Context context, int index) {
        return get(context, FONTS[index]);
    }

    private static Typeface get(Context context, String path) {
        Typeface typeface = fontCache.get(path);
        // Keyed by asset path, so the Arabic and Malayalam lookups share one entry per font.
        if (typeface == null) {
            typeface = Typeface.createFromAsset(context.getAssets(), path);
            fontCache.put(path, typeface);
        }
        return typeface;
    }
}
