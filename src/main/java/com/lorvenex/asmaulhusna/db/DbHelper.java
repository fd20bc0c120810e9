/*
 * Exposes a single DbHelper, created lazily and thread-safely through a nested holder class.
 */
package com.lorvenex.asmaulhusna.db;

import android.content.Context;
import android.database.sqlite.SQLiteOpenHelper;

public class DbHelper {


    private static SQLiteOpenHelper mDatabaseHelper;

    private DbHelper() {
    }

    /**
     * The context argument is ignored.
     */
    public static DbHelper getInstance(Context context) {
        return SingltonHelper.ourInstance;
    }

    private static class SingltonHelper {
        private static final DbHelper ourInstance = new DbHelper();
    }


}
