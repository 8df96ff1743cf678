/*
 * Shares an existing audio file through the system chooser. The path becomes a content URI from
 * the app's FileProvider, the MIME type is guessed from the extension, and the receiver is granted
 * temporary read access.
 */
package com.example.module_lzq_daofanghome.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import java.io.File;

public class AudioShareUtils {
    /**
     * 分享音频文件
     * @param context 上下文
     * @param audioFilePath 音频文件路径
     */
    public static void shareAudio(Context context, String audioFilePath) {
        File audioFile = new File(audioFilePath);
        if (!audioFile.exists()) {
            Toast.makeText(context, "音频文件不存在", Toast.LENGTH_SHORT).show();
            return;
        }

        // 通过FileProvider获取共享Uri
        Uri contentUri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", audioFile);

        // 创建分享Intent
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType(getAudioMimeType(audioFilePath)); // 根据文件类型设置MIME类型
        shareIntent.putExtra(Intent.EXTRA_STREAM, contentUri);
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION); // 授予临时读取权限

        // 启动分享选择器
        context.startActivity(Intent.createChooser(shareIntent, "分享音频"));
    }

    /**
     * 根据文件路径获取音频MIME类型
     */
    private static String getAudioMimeType(String filePath) {
        String extension = filePath.substring(filePath.lastIndexOf(".") + 1).toLowerCase();
        switch (extension) {
            case "mp3":
                return "audio/mpeg";
            case "wav":
                return "audio/wav";
            case "m4a":
                return "audio/mp4a-latm";
            case "ogg":
                return "audio/ogg";
            default:
                return "audio/*";
        }
    }
}
