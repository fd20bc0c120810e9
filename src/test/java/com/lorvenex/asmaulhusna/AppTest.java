/*
 * Base for the Robolectric tests, with helpers for the application, the main looper, TextView
 * text, toolbar zoom items and the saved text size.
 */
package com.lorvenex.asmaulhusna;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.View;
import android.widget.TextView;

import com.lorvenex.asmaulhusna.db.DatabaseHelper;
import com.lorvenex.asmaulhusna.util.general;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Each Robolectric test has its own files dir, while DatabaseHelper keeps the context of its first
 * caller for the life of the process: the helper is dropped after each test, so that the next
 * test's application prepares its own copy.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    @After
    public void dropDatabaseHelper() throws Exception {
        // The field is found by the name sInstance, so renaming it in DatabaseHelper breaks every
        // test's teardown.
        Field instance = DatabaseHelper.class.getDeclaredField("sInstance");
        instance.setAccessible(true);
        // A static field takes null as its receiver.
        instance.set(null, null);
    }

    protected static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    protected static void idle() {
        // Runs the tasks queued on the main looper, such as those posted by clicks, before the
        // test asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Taps a zoom item of the screen's toolbar, which must show it.
     */
    protected static void zoom(Activity activity, int item) {
        Menu menu = ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu();
        // A hidden item fails here, rather than being tapped anyway.
        assertTrue(menu.findItem(item).isVisible());
        menu.performIdentifierAction(item, 0);
    }

    protected static int savedSize() {
        // Reads 16 when nothing was saved, the same as def_fontSize.
        return app().getSharedPreferences(general.USER_PREV_FONT_SIZE, 0).getInt("PrevSize", 16);
    }

    protected static void saveSize(int size) {
        // commit writes at once, so the size is stored before the screen under test reads it.
        app().getSharedPreferences(general.USER_PREV_FONT_SIZE, 0).edit().putInt("PrevSize", size).commit();
    }
}
