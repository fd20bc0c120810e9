/*
 * Tests DatabaseHelper on the copy in the files dir: when prepareDatabase copies or keeps it, the
 * favourite calls, and the row queries. AppTest drops the singleton after each test, so each test
 * prepares its own copy.
 */
package com.lorvenex.asmaulhusna.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.lorvenex.asmaulhusna.AppTest;

import org.junit.Test;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class DatabaseHelperTest extends AppTest {

    private static File copy() {
        return new File(app().getFilesDir(), "asmaul_husna");
    }

    private static SQLiteDatabase open() {
        // Opens the copy directly, bypassing the helper, so a test can alter it.
        return SQLiteDatabase.openDatabase(copy().getPath(), null, SQLiteDatabase.OPEN_READWRITE);
    }

    private static int favourites(DatabaseHelper helper) {
        Cursor cursor = helper.getAllFav();
        int count = cursor.getCount();
        cursor.close();
        return count;
    }

    private static String column(Cursor cursor, int column) {
        StringBuilder values = new StringBuilder();
        // Joins one column of every row with a trailing ';', e.g. rows 2 and 5 give "2;5;"; the
        // cursor is closed afterwards.
        while (cursor.moveToNext()) {
            values.append(cursor.getString(column)).append(';');
        }
        cursor.close();
        return values.toString();
    }

    @Test
    public void prepareCopiesTheAssetWhenThereIsNone() throws Exception {
        DatabaseHelper helper = DatabaseHelper.getInstance(app());
        // deleteDb must report true and leave no copy, so prepareDatabase starts from nothing.
        assertTrue(helper.deleteDb());
        assertFalse(copy().exists());

        helper.prepareDatabase();

        // getMainData's first column comes back as 1, 3, 2, 5, 4, not sorted ascending.
        assertEquals("1;3;2;5;4;", column(helper.getMainData(), 0));
    }

    @Test
    public void prepareKeepsACopyOfVersion4() throws Exception {
        DatabaseHelper helper = DatabaseHelper.getInstance(app());
        // Marks row 1 in the copy; if prepareDatabase replaced the copy, the count would drop back
        // to one.
        helper.updateFavName("1", "false");

        helper.prepareDatabase();

        assertEquals(2, favourites(helper));
    }

    @Test
    public void prepareReplacesACopyBelowVersion4() throws Exception {
        DatabaseHelper helper = DatabaseHelper.getInstance(app());
        helper.updateFavName("1", "false");
        SQLiteDatabase db = open();
        // Lowering the stored version below 4 makes prepareDatabase treat the copy as outdated.
        db.execSQL("UPDATE version SET db_version = 3");
        db.close();

        helper.prepareDatabase();

        assertEquals(1, favourites(helper));
        assertEquals("4;", column(open().rawQuery("SELECT MAX(db_version) FROM version", null), 0));
    }

    @Test
    public void favouriteCallsToggleAndClear() {
        DatabaseHelper helper = DatabaseHelper.getInstance(app());

        // Each call returns the rows it changed: "false" for row 2 adds it to the favourites
        // beside row 5, "true" takes it out, and delFavName clears row 5.
        assertEquals(1, helper.updateFavName("2", "false"));
        assertEquals("2;5;", column(helper.getAllFav(), 0));
        assertEquals(1, helper.updateFavName("2", "true"));
        assertEquals(1, helper.delFavName("5"));
        assertEquals(0, favourites(helper));
    }

    @Test
    public void queriesReadTheirRowsInOrder() {
        DatabaseHelper helper = DatabaseHelper.getInstance(app());

        assertEquals("Ar-Raheem;", column(helper.getMainData("3"), 2));
        assertEquals("11;12;", column(helper.getAllDaleel("1"), 0));
        assertEquals("21;22;", column(helper.getAllSubDaleel("11"), 0));
        assertEquals("31;32;", column(helper.getAllDuas("1"), 0));
        assertEquals("41;42;", column(helper.getAllSubDuas("31"), 0));
        assertEquals("1;2;3;", column(helper.getAllintros(), 1));
    }
}
