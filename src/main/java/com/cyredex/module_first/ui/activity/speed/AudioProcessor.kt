/*
 * Runs audio edits through mobile-ffmpeg: re-encoding an extracted audio stream, cutting a time
 * range, changing tempo, converting format and joining files. Each public method builds an ffmpeg
 * argument array or quoted command string and calls the blocking FFmpeg.execute on the caller's
 * thread. It then maps the return code to a Processor: success or cancel carrying outPath, and any
 * other code a failure message. Times arrive as millisecond Longs and become ffmpeg time text
 * through the shared timeFormat.
 */
package com.cyredex.module_first.ui.activity.speed

import android.util.Log
import com.arthenica.mobileffmpeg.Config.RETURN_CODE_CANCEL
import com.arthenica.mobileffmpeg.Config.RETURN_CODE_SUCCESS
import com.arthenica.mobileffmpeg.FFmpeg
import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

object AudioProcessor {

    // 将毫秒数格式化为 ffmpeg 的时间参数
    private val timeFormat: SimpleDateFormat by lazy {
        // Formatting in UTC makes a millisecond count read as a plain duration rather than a local
        // clock time, e.g. 61500 gives "00:01:01.500"; with a non-zero zone offset the hours would
        // shift.
        SimpleDateFormat("HH:mm:ss.SSS", Locale.getDefault()).apply {
            timeZone = TimeZone.getTimeZone("UTC")
        }
    }

    fun extraction(
        path: String,
        start: Long,
        end: Long,
        outPath: String
    ): Processor {
        val startText = timeFormat.format(start)
        // -t takes a length, not an end point, so the span end - start is formatted, e.g. start
        // 1000 and end 4500 give "00:00:03.500".
        val time = timeFormat.format(end - start)
        // -q:a 0 -map a：只保留音频流，并使用最高音频质量
        val extractCmd = arrayOf(
            "-y",
            "-i", path,
            "-ss", startText,
            "-t", time,
            "-q:a", "0", "-map", "a",
            outPath
        )

        // The array form passes each path as a single argument, so no quoting is needed here.
        val rc = FFmpeg.execute(extractCmd)
        return when (rc) {
            //执行成功
            RETURN_CODE_SUCCESS -> {
                Processor.success(outPath)
            }
            //执行取消
            RETURN_CODE_CANCEL -> {
                Processor.cancel(outPath)
            }
            //其他情况
            else -> {
                Processor.failure("ffmpeg error")
            }
        }
    }

    /**
     * 剪取音频文件
     * @param path: 音频地址
     * @param start: 音频文件的起始剪切位置
     * @param end: 音频文件的结束剪切位置
     */
    fun clip(
        path: String,
        start: Long,
        end: Long,
        outPath: String
    ): Processor {
        val startText = timeFormat.format(start)
        val time = timeFormat.format(end - start)

        // Paths are wrapped in single quotes so a path with spaces stays one argument when the
        // string is split; -acodec copy keeps the source encoding instead of re-encoding.
        val clipCmd = "-y -i '$path' -ss $startText -t $time -acodec copy '$outPath'"
        val rc = FFmpeg.execute(clipCmd)
        return when (rc) {
            //执行成功
            RETURN_CODE_SUCCESS -> {
                Processor.success(outPath)
            }
            //执行取消
            RETURN_CODE_CANCEL -> {
                Processor.cancel(outPath)
            }
            //其他情况
            else -> {
                Processor.failure("ffmpeg error")
            }
        }
    }

    /**
     * 变速，使用 atempo 滤镜
     */
    fun speed(
        path: String,
        speed: Float,
        outPath: String
    ): Processor {
        // The speed is written in Float's text form, e.g. 1.5f gives atempo=1.5.
        val speedCmd = "-y -i '$path' -filter_complex atempo=$speed '$outPath'"
        val rc = FFmpeg.execute(speedCmd)
        return when (rc) {
            //执行成功
            RETURN_CODE_SUCCESS -> {
                Processor.success(outPath)
            }
            //执行取消
            RETURN_CODE_CANCEL -> {
                Processor.cancel(outPath)
            }
            //其他情况
            else -> {
                Processor.failure("ffmpeg error")
            }
        }
    }

    /**
     * ffmpeg格式转换：由输出路径的后缀决定输出编码
     * @param path：地址
     */
    fun convert(
        path: String,
        outPath: String
    ): Processor {
        // The codec options come from the output suffix, e.g. converting to out.wav adds -acodec
        // pcm_s16le -ac 1 -ar 16000, mono 16 kHz 16-bit PCM.
        val convertCmd = "-y -i '$path' ${getConvertCmd(suffix(path), suffix(outPath))} '$outPath'"
        val rc = FFmpeg.execute(convertCmd)
        return when (rc) {
            //执行成功
            RETURN_CODE_SUCCESS -> {
                Processor.success(outPath)
            }
            //执行取消
            RETURN_CODE_CANCEL -> {
                Processor.cancel(outPath)
            }
            //其他情况
            else -> {
                Processor.failure("ffmpeg error")
            }
        }
    }

    /**
     * An unlisted output suffix adds no codec option, so ffmpeg uses its default for that output.
     */
    private fun getConvertCmd(inputSuffix: String, outPutSuffix: String): String {
        return when (outPutSuffix) {
            "mp3" -> "-acodec libmp3lame"
            "wav" -> "-acodec pcm_s16le -ac 1 -ar 16000"
            "wma" -> "-acodec wmav2"
            "aac", "m4a" -> "-acodec libfaac"
            "flac" -> "-c:a flac"
            else -> ""
        }
    }

    /** 文件后缀（不含点）："a/b.mp3" gives "mp3", a name without a dot gives "". */
    fun suffix(path: String): String = File(path).extension

    /**
     * 将多个音频进行拼接
     * @param paths：音频地址列表
     * @param outPath
     */
    fun splice(
        paths: List<String>,
        outPath: String
    ): Processor {
        //使用连接协议，各路径之间用竖线分隔
        val sb = StringBuilder()
        // Builds the concat protocol input, e.g. [a.mp3, b.mp3] gives "concat:a.mp3|b.mp3"; one
        // path gets no separator and an empty list leaves just "concat:". The later -c copy joins
        // the streams without re-encoding.
        paths.forEachIndexed { index, path ->
            if (index != paths.lastIndex) {
                sb.append("$path|")
            } else {
                sb.append(path)
            }
        }
        val path = sb.toString()
        val spliceCmd =
            arrayOf("-y", "-i", "concat:$path", "-c", "copy", outPath)
        Log.v("spliceCmd", spliceCmd.joinToString(" "))
        val rc = FFmpeg.execute(spliceCmd)
        return when (rc) {
            //执行成功
            RETURN_CODE_SUCCESS -> {
                Processor.success(outPath)
            }
            //执行取消
            RETURN_CODE_CANCEL -> {
                Processor.cancel(outPath)
            }
            //其他情况
            else -> {
                Processor.failure("ffmpeg splice error")
            }
        }
    }

}
