/*
 * Tests MusicActivity's song list and player against a fake media store, plus the Functions
 * helpers from the audio player library. Songs is registered under MediaStore.AUTHORITY and
 * answers every query with the static rows cursor the test fills. ShadowMediaPlayer is told the
 * length of the file that gets played. Time moves only through idleFor on the main looper, which
 * is what advances the position labels.
 */
package com.lorvenex.asmaulhusna.ui;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.ListView;
import android.widget.ProgressBar;

import com.lorvenex.android.audioplayer.Util.Functions;
import com.lorvenex.asmaulhusna.AppTest;
import com.lorvenex.asmaulhusna.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;
import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MusicActivityTest extends AppTest {

    /**
     * The device's media library, as the test fills it.
     */
    public static class Songs extends ContentProvider {
        /**
         * Static so the test can fill it before Robolectric creates the provider. query returns
         * this one cursor for every uri, projection, selection and sort.
         */
        static MatrixCursor rows;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            return rows;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Test
    public void playsPausesResumesAndStopsATappedSong() {
        Songs.rows = new MatrixCursor(new String[]{MediaStore.Audio.Media.TITLE, MediaStore.Audio.Media.ARTIST,
                MediaStore.Audio.Media.ALBUM, MediaStore.Audio.Media.DURATION, MediaStore.Audio.Media.DATA,
                MediaStore.Audio.Media.ALBUM_ID, MediaStore.Audio.Media.COMPOSER});
        // Durations are in milliseconds: 5000 for the first row and 65000 for the second, which
        // shows as "01:05".
        Songs.rows.addRow(new Object[]{"Ar-Rahman", "Reciter", "Names", 5000, "/music/rahman.mp3", 1, ""});
        Songs.rows.addRow(new Object[]{"Ar-Raheem", "Reciter", "Names", 65000, "/music/raheem.mp3", 1, ""});
        Robolectric.setupContentProvider(Songs.class, MediaStore.AUTHORITY);
        // Only the file that is tapped gets media info. MediaInfo(65000, 0) gives a 65000 ms
        // duration and no preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("/music/raheem.mp3"), new ShadowMediaPlayer.MediaInfo(65000, 0));

        MusicActivity activity = Robolectric.buildActivity(MusicActivity.class).setup().get();
        ListView songs = activity.findViewById(R.id.listViewMusic);
        assertEquals("2", text(activity.getWindow().getDecorView(), R.id.musicCountTag));
        assertEquals("Ar-Raheem", songs.getAdapter().getItem(1));

        shadowOf(songs).performItemClick(1);
        // After 2500 ms of playback, the position label reads "00:02".
        idleFor(2500);
        assertEquals("01:05", text(songs.getRootView(), R.id.textDuration));
        assertEquals("00:02", text(songs.getRootView(), R.id.textBufferDuration));

        // The first tap pauses, so 3000 ms later the label still reads "00:02". The second tap
        // resumes, and 2500 ms later it reads "00:04".
        activity.findViewById(R.id.btnMusicPlayer).performClick();
        idleFor(3000);
        assertEquals("00:02", text(songs.getRootView(), R.id.textBufferDuration));
        activity.findViewById(R.id.btnMusicPlayer).performClick();
        idleFor(2500);
        assertEquals("00:04", text(songs.getRootView(), R.id.textBufferDuration));

        activity.findViewById(R.id.btnStop).performClick();
        // Stop sets the progress bar to 0 at once. The position label only shows "00:00" after the
        // next tick.
        assertEquals(0, ((ProgressBar) activity.findViewById(R.id.progressBar)).getProgress());
        idleFor(2500);
        assertEquals("00:00", text(songs.getRootView(), R.id.textBufferDuration));
    }

    /**
     * The labels follow the position once a second.
     */
    private static void idleFor(int millis) {
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void noSongsShowsZero() {
        MusicActivity activity = Robolectric.buildActivity(MusicActivity.class).setup().get();

        // Without registered rows, the count tag shows "0" and the list is empty.
        assertEquals("0", text(activity.getWindow().getDecorView(), R.id.musicCountTag));
        assertEquals(0, ((ListView) activity.findViewById(R.id.listViewMusic)).getCount());
    }

    @Test
    public void functionsHelpers() {
        ActivityManager.RunningServiceInfo player = new ActivityManager.RunningServiceInfo();
        player.service = new ComponentName("com.lorvenex.asmaulhusna", "com.lorvenex.asmaulhusna.Player");
        // Registers a running service under its full class name. isServiceRunning matches only
        // that full name, so the bare "Player" is not found.
        shadowOf((ActivityManager) app().getSystemService(ActivityManager.class)).setServices(Collections.singletonList(player));
        assertTrue(Functions.isServiceRunning("com.lorvenex.asmaulhusna.Player", app()));
        assertFalse(Functions.isServiceRunning("Player", app()));

        // Album id 12 has no art, so getAlbumart returns null, while getDefaultAlbumArt always
        // yields a bitmap.
        assertNull(Functions.getAlbumart(app(), 12L));
        assertNotNull(Functions.getDefaultAlbumArt(app()));

        // getDuration turns milliseconds into mm:ss under an hour: 65000 gives "01:05". Past an
        // hour it gives h:mm:ss with the hour unpadded: 3725000 (1 h 2 min 5 s) gives "1:02:05",
        // and 36000000 gives "10:00:00".
        assertEquals("01:05", Functions.getDuration(65000));
        assertEquals("1:02:05", Functions.getDuration(3725000));
        assertEquals("10:00:00", Functions.getDuration(36000000));

        // Both version checks hold at the SDK level these tests run on.
        assertTrue(Functions.currentVersionSupportBigNotification());
        assertTrue(Functions.currentVersionSupportLockScreenControls());
    }
}
