/*
 * Makes an audio file the device's default ringtone, notification or alarm sound. setRingtone
 * first checks WRITE_SETTINGS access; when it is missing, it sends the user to the settings screen
 * and continues only if access is granted on return. setRingtoneInternal then gets a MediaStore
 * URI for the file by one of two API-level paths and hands it to RingtoneManager. From Android 10
 * the bytes are written into a new MediaStore audio entry; below that, the file is copied into a
 * public sound directory and indexed by path. Outcomes reach the caller through the callback,
 * which must be non-null.
 */
package com.example.module_lzq_daofanghome.utils;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.Settings;

import androidx.activity.ComponentActivity;
import androidx.activity.result.contract.ActivityResultContracts;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class RingtoneUtils {
    // 设置来电铃声
    public static void setRingtone(Activity activity, String audioPath, int ringtoneType, RingtoneSetCallback callback) {
        if (!Settings.System.canWrite(activity)) {
            // 请求WRITE_SETTINGS权限
            requestWriteSettingsPermission(activity, () -> {
                setRingtoneInternal(activity, audioPath, ringtoneType, callback);
            }, callback);
        } else {
            setRingtoneInternal(activity, audioPath, ringtoneType, callback);
        }
    }

    // 内部设置铃声方法
    private static void setRingtoneInternal(Context context, String audioPath, int ringtoneType, RingtoneSetCallback callback) {
        try {
            File sourceFile = new File(audioPath);
            if (!sourceFile.exists()) {
                callback.onFailure("音频文件不存在");
                return;
            }

            Uri ringtoneUri = null;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // Android 10及以上版本
                ringtoneUri = setRingtoneForAndroidQAndAbove(context, sourceFile, ringtoneType);
            } else {
                // Android 10以下版本
                ringtoneUri = setRingtoneBelowAndroidQ(context, sourceFile, ringtoneType);
            }

            if (ringtoneUri != null) {
                // 设置系统铃声
                RingtoneManager.setActualDefaultRingtoneUri(context, ringtoneType, ringtoneUri);
                callback.onSuccess();
            } else {
                callback.onFailure("设置铃声失败");
            }
        } catch (Exception e) {
            // Exceptions from copying, the MediaStore calls and setting the default, such as a
            // SecurityException, all end here and have their message passed on.
            callback.onFailure(e.getMessage());
        }
    }

    // Android 10及以上版本设置铃声
    private static Uri setRingtoneForAndroidQAndAbove(Context context, File sourceFile, int ringtoneType) throws IOException {
        ContentResolver contentResolver = context.getContentResolver();
        String mimeType = getMimeType(sourceFile.getPath());

        // 创建内容值
        ContentValues contentValues = new ContentValues();
        contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, sourceFile.getName());
        contentValues.put(MediaStore.MediaColumns.MIME_TYPE, mimeType);
        contentValues.put(MediaStore.Audio.Media.SIZE, sourceFile.length());
        // Each of the three type constants sets exactly one of these flags, marking the kind of
        // sound. IS_MUSIC false keeps the file out of music queries that filter on that column.
        contentValues.put(MediaStore.Audio.Media.IS_RINGTONE, ringtoneType == RingtoneManager.TYPE_RINGTONE);
        contentValues.put(MediaStore.Audio.Media.IS_NOTIFICATION, ringtoneType == RingtoneManager.TYPE_NOTIFICATION);
        contentValues.put(MediaStore.Audio.Media.IS_ALARM, ringtoneType == RingtoneManager.TYPE_ALARM);
        contentValues.put(MediaStore.Audio.Media.IS_MUSIC, false);

        // 插入到MediaStore（应用只能写入外部卷，铃声、通知和闹钟都放在这里）
        Uri uri = MediaStore.Audio.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY);

        // insert returns null if no row could be created; that null is returned at the end and
        // reported as a failure.
        Uri newUri = contentResolver.insert(uri, contentValues);

        // 复制文件内容
        if (newUri != null) {
            try (InputStream inputStream = new FileInputStream(sourceFile);
                 OutputStream outputStream = contentResolver.openOutputStream(newUri)) {
                // A null stream ends the method with null, which setRingtoneInternal reports as a
                // failure.
                if (outputStream == null) {
                    return null;
                }
                byte[] buffer = new byte[1024];
                int length;
                // read returns -1 at end of file, which ends the loop; each pass writes only the
                // bytes just read.
                while ((length = inputStream.read(buffer)) > 0) {
                    outputStream.write(buffer, 0, length);
                }
            }
        }

        return newUri;
    }

    // Android 10以下版本设置铃声
    private static Uri setRingtoneBelowAndroidQ(Context context, File sourceFile, int ringtoneType) throws IOException {
        // 创建铃声目录
        File ringtoneDir = null;
        // Any type other than ringtone or notification, including TYPE_ALARM, uses the Alarms
        // directory.
        if (ringtoneType == RingtoneManager.TYPE_RINGTONE) {
            ringtoneDir = new File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_RINGTONES);
        } else if (ringtoneType == RingtoneManager.TYPE_NOTIFICATION) {
            ringtoneDir = new File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_NOTIFICATIONS);
        } else {
            ringtoneDir = new File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_ALARMS);
        }

        if (!ringtoneDir.exists()) {
            ringtoneDir.mkdirs();
        }

        // 复制文件到铃声目录
        File destFile = new File(ringtoneDir, sourceFile.getName());
        // A file of the same name in the target directory is replaced; a source already there stays as it is.
        if (!destFile.getCanonicalPath().equals(sourceFile.getCanonicalPath())) {
            if (destFile.exists()) {
                destFile.delete();
            }
            // copyFile creates or truncates destFile and copies in 1 KB blocks.
            copyFile(sourceFile, destFile);
        }

        // 将文件添加到MediaStore
        ContentValues contentValues = new ContentValues();
        // Below Android 10, MediaStore rows point at the file through its absolute path in DATA.
        contentValues.put(MediaStore.MediaColumns.DATA, destFile.getAbsolutePath());
        contentValues.put(MediaStore.MediaColumns.TITLE, sourceFile.getName());
        contentValues.put(MediaStore.MediaColumns.MIME_TYPE, getMimeType(sourceFile.getPath()));
        contentValues.put(MediaStore.Audio.Media.IS_RINGTONE, ringtoneType == RingtoneManager.TYPE_RINGTONE);
        contentValues.put(MediaStore.Audio.Media.IS_NOTIFICATION, ringtoneType == RingtoneManager.TYPE_NOTIFICATION);
        contentValues.put(MediaStore.Audio.Media.IS_ALARM, ringtoneType == RingtoneManager.TYPE_ALARM);
        contentValues.put(MediaStore.Audio.Media.IS_MUSIC, false);

        Uri contentUri = MediaStore.Audio.Media.getContentUriForPath(destFile.getAbsolutePath());
        // Removing any row already holding this path first means repeated calls leave one row per
        // file; insert then returns the URI passed to RingtoneManager.
        context.getContentResolver().delete(contentUri, MediaStore.MediaColumns.DATA + "=?", new String[]{destFile.getAbsolutePath()});
        return context.getContentResolver().insert(contentUri, contentValues);
    }

    // 复制文件
    private static void copyFile(File source, File dest) throws IOException {
        try (InputStream inputStream = new FileInputStream(source);
             OutputStream outputStream = new FileOutputStream(dest)) {
            byte[] buffer = new byte[1024];
            int length;
            while ((length = inputStream.read(buffer)) > 0) {
                outputStream.write(buffer, 0, length);
            }
        }
    }

    // 获取MIME类型
    private static String getMimeType(String filePath) {
        String extension = filePath.substring(filePath.lastIndexOf(".") + 1).toLowerCase();
        switch (extension) {
            case "mp3":
                return "audio/mpeg";
            case "wav":
                return "audio/wav";
            case "ogg":
                return "audio/ogg";
            default:
                return "audio/*";
        }
    }

    // 请求WRITE_SETTINGS权限
    private static void requestWriteSettingsPermission(Activity activity, Runnable onGranted, RingtoneSetCallback callback) {
        Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS);
        // The package: data URI opens the settings page for this app alone.
        intent.setData(Uri.parse("package:" + activity.getPackageName()));
        // 用户从设置页返回后再检查权限是否授予
        ((ComponentActivity) activity).getActivityResultRegistry().register("write_settings",
                new ActivityResultContracts.StartActivityForResult(), result -> {
            // The result code is not read; canWrite is checked again, so the decision rests on the
            // actual access state.
            if (Settings.System.canWrite(activity)) {
                onGranted.run();
            } else {
                callback.onFailure("需要修改系统设置权限");
            }
        }).launch(intent);
    }

    // 铃声设置回调接口
    public interface RingtoneSetCallback {
        void onSuccess();
        void onFailure(String error);
    }
}
