/*
 * Formats byte sizes and second counts for display, and totals the size of a file or of the files
 * directly inside a folder.
 */
package com.example.module_hp_yin_pin_jian_ji.util;

import java.io.File;
import java.util.Locale;

public class HpFileUtil {
    //通过扩展名通过后缀匹配筛选类型
    public static String[] geShi = {"mp3", "flac", "wav", "m4a"};

    /**
     * 单位换算
     */
    public static String formatSize(long size) {
        double scaledSize = size;
        String unit = "B";
        // The test is strictly greater, so 1024 stays "1024.00 B" while 1536 becomes "1.50 KB".
        // Each step divides at most once, and anything above 1024 GB stays in GB.
        if (scaledSize > 1024) {
            unit = "KB";
            scaledSize /= 1024;
        }

        if (scaledSize > 1024) {
            unit = "MB";
            scaledSize /= 1024;
        }

        if (scaledSize > 1024) {
            unit = "GB";
            scaledSize /= 1024;
        }
        // Uses the default locale, so the decimal separator can be a comma.
        return String.format(Locale.getDefault(), "%.2f %s", scaledSize, unit);

    }

    public static String getDirOrFileSize(String path) {
        String size = "";
        File file = new File(path);
        // 判断该文件或目录是否存在，不存在时在判断会有异常
        if (!file.exists()) {
            // A missing path gives an empty string rather than "0.00 B".
            return size;
        }
        // 如果是文件则直接返回其大小
        if (file.isFile()) {
            return formatSize(file.length());
        }
        long sum = 0;
        File[] list = file.listFiles();
        // null for a directory that cannot be read; its size is unknown, as for a missing path.
        if (list == null) {
            return size;
        }
        for (File f : list) {
            // 累加每一个文件的大小，子目录不计入
            sum += f.isDirectory() ? 0 : f.length();
        }
        return formatSize(sum);
    }



    /**
     * 59 gives "00:59", 125 gives "02:05" and 3725 gives "01:02:05". The width of the result
     * changes at one hour.
     */
    public static String formatTime(int totalSeconds) {
        if (totalSeconds < 60) {
            return String.format("00:%02d", totalSeconds % 60);
        } else if (totalSeconds < 3600) {
            return String.format("%02d:%02d", totalSeconds / 60, totalSeconds % 60);
        } else {
            return String.format("%02d:%02d:%02d", totalSeconds / 3600, (totalSeconds % 3600) / 60, totalSeconds % 60);
        }
    }

}
