/*
 * Queries MediaStore's external audio table, sorted newest first by the query itself, and filters
 * the rows by extension. It emits one FileInfo per match as a cold flow that reruns the query for
 * each collector.
 */
package com.cyredex.module_first.utils

import android.content.Context
import android.provider.MediaStore
import com.cyredex.module_first.entity.FileInfo
import com.example.module_hp_yin_pin_jian_ji.util.AudioUtil
import com.example.module_hp_yin_pin_jian_ji.util.ConversionUtils
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import java.io.File
import java.text.SimpleDateFormat

/** Finds the device's audio files through MediaStore. */
object ScanFileUtils {
    /** Emits the audio files whose extension is one of [extensions], newest first. */
    fun queryLocalFilesFlow(context: Context, vararg extensions: String): Flow<FileInfo> = flow {
        val media = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
        val columns = arrayOf(
            MediaStore.Audio.Media.DATA, MediaStore.Audio.Media.SIZE,
            MediaStore.Audio.Media.DATE_MODIFIED, MediaStore.Audio.Media.DURATION
        )
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        // A null cursor ends the flow with nothing emitted; use closes the cursor even if the
        // collector stops early.
        context.contentResolver.query(media, columns, null, null, "${columns[2]} DESC")?.use { cursor ->
            while (cursor.moveToNext()) {
                // Rows without a path are skipped. Column indexes follow columns: 0 path, 1 size,
                // 2 modified, 3 duration.
                val file = File(cursor.getString(0) ?: continue)
                // Only the file's extension is lowercased, so extensions must be given in
                // lowercase: song.MP3 matches mp3.
                if (file.extension.lowercase() !in extensions) continue
                // DATE_MODIFIED is in seconds, DURATION in milliseconds.
                emit(
                    FileInfo(
                        file.name,
                        sdf.format(cursor.getLong(2) * 1000),
                        ConversionUtils.convert(cursor.getLong(1)),
                        AudioUtil.formatTime(cursor.getInt(3)),
                        file.absolutePath
                    )
                )
            }
        }
    }
}
