/*
 * Checks that the Arabic font chosen in SettingsActivity is the one MainActivity draws its list
 * with, and that FontCache hands out one shared Typeface per index. The choice is written through
 * the "font_ar" ListPreference and read by a MainActivity built afterwards. The order matters: set
 * the value first, then build the activity.
 */
package com.lorvenex.asmaulhusna.ui;

import android.graphics.Typeface;
import android.preference.ListPreference;
import android.preference.PreferenceFragment;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.lorvenex.asmaulhusna.AppTest;
import com.lorvenex.asmaulhusna.R;
import com.lorvenex.asmaulhusna.util.FontCache;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

public class SettingsActivityTest extends AppTest {

    @Test
    public void chosenFontsDrawTheScreens() {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        idle();
        // The preference screen is a framework PreferenceFragment placed in content_root, found
        // through getFragmentManager.
        PreferenceFragment fragment = (PreferenceFragment) settings.getFragmentManager().findFragmentById(R.id.content_root);
        ListPreference arabic = (ListPreference) fragment.findPreference("font_ar");
        // The entry values "0" and "1" are the indexes that selectTypefaceAr takes.
        assertArrayEquals(new CharSequence[]{"0", "1"}, arabic.getEntryValues());

        arabic.setValue("1");

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        RecyclerView list = main.findViewById(R.id.rv_home);
        Typeface shown = ((TextView) list.getChildAt(0).findViewById(R.id.header_row_home)).getTypeface();
        // assertSame works because FontCache returns the same instance for an index, as the next
        // test shows. The Malayalam sub row keeps index 0.
        assertSame(FontCache.selectTypefaceAr(main, 1), shown);
        assertNotSame(FontCache.selectTypefaceAr(main, 0), shown);
        Typeface sub = ((TextView) list.getChildAt(0).findViewById(R.id.sub_row_home)).getTypeface();
        assertSame(FontCache.selectTypefaceMl(main, 0), sub);
    }

    @Test
    public void fontCacheChoosesByIndexAndServesFromTheCache() {
        Typeface first = FontCache.selectTypefaceMl(app(), 0);

        // Asking again for index 0 yields the very same object, while index 1 yields a different
        // one.
        assertSame(first, FontCache.selectTypefaceMl(app(), 0));
        assertNotSame(first, FontCache.selectTypefaceMl(app(), 1));
    }
}
