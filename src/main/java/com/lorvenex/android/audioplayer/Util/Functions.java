/*
 * Static helpers for an audio player. They check whether a named service is running, build a
 * title-sorted list of music entries from the device media store, load album art by album id or
 * fall back to the launcher icon, format millisecond durations as clock strings, and compare the
 * running API level against two fixed versions. Before the media query, listOfSongs creates two
 * download folders under external storage. Every method takes what it needs as arguments, and the
 * only mutable shared value is the public base_url string.
 */
package com.lorvenex.android.audioplayer.Util;

import android.app.ActivityManager;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.util.Log;

import com.lorvenex.android.audioplayer.R;

import java.io.File;
import java.io.FileDescriptor;
import java.util.ArrayList;
import java.util.List;

public class Functions {

    public static String base_url = "";

    private static String TAG = Functions.class.getSimpleName();
    /**
     * Folder names joined under the external storage root to form download paths such as
     * <root>/AsmaulHusna/Names in listOfSongs.
     */
    public static final String Downld_Folder = "AsmaulHusna";
    public static final String Downld_Name_Folder = "Names";
    public static final String Downld_Dua_Folder = "Dua";


    /**
     * Scans every running service that ActivityManager reports and matches on the fully qualified
     * class name; returns false if none matches. Asking for up to Integer.MAX_VALUE entries keeps
     * the list from being cut short.
     */
    public static boolean isServiceRunning(String serviceClassName, Context mContext){
        final ActivityManager activityManager = (ActivityManager) mContext.getSystemService(Context.ACTIVITY_SERVICE);
        final List<ActivityManager.RunningServiceInfo> services = activityManager.getRunningServices(Integer.MAX_VALUE);

        for (ActivityManager.RunningServiceInfo runningServiceInfo : services) {
            if (serviceClassName.equals(runningServiceInfo.service.getClassName())){
                return true;
            }
        }
        return false;
    }

    public static ArrayList<MediaItem> listOfSongs(Context context) {
        // Both paths resolve to the same layout; one joins with "/" and the other with
        // File.separator. Missing folders and their parents are created before the media store is
        // queried.
        File namesFolder = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + Downld_Folder + "/" + Downld_Name_Folder);
        File duaFolder = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + Downld_Folder + File.separator + Downld_Dua_Folder);
        if ( ! namesFolder.exists())
            namesFolder.mkdirs();
        if ( ! duaFolder.exists())
            duaFolder.mkdirs();

        Uri uri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
        // Only rows whose is_music flag is non-zero come back, sorted by title with localized
        // collation in ascending order; the null projection fetches every column.
        Cursor cursor = context.getContentResolver().query(uri, null, "is_music != 0", null, MediaStore.Audio.Media.TITLE + " COLLATE LOCALIZED ASC");

        ArrayList<MediaItem> mediaItems = new ArrayList<>();

        try{
            // Each row is copied into a new MediaItem, with column indexes looked up by name on
            // every row. Any exception ends the loop and is logged, and the items collected so far
            // are still returned.
            while (cursor.moveToNext()){
                MediaItem mediaItem = new MediaItem();
                String title = cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.TITLE));
                String artist = cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.ARTIST));
                String album = cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.ALBUM));
                long duration = cursor.getLong(cursor.getColumnIndex(MediaStore.Audio.Media.DURATION));
                String path = cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.DATA));
                long albumId = cursor.getLong(cursor.getColumnIndex(MediaStore.Audio.Media.ALBUM_ID));
                String composer = cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.COMPOSER));

                mediaItem.setTitle(title);
                mediaItem.setAlbum(album);
                mediaItem.setArtist(artist);
                mediaItem.setDuration(duration);
                mediaItem.setPath(path);
                mediaItem.setAlbumId(albumId);
                mediaItem.setComposer(composer);

                mediaItems.add(mediaItem);
            }
            cursor.close();
        }catch (Exception e){
            Log.d(TAG, "listOfSongs() "+e.getMessage());
        }

        Log.d(TAG, "listOfSongs: size  :"+mediaItems.size());
        return mediaItems;
    }

    public static Bitmap getAlbumart(Context context, Long album_id)
    {
        Bitmap bm = null;
        BitmapFactory.Options opts = new BitmapFactory.Options();
        try
        {
            Uri albumArtRoot = Uri.parse("content://media/external/audio/albumart");
            Uri albumArtUri = ContentUris.withAppendedId(albumArtRoot, album_id);

            ParcelFileDescriptor pfd = context.getContentResolver().openFileDescriptor(albumArtUri, "r");

            if (pfd != null)
            {
                FileDescriptor fd = pfd.getFileDescriptor();
                bm = BitmapFactory.decodeFileDescriptor(fd,null,opts);
                pfd.close();
            }
        }catch (Error ee){

        }
        catch (Exception e) {}

        return bm;
    }

    /**
     * Decodes the launcher icon resource as a fallback image, returning null if decoding throws.
     */
    public static Bitmap getDefaultAlbumArt(Context context)
    {
        Bitmap bm = null;
        BitmapFactory.Options opts = new BitmapFactory.Options();
        try
        {
            bm = BitmapFactory.decodeResource(context.getResources(),
                    R.mipmap.ic_launcher, opts);
        }catch (Error ee){

        }
        catch (Exception e) {}
        return bm;
    }

    /**
     * Splits milliseconds into hours, minutes and seconds by integer division. For example,
     * 3725000 gives hour 1, minute 62 % 60 = 2 and second 3725 % 60 = 5, so "1:02:05"; 65000 has
     * no hours and gives "01:05".
     */
    public static String getDuration(long millis){
        long second = (millis / 1000) % 60;
        long minute = (millis / (1000 * 60)) % 60;
        long hour = (millis / (1000 * 60 * 60));

        // Minutes and seconds are zero-padded to two digits; hours are not padded and have no
        // upper bound.
        String sec = (second < 10) ? "0" + second : second + "";
        String min = (minute < 10) ? "0" + minute : minute + "";
        String hrs = hour + "";

        if(hour > 0){
            return hrs + ":" + min + ":" + sec;
        }else {
            return min + ":" + sec;
        }

    }

    /**
     * True on API level JELLY_BEAN or newer.
     */
    public static boolean currentVersionSupportBigNotification() {
        int sdkVersion = Build.VERSION.SDK_INT;
        if(sdkVersion >= Build.VERSION_CODES.JELLY_BEAN) {
            return true;
        }
        return false;
    }

    /**
     * True on API level ICE_CREAM_SANDWICH or newer.
     */
    public static boolean currentVersionSupportLockScreenControls() {
        int sdkVersion = Build.VERSION.SDK_INT;
        if(sdkVersion >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            return true;
        }
        return false;
    }


}
