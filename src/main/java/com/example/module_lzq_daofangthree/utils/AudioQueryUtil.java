/*
 * Lists the device's audio from the MediaStore external audio table, newest first, as path, title
 * and artist. getAllAudioFiles runs one query, turns each row into an AudioFile, and closes the
 * cursor.
 */
package com.example.module_lzq_daofangthree.utils;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import java.util.ArrayList;
import java.util.List;

/**
 * The audio files on the device, from MediaStore (newest first): file path, title and artist.
 */
public class AudioQueryUtil {
    public static List<AudioFile> getAllAudioFiles(Context context) {
        List<AudioFile> files = new ArrayList<>();
        // The column order here fixes the indexes 0, 1 and 2 that are read below.
        String[] projection = {MediaStore.Audio.Media.DATA, MediaStore.Audio.Media.TITLE, MediaStore.Audio.Media.ARTIST};
        // The try-with-resources closes the cursor even if reading a row throws; exceptions from
        // the query itself reach the caller.
        try (Cursor cursor = context.getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                projection, null, null, MediaStore.Audio.Media.DATE_ADDED + " DESC")) {
            // A null cursor is treated like an empty result, so the method returns an empty list
            // rather than failing.
            while (cursor != null && cursor.moveToNext()) {
                // getString may give null for a row that lacks a title or an artist; the null is
                // stored as it is.
                files.add(new AudioFile(cursor.getString(0), cursor.getString(1), cursor.getString(2)));
            }
        }
        return files;
    }

    /**
     * An immutable row of the query; its fields are set only by the constructor.
     */
    public static class AudioFile {
        private final String path;
        private final String title;
        private final String artist;

        public AudioFile(String path, String title, String artist) {
            this.path = path;
            this.title = title;
            this.artist = artist;
        }

        public String getPath() {
            return path;
        }

        public String getTitle() {
            return title;
        }

        public String getArtist() {
            return artist;
        }
    }
}
