package com.torvato.lib_base.utils;

import android.app.AlertDialog;
import android.content.Context;

public class DownBitmap {
    /** Tells the user that the file was saved into the public folder dirName. */
    public static void succeedDialog(Context context, String dirName) {
        new AlertDialog.Builder(context)
                .setTitle("保存成功")
                .setMessage("文件已保存到 " + dirName + " 文件夹")
                .setPositiveButton("确定", null)
                .show();
    }
}
