/*
 * Queries the device's songs once in onCreate, lists their titles, and plays the tapped one
 * through a single MediaPlayer that is reset for each song. isPrepared gates the play and stop
 * buttons, and progressUpdater, posted on handler, repaints the elapsed time and progress bar each
 * second while audio plays.
 */
package com.lorvenex.asmaulhusna.ui;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lorvenex.android.audioplayer.Util.Functions;
import com.lorvenex.android.audioplayer.Util.MediaItem;
import com.lorvenex.asmaulhusna.R;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Lists the device's songs and plays the tapped one, with pause and resume, stop, and the
 * position as time and progress.
 */
public class MusicActivity extends AppCompatActivity implements View.OnClickListener, AdapterView.OnItemClickListener {

    private static final String TAG = MusicActivity.class.getSimpleName();

    @BindView(R.id.btnStop)
    Button btnStop;
    @BindView(R.id.btnMusicPlayer)
    Button btnPlayer;
    @BindView(R.id.listViewMusic)
    ListView mediaListView;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.textBufferDuration)
    TextView textBufferDuration;
    @BindView(R.id.textDuration)
    TextView textDuration;
    @BindView(R.id.musicCountTag)
    TextView musicCountTag;

    private Unbinder unbinder;
    private List<MediaItem> mList;
    /**
     * play resets this one player for each song; onDestroy releases it.
     */
    private MediaPlayer mediaPlayer = new MediaPlayer();
    // True from a song's prepare until stop; only then can it pause and resume.
    private boolean isPrepared = false;
    /**
     * Created with the activity on the main thread, so posted runnables run there and may touch
     * the views.
     */
    private Handler handler = new Handler();

    /**
     * Shows the position once a second while the song plays.
     */
    private Runnable progressUpdater = new Runnable() {
        @Override
        public void run() {
            textBufferDuration.setText(Functions.getDuration(mediaPlayer.getCurrentPosition()));
            progressBar.setProgress(mediaPlayer.getCurrentPosition());
            if (mediaPlayer.isPlaying()) {
                // Rescheduling only while playing ends the loop on pause or at the song's end;
                // resuming posts it again.
                handler.postDelayed(this, 1000);
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_music);
        unbinder = ButterKnife.bind(this);

        mList = Functions.listOfSongs(this);
        List<String> titles = new ArrayList<>();
        for (MediaItem item : mList) {
            // Titles keep the order of mList, so a list position also indexes the song in
            // onItemClick.
            titles.add(item.getTitle());
        }
        mediaListView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, titles));
        mediaListView.setOnItemClickListener(this);
        musicCountTag.setText(String.valueOf(mList.size()));

        btnPlayer.setOnClickListener(this);
        btnStop.setOnClickListener(this);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        play(mList.get(position).getPath());
    }

    private void play(String path) {
        try {
            // reset puts the player back in its idle state from any state, which setDataSource
            // needs, and stops any song already playing.
            mediaPlayer.reset();
            mediaPlayer.setDataSource(path);
            mediaPlayer.prepare();
            isPrepared = true;
            mediaPlayer.start();
            // Max and progress are both in milliseconds: a 180000 ms song at 45000 ms fills a
            // quarter of the bar.
            progressBar.setMax(mediaPlayer.getDuration());
            textDuration.setText(Functions.getDuration(mediaPlayer.getDuration()));
            handler.post(progressUpdater);
        } catch (IOException e) {
            Log.e(TAG, e.getMessage());
        }
    }

    @Override
    public void onClick(View v) {
        // Before the first song, or after stop, there is nothing to pause or restart, so both
        // buttons do nothing.
        if (!isPrepared) {
            return;
        }
        switch (v.getId()) {
            case R.id.btnMusicPlayer:
                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.pause();
                } else {
                    mediaPlayer.start();
                    handler.post(progressUpdater);
                }
                break;
            case R.id.btnStop:
                mediaPlayer.stop();
                // A stopped player must be prepared again, which only play does, so the flag is
                // cleared.
                isPrepared = false;
                handler.removeCallbacks(progressUpdater);
                progressBar.setProgress(0);
                textBufferDuration.setText(Functions.getDuration(0));
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // The updater is removed before release so it never reads a released player.
        handler.removeCallbacks(progressUpdater);
        mediaPlayer.release();
        unbinder.unbind();
        super.onDestroy();
    }
}
