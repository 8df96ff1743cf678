/*
 * Makes a real audio file with the ffmpeg binary through MediaFiles, lists it through this
 * provider under the "media" authority, and measures loudness from ffmpeg's own output. The static
 * songs list is the state shared between song() and query(). Each song() call replaces the list
 * with the one new file and creates the provider again. query ignores the selection and returns
 * one row per song, insert always answers id 1, and delete and update change nothing.
 */
package com.example.module_lzq_daofanghome;

import static org.junit.Assert.assertTrue;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.view.View;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.audiotools.app.MediaFiles;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Test media: songs made by ffmpeg, listed by a MediaStore ("media") provider that holds them and takes inserts. */
public class DaofangMedia extends ContentProvider {
    /**
     * Static, so query on whichever provider instance is registered sees the file set by song().
     */
    static final List<File> songs = new ArrayList<>();

    /** A 2 s song in the public Music folder: a 440 Hz tone for 1 s, then 1 s of silence. */
    public static File song(String name) throws Exception {
        // as on a device, the public folders lie in the external storage (FileProvider's external-path)
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
        // Roots cached while the public folder was elsewhere would map the new paths wrongly, so
        // they are dropped after the directory change.
        forgetFileProviderRoots();
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC);
        dir.mkdirs();
        File file = new File(dir, name + ".wav");
        // A 1 s sine at 44100 Hz, padded with silence by apad to a whole duration of 2 s.
        MediaFiles.make("-f", "lavfi", "-i", "sine=frequency=440:duration=1:sample_rate=44100,apad=whole_dur=2", file.getPath());
        // Cleared first, so the list never holds files from an earlier test.
        songs.clear();
        songs.add(file);
        // Registers the provider under "media", so resolver queries and inserts against MediaStore
        // reach this class.
        Robolectric.buildContentProvider(DaofangMedia.class).create("media");
        return file;
    }

    /** FileProvider keeps the roots it found for the life of the process, but each test has its own folders. */
    public static void forgetFileProviderRoots() throws Exception {
        // FileProvider's private static cache is reached by reflection, and the null receiver
        // reads the static field.
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    /** Loudest sample (dB) in the first 0.8 s. */
    public static double maxVolumeAtStart(String path) throws Exception {
        // "-t" before "-i" limits the input to its first 0.8 s. volumedetect writes its statistics
        // to stderr, which is merged into stdout, and the null muxer discards the audio.
        Process p = new ProcessBuilder("ffmpeg", "-t", "0.8", "-i", path, "-af", "volumedetect", "-f", "null", "-").redirectErrorStream(true).start();
        // Captures the signed number, so a line "max_volume: -3.0 dB" yields -3.0.
        Matcher m = Pattern.compile("max_volume: (-?[\\d.]+) dB").matcher(new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8));
        assertTrue(m.find());
        return Double.parseDouble(m.group(1));
    }

    /** The row view of a list at a position, laid out first. */
    public static View row(RecyclerView list, int position) {
        // Without an exact measure and layout the RecyclerView binds no rows, and
        // findViewHolderForAdapterPosition would return null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
        // Values go in a fixed order: path, file name without ".wav", then "ffmpeg". MatrixCursor
        // rejects a row whose length differs from the projection, so callers must ask for exactly
        // three columns.
        MatrixCursor cursor = new MatrixCursor(projection);
        for (File song : songs) {
            cursor.addRow(new Object[]{song.getPath(), song.getName().replace(".wav", ""), "ffmpeg"});
        }
        return cursor;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // Always id 1, whatever is inserted, so the returned URI is the collection URI with /1
        // appended.
        return ContentUris.withAppendedId(uri, 1);
    }

    @Override
    public String getType(Uri uri) {
        return "audio/x-wav";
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
