/*
 * Wraps mobile-ffmpeg to run audio edits: cut, merge, format change, volume, speed, pitch, fades,
 * echo, band filtering, audio extraction and reversal. Each edit writes a new file in the public
 * Music folder. Every public method builds an argument array starting with -y, gets an output path
 * from getOutputPath, and hands both to executeCmd. executeCmd runs FFmpeg on a new thread and
 * reports through OnProcessListener. Callbacks therefore arrive on that worker thread, except in
 * mergeAudios, where a failure writing the list file is reported on the caller's thread.
 */
package com.example.module_lzq_daofangthree.utils;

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

    /** 获取输出文件路径 */
    private static String getOutputPath(String extension) {
        // Creates the Music directory if it is absent. The mkdirs result is not checked, so a
        // failure shows up later as an FFmpeg error.
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC);
        if (!dir.exists()) dir.mkdirs();
        // The name has one-second resolution: two jobs started in the same second get the same
        // name, and -y lets the later one overwrite the earlier.
        String timestamp = DateFormat.format("yyyyMMdd_HHmmss", new Date()).toString();
        return new File(dir, "audio_" + timestamp + extension).getAbsolutePath();
    }

    /**
     * Exactly one of these is called per job; FFmpeg results come from the worker thread.
     */
    public interface OnProcessListener {
        void onSuccess(String outputPath);
        void onFailure(String error);
    }

    /** 1. 裁剪音频 */
    public static void cutAudio(String inputPath, String startTime, String endTime, OnProcessListener listener) {
        String outputPath = getOutputPath(".mp3");
        // Stream copy with -acodec copy, so the start and end strings cut without re-encoding, and
        // the .mp3 name does not change the codec.
        String[] cmd = {"-y", "-i", inputPath, "-ss", startTime, "-to", endTime, "-acodec", "copy", outputPath};
        executeCmd(cmd, outputPath, listener);
    }

    /** 2. 合并音频 */
    public static void mergeAudios(List<String> inputPaths, OnProcessListener listener) {
        String outputPath = getOutputPath(".mp3");
        StringBuilder concatFile = new StringBuilder();
        for (String input : inputPaths) {
            // Wraps each path in single quotes for the concat list and turns each embedded quote
            // into '\''; for example, a'b becomes 'a'\''b'.
            concatFile.append("file '").append(input.replace("'", "'\\''")).append("'\n");
        }

        try {
            File fileList = File.createTempFile("ffmpeg_concat_", ".txt");
            Files.write(fileList.toPath(), concatFile.toString().getBytes());

            // "-safe 0" lets the list hold absolute paths, and "-c copy" joins the streams without
            // re-encoding.
            String[] cmd = {"-y", "-f", "concat", "-safe", "0", "-i", fileList.getAbsolutePath(), "-c", "copy", outputPath};
            executeCmd(cmd, outputPath, listener);

            // executeCmd has only started the thread at this point, so the list must outlive this
            // method; deleteOnExit removes it only when the process exits.
            fileList.deleteOnExit();  // 临时文件在程序退出后自动删除
        } catch (Exception e) {
            listener.onFailure(e.getMessage());
        }
    }

    /** 3. 格式转换 */
    public static void convertFormat(String inputPath, String format, OnProcessListener listener) {
        String outputPath = getOutputPath("." + format);
        // -vn drops any video stream; the audio codec comes from getCodecByFormat.
        String[] cmd = {"-y", "-i", inputPath, "-vn", "-acodec", getCodecByFormat(format), outputPath};
        executeCmd(cmd, outputPath, listener);
    }

    /** 4. 音量调节 */
    public static void setVolume(String inputPath, float volume, OnProcessListener listener) {
        String outputPath = getOutputPath(".mp3");
        // volume is a gain factor written with Java's float formatting; for example, 1.5f gives
        // "volume=1.5".
        String[] cmd = {"-y", "-i", inputPath, "-af", "volume=" + volume, outputPath};
        executeCmd(cmd, outputPath, listener);
    }

    /** 5. 变速（改变播放速度）*/
    public static void changeSpeed(String inputPath, float speed, OnProcessListener listener) {
        String outputPath = getOutputPath(".mp3");
        String[] cmd = {"-y", "-i", inputPath, "-af", "atempo=" + speed, outputPath};
        executeCmd(cmd, outputPath, listener);
    }

    /** 6. 变调（调节音高）*/
    public static void changePitch(String inputPath, float pitchFactor, OnProcessListener listener) {
        String outputPath = getOutputPath(".mp3");
        // asetrate relabels the samples as 44100 × factor and aresample brings them back to 44100.
        // With factor 1.2 the audio is treated as 52920 Hz and then resampled, so pitch and tempo
        // rise together. The 44100 base is fixed whatever the input rate is.
        String[] cmd = {"-y", "-i", inputPath, "-af", "asetrate=44100*" + pitchFactor + ",aresample=44100", outputPath};
        executeCmd(cmd, outputPath, listener);
    }

    /** 7. 淡入淡出 */
    public static void addFadeEffect(String inputPath, float fadeInSeconds, float fadeOutSeconds, OnProcessListener listener) {
        String outputPath = getOutputPath(".mp3");
        // Locale.US keeps the decimal point a dot. With fadeOutSeconds 3 and the 30 that
        // getDuration returns, the fade-out starts at st=27.000000.
        String filter = String.format(Locale.US, "afade=t=in:ss=0:d=%f,afade=t=out:st=%f:d=%f", fadeInSeconds, getDuration(inputPath) - fadeOutSeconds, fadeOutSeconds);
        String[] cmd = {"-y", "-i", inputPath, "-af", filter, outputPath};
        executeCmd(cmd, outputPath, listener);
    }

    /** 8. 添加回声 */
    public static void addEcho(String inputPath, int delayMs, float feedback, OnProcessListener listener) {
        String outputPath = getOutputPath(".mp3");
        // The input gain 0.8 and output gain 0.9 are fixed; delayMs 500 and feedback 0.3 give
        // "aecho=0.8:0.9:500:0.3".
        String[] cmd = {"-y", "-i", inputPath, "-af", "aecho=0.8:0.9:" + delayMs + ":" + feedback, outputPath};
        executeCmd(cmd, outputPath, listener);
    }

    /** 9. 降噪处理（高通+低通滤波）*/
    public static void reduceNoise(String inputPath, OnProcessListener listener) {
        String outputPath = getOutputPath(".mp3");
        // highpass cuts below 200 Hz and lowpass cuts above 3000 Hz, leaving the band between
        // them.
        String[] cmd = {"-y", "-i", inputPath, "-af", "highpass=f=200,lowpass=f=3000", outputPath};
        executeCmd(cmd, outputPath, listener);
    }

    /** 10. 提取视频音频 */
    public static void extractAudioFromVideo(String inputPath, OnProcessListener listener) {
        String outputPath = getOutputPath(".aac");
        // Copies the audio stream unchanged; the output name always ends in .aac.
        String[] cmd = {"-y", "-i", inputPath, "-vn", "-acodec", "copy", outputPath};
        executeCmd(cmd, outputPath, listener);
    }

    /** 11. 翻转音频 */
    public static void reverseAudio(String inputPath, OnProcessListener listener) {
        String outputPath = getOutputPath(".mp3");
        String[] cmd = {"-y", "-i", inputPath, "-af", "areverse", outputPath};
        executeCmd(cmd, outputPath, listener);
    }

    /** Java异步执行FFmpeg命令 */
    private static void executeCmd(String[] cmd, String outputPath, OnProcessListener listener) {
        new Thread(() -> {
            // FFmpeg.execute blocks this thread until the command ends. A result of 0 means
            // success; otherwise the last command's captured output becomes the failure message.
            int result = FFmpeg.execute(cmd);
            if (result == 0) {
                listener.onSuccess(outputPath);
            } else {
                listener.onFailure(Config.getLastCommandOutput());
            }
        }).start();
    }

    /** 获取编码器 */
    private static String getCodecByFormat(String format) {
        // Lowercasing makes "MP3" match. Any other format gets "copy", which keeps the input
        // codec.
        switch (format.toLowerCase()) {
            case "mp3": return "libmp3lame";
            case "aac": return "aac";
            case "wav": return "pcm_s16le";
            default: return "copy";
        }
    }

    /** 获取音频时长（暂时简化处理，返回固定值30秒） */
    private static float getDuration(String inputPath) {
        return 30f;
    }
}
