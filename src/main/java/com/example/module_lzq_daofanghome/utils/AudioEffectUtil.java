/*
 * Applies a reverse or pitch effect to an audio file with mobile-ffmpeg. processAudio checks that
 * the input exists, asks getOutputFilePath for a fresh .mp3 path in the public Downloads
 * directory, picks a builder for the FFmpeg arguments by effect type, and starts FFmpeg
 * asynchronously. Problems found before execution are reported through onFailure, followed by an
 * early return. After execution the return code chooses between onSuccess with the output path and
 * onFailure with the code. The callback may be null, in which case results are simply dropped.
 */
package com.example.module_lzq_daofanghome.utils;

import android.content.Context;
import android.os.Environment;

import com.arthenica.mobileffmpeg.ExecuteCallback;
import com.arthenica.mobileffmpeg.FFmpeg;

import java.io.File;
import java.util.Locale;

// 音频效果工具类
public class AudioEffectUtil {
    // 音频效果类型枚举
    public enum AudioEffectType {
        REVERSE,  // 逆向播放
        PITCH    // 升降调效果
    }

    /**
     * 处理音频文件，添加指定效果
     * @param context 上下文，用于获取外部存储路径
     * @param inputFilePath 输入音频文件路径
     * @param effectType 音频效果类型
     * @param pitchFactor 升降调系数，仅当effectType为PITCH时有效，1.0为原音调，大于1.0升调，小于1.0降调
     * @param speedFactor 速度系数，仅当effectType为PITCH时有效，1.0为原速度
     * @param callback 处理结果回调
     */
    public static void processAudio(Context context, String inputFilePath, AudioEffectType effectType,
                                    Double pitchFactor, Double speedFactor, OnAudioEffectCallback callback) {
        // 检查输入文件是否存在
        File inputFile = new File(inputFilePath);
        // Only existence is checked, so a directory or unreadable file passes here and is left for
        // FFmpeg to reject through its return code.
        if (!inputFile.exists()) {
            if (callback != null) {
                callback.onFailure("输入文件不存在：" + inputFilePath);
            }
            return;
        }

        // 创建输出文件路径
        String outputFilePath = getOutputFilePath(context, inputFilePath, effectType);
        // getOutputFilePath returns null only from its default branch, so with the two current
        // effect types this path is not taken.
        if (outputFilePath == null) {
            if (callback != null) {
                callback.onFailure("无法获取输出文件路径");
            }
            return;
        }

        // 构建FFmpeg命令
        String[] command;
        // A new AudioEffectType needs a case here and in getOutputFilePath; if it is missing
        // there, the null check above fails first.
        switch (effectType) {
            case REVERSE:
                command = buildReverseCommand(inputFilePath, outputFilePath);
                break;
            case PITCH:
                // The Double arguments are unboxed into the builder's double parameters here; the
                // REVERSE case never reads them, so they may be null for it.
                command = buildPitchCommand(inputFilePath, outputFilePath, pitchFactor, speedFactor);
                break;
            default:
                if (callback != null) {
                    callback.onFailure("不支持的效果类型");
                }
                return;
        }

        // 异步执行FFmpeg命令
        FFmpeg.executeAsync(command, new ExecuteCallback() {
            @Override
            public void apply(long executionId, int returnCode) {
                if (returnCode == 0) {
                    // 处理成功
                    if (callback != null) {
                        callback.onSuccess(outputFilePath);
                    }
                } else {
                    // 处理失败
                    if (callback != null) {
                        callback.onFailure("处理失败，错误码：" + returnCode);
                    }
                }
            }
        });
    }

    // 构建逆向播放命令
    private static String[] buildReverseCommand(String inputFilePath, String outputFilePath) {
        // 使用areverse滤镜将音频反转
        String[] command = new String[6];
        // -y makes FFmpeg replace an existing output without asking, since a library call has no
        // console to answer the prompt.
        command[0] = "-y";  // 覆盖已有文件
        command[1] = "-i";  // 输入文件
        command[2] = inputFilePath;
        command[3] = "-af";  // 音频滤镜
        // areverse buffers the whole decoded clip before emitting samples, so memory use grows
        // with input length.
        command[4] = "areverse";  // 反转音频
        command[5] = outputFilePath;  // 输出文件
        return command;
    }

    // 构建升降调效果命令
    private static String[] buildPitchCommand(String inputFilePath, String outputFilePath, double pitchFactor, double speedFactor) {
        // 使用FFmpeg的音频滤镜实现升降调，同时调整速度
        String[] command = new String[6];
        command[0] = "-y";  // 覆盖已有文件
        command[1] = "-i";  // 输入文件
        command[2] = inputFilePath;
        command[3] = "-af";  // 音频滤镜
        // Locale.US keeps the decimal point a dot, since a comma would split the filter chain.
        // Example: pitchFactor 1.5 and speedFactor 1.0 give
        // asetrate=44100*1.500000,atempo=1.000000,aresample=44100. That relabels the samples as
        // 66150 Hz (higher pitch and faster), leaves tempo as is, then resamples to 44100 Hz. The
        // formula treats the input as 44100 Hz.
        command[4] = String.format(Locale.US, "asetrate=44100*%f,atempo=%f,aresample=44100", pitchFactor, speedFactor);
        command[5] = outputFilePath;  // 输出文件
        return command;
    }

    // 获取输出文件路径
    private static String getOutputFilePath(Context context, String inputFilePath, AudioEffectType effectType) {
        // 获取外部存储目录（公共目录，可被其他应用访问）
        File downloadDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        if (!downloadDir.exists()) {
            downloadDir.mkdirs();
        }
        
        // 获取文件名（不含路径和后缀）
        File inputFile = new File(inputFilePath);
        String fileName = inputFile.getName();
        int dotIndex = fileName.lastIndexOf('.');
        // Example: song.v2.wav gives song.v2; a name without a dot is kept whole, and .hidden
        // gives an empty base name.
        String fileNameWithoutExtension = dotIndex != -1 ? fileName.substring(0, dotIndex) : fileName;
        
        // 根据效果类型添加后缀
        String outputFileName;
        switch (effectType) {
            case REVERSE:
                // The output is always named .mp3, whatever the input format. The time stamp gives
                // each run its own file, so reversing a result again never writes onto its input.
                outputFileName = fileNameWithoutExtension + "_reversed_" + System.currentTimeMillis() + ".mp3";
                break;
            case PITCH:
                outputFileName = fileNameWithoutExtension + "_pitch_" + System.currentTimeMillis() + ".mp3";
                break;
            default:
                // Unreachable with the current enum; processAudio turns this null into a failure
                // message.
                return null;
        }
        
        // 构建完整的输出文件路径
        File outputFile = new File(downloadDir, outputFileName);
        return outputFile.getAbsolutePath();
    }

    // 处理结果回调接口
    public interface OnAudioEffectCallback {
        void onSuccess(String outputFilePath);
        void onFailure(String error);
    }
}
