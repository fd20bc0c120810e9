/*
 * Plain holder for one song's fields, filled through setters; only the title and the path can be
 * read back, and the music screen uses the title for its list and the path for playback.
 */
package com.lorvenex.android.audioplayer.Util;

/**
 * One song read from MediaStore by Functions.listOfSongs.
 */
public class MediaItem {

    private String title;
    private String album;
    private String artist;
    private long duration;
    /**
     * Passed as is to MediaPlayer.setDataSource when the song's row is tapped.
     */
    private String path;
    private long albumId;
    private String composer;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setAlbum(String album) {
        this.album = album;
    }

    public void setArtist(String artist) {
        this.artist = artist;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setAlbumId(long albumId) {
        this.albumId = albumId;
    }

    public void setComposer(String composer) {
        this.composer = composer;
    }
}
