/*
 * Keeps the app's content database as a file in the app's files directory, installed by copying a
 * bundled asset, and serves cursors over its tables. prepareDatabase must run before any query: it
 * copies the asset when the file is missing, and replaces it when the highest number in its
 * version table is below DATABASE_VERSION. Every query and update method opens its own handle on
 * the file by path and stores it in the shared db field. The single-handle close() releases
 * whichever handle was stored last, and the query methods also write their result into the shared
 * cursor field.
 */
package com.lorvenex.asmaulhusna.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class DatabaseHelper extends SQLiteOpenHelper {

    /**
     * Created once by getInstance and then reused for the life of the process.
     */
    private static DatabaseHelper sInstance;
    private static final String DATABASE_NAME = "asmaul_husna";
    private static final String DATABASE_NAME_OLD = "asmaul_husna_old";
    private static final int DATABASE_VERSION = 4;
    private Context mContext;
    private Cursor cursor = null;
    /**
     * Absolute path of the live database file, built once in the constructor as filesDir + "/" +
     * DATABASE_NAME; every open, copy, rename and delete uses it.
     */
    private String pathToSaveDBFile;
    private String pathToSaveOldDBFile;

    private static final String TAG = "DatabaseHelper";


    /**
     * Shared handle that each open overwrites; close() acts on whatever handle is stored here at
     * the time of the call.
     */
    private SQLiteDatabase db;

    private DatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
        mContext = context;
        // Both paths point into getFilesDir(), not the helper's default databases directory, so
        // files are opened by path rather than through getReadableDatabase().
        pathToSaveDBFile = new StringBuffer(mContext.getFilesDir().getAbsolutePath()).append("/").append(DATABASE_NAME).toString();
        pathToSaveOldDBFile = new StringBuffer(mContext.getFilesDir().getAbsolutePath()).append("/").append(DATABASE_NAME_OLD).toString();

    }

    /**
     * Synchronized so two threads can't both see null and build two helpers; only the first
     * caller's context is stored, and later contexts are ignored.
     */
    public static synchronized DatabaseHelper getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new DatabaseHelper(context);
        }
        return sInstance;
    }

    /**
     * No tables are created here; the schema and rows arrive with the asset file that
     * prepareDatabase copies.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {

    }


    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {

    }

    /**
     * Example: if the file exists and MAX(db_version) reads 3, then 4 > 3, so the file is deleted,
     * copied again from assets, and a row with 4 is inserted. If the stored value is 4, nothing
     * happens. An unreadable version table yields 0, which also forces a fresh copy.
     */
    public void prepareDatabase() throws IOException {


        if (checkDataBase()) {

            Log.d(TAG, "Database exists.");

            /*Older DB version have smaller value compared to added one.*/
            if (DATABASE_VERSION > getVersionId()) {

                /*Version changed in this case. So delete existing old copy of DB.*/
                Log.d(TAG, "Database " + "version is higher than old.");
                // After the delete, checkDataBase is false, so the copy below always runs on this
                // path.
                deleteDb();

                /*Copy the database from the asset folder if it is missing.*/
                if (checkDataBase() == false) {
                    copyDataBase();
                }

                /*Save version id in db*/
                setVersionId(DATABASE_VERSION);
            }

        } else {


            /*No database yet, copy it from the asset folder.*/
            try {
                // copyDataBase reports an IOException by returning false and deleting the partial
                // file rather than by throwing, so a failed first copy leaves no file and is
                // retried on the next call.
                copyDataBase();
            } catch (Exception e) {
                Log.e(TAG, e.getMessage());
            }
        }


    }

    /**
     * Only tests that the file exists; it does not open it, so a present but corrupt file still
     * counts as existing.
     */
    private boolean checkDataBase() {
        final String methodName = "checkDataBase()";
        Log.d(TAG, methodName);
        boolean dbStatus = false;
        try {
            File mFile = new File(pathToSaveDBFile);
            dbStatus = mFile.exists();
        } catch (SQLiteException e) {
            Log.d(TAG, e.getMessage());
        }
        return dbStatus;
    }


    /*Copy the database from assets to the predefined database file path*/
    private Boolean copyDataBase() {

        Log.d(TAG, "copyDataBase()");
        //make sure u are copying right DB file name in below line.
        try (OutputStream os = new FileOutputStream(pathToSaveDBFile);
             InputStream is = mContext.getAssets().open("db/" + DATABASE_NAME)) {
            // Copies in 1 KB chunks so the whole asset never has to sit in memory.
            byte[] buffer = new byte[1024];
            int length;

            // read returns -1 at end of stream, which ends the loop; only the bytes actually read
            // are written.
            while ((length = is.read(buffer)) > 0) {
                os.write(buffer, 0, length);
            }

            return true;
        } catch (IOException e) {
            e.getMessage();
            // A partial copy is removed, so the next start copies the asset again.
            new File(pathToSaveDBFile).delete();
            return false;
        }

    }

    /**
     * Moves the live file to the "_old" path; the result is whatever File.renameTo reports, or
     * false if it throws.
     */
    private boolean renameDatabase() {
        boolean status = true;

        try {
            Log.d(TAG, "renameDatabase: ");
            File oldDbFile = new File(pathToSaveDBFile);
            File newDbFile = new File(pathToSaveOldDBFile);
            status = oldDbFile.renameTo(newDbFile);
        } catch (Exception e) {
            status = false;
            e.getMessage();
        }

        if (status) {
            return true;
        }


        return false;

    }

    /**
     * Inverse of renameDatabase: moves the "_old" file back to the live path, with the same true
     * or false result.
     */
    private boolean revertBack_to_OlderName() {

        boolean status = true;

        try {
            Log.d(TAG, "renameDatabase: ");
            File newDbFile = new File(pathToSaveOldDBFile);
            File oldDbFile = new File(pathToSaveDBFile);

            status = newDbFile.renameTo(oldDbFile);

        } catch (Exception e) {
            status = false;
            e.getMessage();
        }

        if (status) {
            return true;
        }


        return false;

    }

    /**
     * Returns true only when a file existed and the delete was attempted; the result of
     * File.delete itself is not checked.
     */
    public boolean deleteDb() {
        try {
            final File dbFile = new File(pathToSaveDBFile);
            if (dbFile.exists()) {
                dbFile.delete();
                Log.d(TAG, "Database deleted.");
                return true;
            } else
                return false;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Closes the last handle stored in db and then the helper's own connection.
     */
    @Override
    public synchronized void close() {
        db.close();
        super.close();
    }

    /*Table storing the database version.*/

    private final String AS_DB_VERSION_TABLE = "version";
    /**
     * The id column is left to the database; setVersionId fills only db_version.
     */
    private final String AS_DB_VERSION_ID = "id";
    private final String AS_DB_VERSION_NUMBER = "db_version";

    /*get the db version id from table for version control mechanism*/
    private int getVersionId() {
        // Opens read-only and reads one aggregate value. The handle is closed before returning, so
        // this call leaves no open handle in db.
        try {
            db = SQLiteDatabase.openDatabase(pathToSaveDBFile, null, SQLiteDatabase.OPEN_READONLY);
            // MAX makes the result the highest version ever stored, whatever the row order or
            // count.
            String query = "SELECT MAX(" + AS_DB_VERSION_NUMBER + ") FROM " + AS_DB_VERSION_TABLE;
            cursor = db.rawQuery(query, null);
            cursor.moveToFirst();
            int version = cursor.getInt(0);
            Log.d(TAG, "getVersionId: " + version);
            cursor.close();
            close();

            return version;
        } catch (SQLiteException e) {
            e.getMessage();
        }
        // Reached on any SQLiteException, for example a missing table. Since 0 is below
        // DATABASE_VERSION, prepareDatabase then recopies the asset.
        return 0;
    }


    /**
     * Inserts a new row instead of updating one, so rows accumulate; getVersionId reads their
     * maximum, so the latest insert wins. Returns false only on SQLiteException.
     */
    private boolean setVersionId(int versionId) {
        try {
            db = SQLiteDatabase.openDatabase(pathToSaveDBFile, null, SQLiteDatabase.OPEN_READWRITE);
            ContentValues contentValues = new ContentValues();
            contentValues.put(AS_DB_VERSION_NUMBER, versionId);
            db.insert(AS_DB_VERSION_TABLE, null, contentValues);
            close();
            return true;
        } catch (SQLiteException e) {
            e.getMessage();
            return false;
        }
    }


    /**
     * Column names of the names table; name_fav holds the text "true" or "false", not a number.
     */
    private String NAME_TABLE = "as_names";
    private String _ID = "id";
    private String NAME_ID = "name_id";
    private String NAME_IN_ARABIC = "name_in_arabic";
    private String NAME_IN_ENGLISH = "name_in_english";
    private String NAME_IN_MALAYALAM = "name_in_malayalam";
    private String NAME_IN_TRANS = "name_in_trans";
    private String NAME_DESCRIPTION = "name_description";
    private String NAME_IMAGE = "name_image";
    private String NAME_AUDIO = "name_audio";
    private String NAME_AUDIO_STATUS = "name_audio_status";
    private String NAME_FAV = "name_fav";

    /**
     * Each query method opens a new read-only handle into the shared db field and returns a live
     * cursor the caller must close. On SQLiteException it returns null.
     */
    public Cursor getMainData() {

        try {
            db = SQLiteDatabase.openDatabase(pathToSaveDBFile, null, SQLiteDatabase.OPEN_READONLY);
            // Ordered by name_id rather than by the row id.
            String query = "SELECT * FROM " + NAME_TABLE + " ORDER BY " + NAME_ID;
            cursor = db.rawQuery(query, null);
        } catch (SQLiteException e) {
            e.printStackTrace();
            return null;
        }


        return cursor;
    }

    /*get Data with Id*/
    public Cursor getMainData(String id) {

        try {
            db = SQLiteDatabase.openDatabase(pathToSaveDBFile, null, SQLiteDatabase.OPEN_READONLY);
            // Matches the row id column, binding id as a parameter rather than concatenating it
            // into the SQL.
            String query = "SELECT * FROM " + NAME_TABLE + " WHERE " + _ID + " =?";
            Log.d(TAG, "getMainData: query string " + query + "against " + id);
            cursor = db.rawQuery(query, new String[]{id});
        } catch (SQLiteException e) {
            e.printStackTrace();
            return null;
        }


        return cursor;
    }



    /*Daleel table*/
    private String AS_NAME_ID = "as_name_id";
    private String AS_DALEEL_TABLE = "as_daleel";
    private String AS_NAME = "as_name";
    private String DAL_NAME = "dal_name";
    private String DAL_ARABIC = "dal_arabic";
    private String DAL_MALAYALAM = "dal_malayalam";
    private String DAL_TRANS = "dal_trans";
    private String DAL_FAV = "dal_fav";

    public Cursor getAllDaleel(String id) {

        try {
            db = SQLiteDatabase.openDatabase(pathToSaveDBFile, null, SQLiteDatabase.OPEN_READONLY);
            // Rows for one name, matched on as_name_id and ordered by dal_id.
            String query = "SELECT * FROM " + AS_DALEEL_TABLE + " WHERE " + AS_NAME_ID + " =? " + " ORDER BY dal_id";
            Log.d(TAG, "getAllDaleel: query string " + query + "against " + id);
            cursor = db.rawQuery(query, new String[]{id});
        } catch (SQLiteException e) {
            e.printStackTrace();
            return null;
        }


        return cursor;
    }


    public Cursor getAllSubDaleel(String as_Daleel_id) {


        try {
            Log.d(TAG, "getAllSubDaleel: " + as_Daleel_id);
            db = SQLiteDatabase.openDatabase(pathToSaveDBFile, null, SQLiteDatabase.OPEN_READONLY);
            // Sub-rows of one daleel entry, linked by as_daleel_id and ordered by
            // as_daleel_sub_id.
            String query = "SELECT * FROM  daleel_sub  WHERE as_daleel_id=? ORDER BY as_daleel_sub_id";
            Log.d(TAG, "getAllSubDaleel: query string " + query + " against " + as_Daleel_id);
            cursor = db.rawQuery(query, new String[]{as_Daleel_id});
        } catch (SQLiteException e) {
            e.printStackTrace();
            return null;
        }


        return cursor;
    }


    /*Dua table*/
    private String AS_DUA_TABLE = "as_dua";
    private String DUA_NAME = "dua_name";
    private String DUA_ARABIC = "dua_arabic";
    private String DUA_MALAYALAM = "dua_malayalam";
    private String DUA_TRANS = "dua_trans";
    private String DUA_FAV = "dua_fav";
    private String DUA_AUDIO = "dua_audio";
    private String DUA_AUDIO_STATUS = "dua_audio_status";

    public Cursor getAllDuas(String id) {

        try {

            db = SQLiteDatabase.openDatabase(pathToSaveDBFile, null, SQLiteDatabase.OPEN_READONLY);
            // No ORDER BY, so the row order is whatever SQLite returns.
            String query = "SELECT * FROM " + AS_DUA_TABLE + " WHERE " + AS_NAME_ID + " =?";
            Log.d(TAG, "getAllDuas: query string " + query + "against " + id);
            cursor = db.rawQuery(query, new String[]{id});
        } catch (SQLiteException e) {
            e.printStackTrace();
            return null;
        }

        return cursor;
    }


    public Cursor getAllSubDuas(String duaId) {
        try {
            db = SQLiteDatabase.openDatabase(pathToSaveDBFile, null, SQLiteDatabase.OPEN_READONLY);

            Log.d(TAG, "getAllSubDuas: query string " + " SELECT * FROM  dua_sub WHERE as_dua_id=?" + "against " + duaId);

            // Sub-rows of one dua, matched on as_dua_id, also with no explicit ordering.
            cursor = db.rawQuery(" SELECT * FROM  dua_sub WHERE as_dua_id=?", new String[]{duaId});
        } catch (SQLiteException e) {
            e.printStackTrace();
            return null;
        }


        return cursor;
    }


    /*intros table*/

    public Cursor getAllintros() {

        try {

            db = SQLiteDatabase.openDatabase(pathToSaveDBFile, null, SQLiteDatabase.OPEN_READONLY);

            // Returns every row of the intro table, unfiltered and unordered.
            cursor = db.rawQuery("SELECT * FROM " + "intro", null);
        } catch (SQLiteException e) {
            e.printStackTrace();
            return null;
        }


        return cursor;

    }

    /*DownloadLink Table*/
    public Cursor getAllDownloadLink() {

        try {

            db = SQLiteDatabase.openDatabase(pathToSaveDBFile, null, SQLiteDatabase.OPEN_READONLY);


            return db.rawQuery("", null);
        } catch (SQLiteException e) {
            e.printStackTrace();
        } finally {
            close();
        }

        return null;
    }

    public String getDownloadLink(int position) {
        String returnString = null;

        try {
            db = SQLiteDatabase.openDatabase(pathToSaveDBFile, null, SQLiteDatabase.OPEN_READONLY);
            cursor = db.rawQuery("", new String[]{String.valueOf(position)});
            if (cursor != null) {
                cursor.moveToFirst();
                returnString = cursor.getString(0);
                cursor.close();
            }
            close();
        } catch (SQLiteException sqe) {
            sqe.printStackTrace();
        }

        return returnString;
    }

    public Cursor getAllFav() {
        try {
            db = SQLiteDatabase.openDatabase(pathToSaveDBFile, null, SQLiteDatabase.OPEN_READONLY);
            // Compares against the string 'true', matching the text values written by
            // updateFavName and delFavName.
            String query = "SELECT * FROM " + NAME_TABLE + " WHERE " + NAME_FAV + " ='true'";
            return db.rawQuery(query, null);
        } catch (Exception e) {
            // Catches any Exception, not only SQLiteException, and returns null in that case.
            e.getMessage();
        }
        return null;
    }

    /*Toggle the favourite flag of a name*/
    public int updateFavName(String id, String fav_status) {
        try {


            db = SQLiteDatabase.openDatabase(pathToSaveDBFile, null, SQLiteDatabase.OPEN_READWRITE);
            ContentValues cv = new ContentValues();

            // Flips the flag: "true" becomes "false", and any other value, such as "false" or an
            // empty string, becomes "true". fav_status must not be null, since equals would then
            // throw a NullPointerException that is not caught here.
            if (fav_status.equals("true")) {
                cv.put(NAME_FAV, "false");
            } else {
                cv.put(NAME_FAV, "true");
            }
            // Returns the number of rows changed: 1 for a matching id, 0 for an unknown id or on
            // SQLiteException.
            return db.update(NAME_TABLE, cv, _ID + " = ?", new String[]{id});
        } catch (SQLiteException e) {
            Log.d(TAG, "updateFavName() :" + e.getMessage());
            return 0;
        }

    }

    /*Clear the favourite flag of a name*/
    public int delFavName(String id) {
        try {
            // Always writes "false", whatever the current value, so a repeat call still matches
            // the row and returns 1.
            db = SQLiteDatabase.openDatabase(pathToSaveDBFile, null, SQLiteDatabase.OPEN_READWRITE);
            ContentValues cv = new ContentValues();
            cv.put(NAME_FAV, "false");

            return db.update(NAME_TABLE, cv, _ID + " = ?", new String[]{id});
        } catch (SQLiteException e) {
            return 0;
        }

    }


}
