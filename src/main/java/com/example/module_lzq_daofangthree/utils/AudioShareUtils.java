/*
 * Shares an audio file through the system chooser. The file is exposed as a FileProvider content
 * URI, read access is granted to the receiving app, and the MIME type is picked from the file
 * extension.
 */
package com.example.module_lzq_daofangthree.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * 音频分享工具类
 */
public class AudioShareUtils {
    
    /**
     * 分享音频文件
     * @param context 上下文
     * @param audioPath 音频文件路径
     */
    public static void shareAudio(Context context, String audioPath) {
        File audioFile = new File(audioPath);
        // Returning after the toast keeps FileProvider from being asked for a URI to a file that
        // does not exist.
        if (!audioFile.exists()) {
            Toast.makeText(context, "音频文件不存在", Toast.LENGTH_SHORT).show();
            return;
        }
        
        // 使用FileProvider获取Uri
        Uri audioUri = FileProvider.getUriForFile(
                context,
                context.getPackageName() + ".fileprovider",
                audioFile
        );
        
        // 创建分享Intent
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType(getAudioMimeType(audioPath));
        shareIntent.putExtra(Intent.EXTRA_STREAM, audioUri);
        // Without this grant, the app picked in the chooser could not read the content URI.
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        
        // 启动分享
        context.startActivity(Intent.createChooser(shareIntent, "分享音频"));
    }
    
    /**
     * 获取音频文件的MIME类型
     */
    private static String getAudioMimeType(String filePath) {
        String extension = filePath.substring(filePath.lastIndexOf(".") + 1).toLowerCase();
        switch (extension) {
            case "mp3":
                return "audio/mpeg";
            case "m4a":
                return "audio/mp4a-latm";
            case "wav":
                return "audio/wav";
            case "ogg":
                return "audio/ogg";
            default:
                return "audio/*";
        }
    }
}
