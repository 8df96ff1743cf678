/*
 * Moves an audio file into the public Music directory, keeping its name, then has the media
 * scanner index it.
 */
package com.cyredex.module_first.ui.activity.speed

import android.content.Context
import android.media.MediaScannerConnection
import android.os.Environment
import java.io.File

/**
 * 将文件移到音频目录: moves the file into the public Music folder (a file already there stays) and
 * has the media scanner add it to the device's music library.
 */
fun MoveFileToAudio(context: Context, path: String) {
    val source = File(path)
    val target = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC), source.name)
    // Equal paths mean the file is already there, so it is neither copied nor deleted; otherwise
    // copyTo overwrites any same-named file.
    if (source != target) {
        source.copyTo(target, true)
        source.delete()
    }
    MediaScannerConnection.scanFile(context, arrayOf(target.path), null, null)
}
