/*
 * Turns an audio file into peak columns and draws them with a selected range and a playback line.
 * setAudio runs ffmpeg and the peak folding on a worker thread and publishes the result through
 * post, so peaks only changes on the UI thread. setSelection and setPosition store fractions and
 * redraw.
 */
package com.cyredex.module_first.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.arthenica.mobileffmpeg.Config
import com.arthenica.mobileffmpeg.FFmpeg
import com.cyredex.module_first.R
import java.io.File
import java.nio.ByteBuffer
import java.nio.ByteOrder
import kotlin.concurrent.thread
import kotlin.math.abs
import kotlin.math.max

/**
 * Waveform of the audio on the edit screen (activity_edit): one peak line per column, the chosen
 * range in waveform_selected between two selection_border lines, the playing position in
 * playback_indicator. Range and position are fractions (0..1) of the audio's length.
 */
class WaveformView(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    /** Peak level (0..1) of each column, empty until setAudio has read the file. */
    var peaks = FloatArray(0)
        private set
    private var start = 0f
    private var end = 1f
    private var position = 0f
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    /** Decodes the file to mono 16-bit PCM with ffmpeg on a worker thread, then draws its peaks. */
    fun setAudio(path: String) {
        thread {
            val pcm = File(context.cacheDir, "waveform.pcm")
            // Mono, 8000 Hz, raw signed 16-bit little-endian: the layout the buffer below reads.
            // Each call overwrites the same cache file.
            val args = arrayOf("-y", "-i", path, "-ac", "1", "-ar", "8000", "-f", "s16le", pcm.path)
            // On failure peaks keep their previous value.
            if (FFmpeg.execute(args) != Config.RETURN_CODE_SUCCESS) return@thread
            val samples = ByteBuffer.wrap(pcm.readBytes()).order(ByteOrder.LITTLE_ENDIAN).asShortBuffer()
            val columns = FloatArray(COLUMNS)
            for (i in 0 until samples.limit()) {
                // Long math avoids overflow past about 7.1 million samples. E.g. with 16000
                // samples, sample 8000 lands in column 8000*300/16000 = 150, and the last sample
                // always maps below COLUMNS.
                val column = (i.toLong() * COLUMNS / samples.limit()).toInt()
                // Sample -32768 gives 1.0, 16384 gives 0.5.
                columns[column] = max(columns[column], abs(samples[i].toInt()) / 32768f)
            }
            post {
                peaks = columns
                invalidate()
            }
        }
    }

    fun setSelection(start: Float, end: Float) {
        this.start = start
        this.end = end
        invalidate()
    }

    fun setPosition(position: Float) {
        this.position = position
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        val middle = height / 2f
        // Bar width fills the view: 600 px over 300 columns is 2 px per line.
        paint.strokeWidth = width / COLUMNS.toFloat()
        peaks.forEachIndexed { i, peak ->
            val x = i * width / peaks.size.toFloat()
            val fraction = i / peaks.size.toFloat()
            // If start exceeds end the range is empty and every column uses the unselected colour.
            paint.color = context.getColor(if (fraction in start..end) R.color.waveform_selected else R.color.waveform_unselected)
            // Lines grow both ways from the middle; a peak of 1 spans the full height.
            canvas.drawLine(x, middle - peak * middle, x, middle + peak * middle, paint)
        }
        paint.strokeWidth = 2 * resources.displayMetrics.density
        paint.color = context.getColor(R.color.selection_border)
        canvas.drawLine(start * width, 0f, start * width, height.toFloat(), paint)
        canvas.drawLine(end * width, 0f, end * width, height.toFloat(), paint)
        paint.color = context.getColor(R.color.playback_indicator)
        canvas.drawLine(position * width, 0f, position * width, height.toFloat(), paint)
    }

    companion object {
        private const val COLUMNS = 300
    }
}
