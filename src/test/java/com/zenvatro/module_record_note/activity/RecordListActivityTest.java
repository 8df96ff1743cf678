/*
 * Checks the recording list screen against a WAV file placed in the Download folder under external
 * storage. ffmpeg writes one second of sine audio, and the MediaMetadataRetriever shadow is given
 * its duration, since Robolectric only returns metadata registered this way. The screen is reached
 * through ARouter with type 1000 and must show one row with the file name, 00:01 and the size
 * Formatter prints; with no recordings it must show its empty text.
 */
package com.zenvatro.module_record_note.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.os.Environment;
import android.text.format.Formatter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zenvatro.module_record_note.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class RecordListActivityTest {
    @Test
    public void listsTheRecordingTheRecorderSaved() throws Exception {
        // Where and how FwSoundRecordActivity saves: WAV data under Download/录音_<time>.wav.
        File dir = new File(Environment.getExternalStorageDirectory(), "Download");
        dir.mkdirs();
        File record = new File(dir, "录音_2025_01_02_03_04_05.wav");
        // inheritIO puts ffmpeg's errors in the test output, and waitFor blocks until the file is
        // complete before its length is read.
        new ProcessBuilder("ffmpeg", "-v", "error", "-y", "-f", "lavfi", "-i", "sine=duration=1", "-f", "wav",
                record.getPath()).inheritIO().start().waitFor();
        // 1000 ms is the duration the row must show as 00:01.
        ShadowMediaMetadataRetriever.addMetadata(record.getPath(), MediaMetadataRetriever.METADATA_KEY_DURATION, "1000");

        // As the memo button navigates, with this test's Application: ARouter, set up once per JVM, keeps the first one's.
        ARouter.getInstance().build("/recordnote/route/RECORD_LIST").withInt("type", 1000).navigation(RuntimeEnvironment.getApplication());
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(RecordListActivity.class.getName(), started.getComponent().getClassName());
        RecordListActivity activity = Robolectric.buildActivity(RecordListActivity.class, started).setup().get();
        View row = firstRow(activity);
        // The row's parent is the list, so its adapter count proves there is exactly one
        // recording.
        assertEquals(1, ((RecyclerView) row.getParent()).getAdapter().getItemCount());
        assertEquals(record.getName(), ((TextView) row.findViewById(R.id.tvNoteName)).getText().toString());
        assertEquals("00:01", ((TextView) row.findViewById(R.id.tvDuration)).getText().toString());
        // The expected size is formatted on the activity's context from the file's real length, so
        // the check holds whatever byte count ffmpeg wrote.
        assertEquals(Formatter.formatFileSize(activity, record.length()), ((TextView) row.findViewById(R.id.tvSize)).getText().toString());
    }

    @Test
    public void showsTheEmptyViewWithNoRecordings() {
        // Built without an intent, so no type extra and no recording are given.
        RecordListActivity activity = Robolectric.buildActivity(RecordListActivity.class).setup().get();
        // With nothing to list, the first child is the empty view, whose own first child holds the
        // empty text.
        assertEquals("暂无数据", ((TextView) ((ViewGroup) firstRow(activity)).getChildAt(0)).getText().toString());
    }

    private static View firstRow(RecordListActivity activity) {
        RecyclerView list = activity.findViewById(R.id.rvNoteListView);
        // Laying the list out at 1080×1920 makes it create children; without layout getChildAt(0)
        // would return null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.getChildAt(0);
    }
}
