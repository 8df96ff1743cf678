/*
 * Runs one-shot FFmpeg edits on audio files. Each public method builds an argument array, takes a
 * fresh output path from getOutputPath and hands both to executeCmd, which runs FFmpeg on a new
 * background thread and reports to the listener. Outputs land in the public Music directory, named
 * by the time to the second, and every command passes -y so an existing file of that name is
 * replaced. Listener calls arrive on that worker thread, and the listener must be non-null.
 */
package com.example.module_lzq_daofanghome.utils;

import android.os.Environment;
import android.text.format.DateFormat;

import com.arthenica.mobileffmpeg.Config;
import com.arthenica.mobileffmpeg.FFmpeg;

import java.io.File;
import java.nio.file.Files;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class AudioFFmpegTool {
    // 输出路径规则：公共 Music 目录下的 audio_yyyyMMdd_HHmmss + 后缀
    private static String getOutputPath(String suffix) {
        File musicDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC);
        if (!musicDir.exists()) musicDir.mkdirs();
        String timestamp = DateFormat.format("yyyyMMdd_HHmmss", new Date()).toString();
        return new File(musicDir, "audio_" + timestamp + suffix).getAbsolutePath();
    }

    // 1. 剪切音频
    public static void cutAudio(String inputPath, String startTime, String duration, OnProcessListener listener) {
        String outputPath = getOutputPath(".mp3");
        // -ss after -i seeks in the output, discarding input up to startTime. Both times are
        // passed unchanged, so FFmpeg time syntax such as 65.5 or 00:01:05.5 works. -acodec copy
        // avoids re-encoding.
        String[] cmd = new String[]{
                "-y", "-i", inputPath, "-ss", startTime, "-t", duration, "-acodec", "copy", outputPath
        };
        executeCmd(cmd, outputPath, listener);
    }

    // 2. 合并音频（通过临时 txt 文件列表）
    public static void mergeAudios(List<String> inputPaths, OnProcessListener listener) {
        String outputPath = getOutputPath(".mp3");

        // 拼接 concat 列表内容，路径中的单引号需转义
        StringBuilder sb = new StringBuilder();
        for (String path : inputPaths) {
            // Example: /a/it's.mp3 becomes file '/a/it'\''s.mp3': the quote is closed, an escaped
            // quote added, then the quote is reopened.
            sb.append("file '").append(path.replace("'", "'\\''")).append("'\n");
        }

        try {
            File tempFile = File.createTempFile("ffmpeg_concat_", ".txt");
            Files.write(tempFile.toPath(), sb.toString().getBytes());

            // -safe 0 lets the concat demuxer accept absolute paths; -c copy joins streams without
            // re-encoding, which needs matching codec parameters across inputs.
            String[] cmd = new String[]{
                    "-y", "-f", "concat", "-safe", "0", "-i", tempFile.getAbsolutePath(),
                    "-c", "copy", outputPath
            };

            executeCmd(cmd, outputPath, listener);
            // The background run reads the list after this line, so the file is only marked for
            // deletion at JVM exit rather than deleted now.
            tempFile.deleteOnExit(); // 清理临时文件
        } catch (Exception e) {
            // Only errors creating or writing the list arrive here; FFmpeg failures come through
            // executeCmd.
            listener.onFailure(e.getMessage());
        }
    }

    // 3. 音频格式转换
    public static void convertFormat(String inputPath, String format, OnProcessListener listener) {
        // format serves as both extension and codec key: WAV gives a .WAV file encoded as
        // pcm_s16le, and an unknown one like flac gets copy. -vn drops video streams.
        String outputPath = getOutputPath("." + format);
        String[] cmd = new String[]{
                "-y", "-i", inputPath, "-vn", "-acodec", getCodecByFormat(format), outputPath
        };
        executeCmd(cmd, outputPath, listener);
    }

    // 4. 调整音量
    public static void setVolume(String inputPath, float volume, OnProcessListener listener) {
        String outputPath = getOutputPath(".mp3");
        String[] cmd = new String[]{
                "-y", "-i", inputPath, "-af", "volume=" + volume, outputPath
        };
        executeCmd(cmd, outputPath, listener);
    }

    // 5. 改变语速
    public static void changeSpeed(String inputPath, float speed, OnProcessListener listener) {
        String outputPath = getOutputPath(".mp3");
        String[] cmd = new String[]{
                "-y", "-i", inputPath, "-af", "atempo=" + speed, outputPath
        };
        executeCmd(cmd, outputPath, listener);
    }

    // 6. 改变音调
    public static void changePitch(String inputPath, float pitch, OnProcessListener listener) {
        String outputPath = getOutputPath(".mp3");
        String[] cmd = new String[]{
                "-y", "-i", inputPath, "-af", "asetrate=44100*" + pitch + ",aresample=44100", outputPath
        };
        executeCmd(cmd, outputPath, listener);
    }

    // 7. 淡入淡出
    public static void addFadeEffect(String inputPath, float fadeInSec, float fadeOutSec, OnProcessListener listener) {
        String outputPath = getOutputPath(".mp3");

        // 获取音频时长（示例值）
        float duration = getDuration(inputPath);

        // With fadeInSec 2, fadeOutSec 3 and the 30 returned by getDuration, this yields
        // afade=t=in:ss=0:d=2.000000,afade=t=out:st=27.000000:d=3.000000.
        String filter = String.format(Locale.US, "afade=t=in:ss=0:d=%f,afade=t=out:st=%f:d=%f", fadeInSec, duration - fadeOutSec, fadeOutSec);

        String[] cmd = new String[]{
                "-y", "-i", inputPath, "-af", filter, outputPath
        };
        executeCmd(cmd, outputPath, listener);
    }

    // 8. 添加回声
    public static void addEcho(String inputPath, int delayMs, float decay, OnProcessListener listener) {
        String outputPath = getOutputPath(".mp3");
        // Input gain is fixed at 0.8 and output gain at 0.9; delayMs 500 and decay 0.4 give
        // aecho=0.8:0.9:500:0.4.
        String echo = "aecho=0.8:0.9:" + delayMs + ":" + decay;
        String[] cmd = new String[]{
                "-y", "-i", inputPath, "-af", echo, outputPath
        };
        executeCmd(cmd, outputPath, listener);
    }

    // 9. 降噪（简单版）
    public static void reduceNoise(String inputPath, OnProcessListener listener) {
        String outputPath = getOutputPath(".mp3");
        String[] cmd = new String[]{
                "-y", "-i", inputPath, "-af", "highpass=f=200,lowpass=f=3000", outputPath
        };
        executeCmd(cmd, outputPath, listener);
    }

    // 10. 提取音频（从视频）
    public static void extractAudioFromVideo(String videoPath, OnProcessListener listener) {
        String outputPath = getOutputPath(".aac");
        String[] cmd = new String[]{
                "-y", "-i", videoPath, "-vn", "-acodec", "copy", outputPath
        };
        executeCmd(cmd, outputPath, listener);
    }

    // 11. 正向 ⇄ 反向
    public static void reverseAudio(String inputPath, OnProcessListener listener) {
        String outputPath = getOutputPath(".mp3");
        String[] cmd = new String[]{
                "-y", "-i", inputPath, "-af", "areverse", outputPath
        };
        executeCmd(cmd, outputPath, listener);
    }

    // ---------------------
    // 通用执行器
    // ---------------------
    private static void executeCmd(final String[] cmd, final String outputPath, final OnProcessListener listener) {
        // FFmpeg.execute blocks until the command ends, hence a new thread per call. On failure
        // the listener gets FFmpeg's captured log text instead of the return code.
        new Thread(() -> {
            int result = FFmpeg.execute(cmd);
            if (result == 0) {
                listener.onSuccess(outputPath);
            } else {
                listener.onFailure(Config.getLastCommandOutput());
            }
        }).start();
    }

    // ---------------------
    // 辅助方法（简单支持）
    // ---------------------
    private static String getCodecByFormat(String format) {
        // Case is ignored; anything other than mp3, aac or wav maps to copy, keeping the input
        // stream unchanged in the new container.
        switch (format.toLowerCase()) {
            case "mp3":
                return "libmp3lame";
            case "aac":
                return "aac";
            case "wav":
                return "pcm_s16le";
            default:
                return "copy";
        }
    }

    // 示例方法，固定返回时长
    private static float getDuration(String path) {
        return 30.0f; // 假设原始音频为30秒
    }

    // 处理回调接口
    public interface OnProcessListener {
        void onSuccess(String outputPath);
        void onFailure(String errorMsg);
    }
}
