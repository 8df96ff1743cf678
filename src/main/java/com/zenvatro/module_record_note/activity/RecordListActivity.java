package com.zenvatro.module_record_note.activity;

import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Environment;
import android.text.format.DateUtils;
import android.text.format.Formatter;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenvatro.module_record_note.R;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Voice memos: the recordings FwSoundRecordActivity saves (Download/录音_*), newest first, with name, time,
 * duration and size. A tap plays one.
 */
@Route(path = "/recordnote/route/RECORD_LIST")
public class RecordListActivity extends AppCompatActivity {

    private MediaPlayer mediaPlayer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_record_list);

        File[] files = new File(Environment.getExternalStorageDirectory(), "Download")
                .listFiles((dir, name) -> name.startsWith("录音_"));
        List<File> records = files == null ? new ArrayList<>() : new ArrayList<>(Arrays.asList(files));
        records.sort((a, b) -> Long.compare(b.lastModified(), a.lastModified()));

        BaseQuickAdapter<File, BaseViewHolder> adapter = new BaseQuickAdapter<File, BaseViewHolder>(R.layout.item_record_list_layout, records) {
            @Override
            protected void convert(BaseViewHolder holder, File file) {
                holder.setText(R.id.tvNoteName, file.getName())
                        .setText(R.id.tvNoteTime, new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(file.lastModified()))
                        .setText(R.id.tvDuration, DateUtils.formatElapsedTime(getDuration(file) / DateUtils.SECOND_IN_MILLIS))
                        .setText(R.id.tvSize, Formatter.formatFileSize(RecordListActivity.this, file.length()));
            }
        };
        adapter.setOnItemClickListener((a, view, position) -> play(records.get(position)));

        RecyclerView recyclerView = findViewById(R.id.rvNoteListView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        adapter.setEmptyView(com.torvato.lib_base.R.layout.base_item_empty);
    }

    /** Duration in milliseconds, 0 when the file gives none. */
    private static long getDuration(File file) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(file.getAbsolutePath());
            String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            retriever.release();
            return duration == null ? 0 : Long.parseLong(duration);
        } catch (RuntimeException | IOException e) {
            return 0;
        }
    }

    private void play(File file) {
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        mediaPlayer = new MediaPlayer();
        try {
            mediaPlayer.setDataSource(file.getAbsolutePath());
            mediaPlayer.prepare();
            mediaPlayer.start();
        } catch (IOException e) {
            Toast.makeText(this, "无法播放：" + file.getName(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
    }
}
