/*
 * Adds nothing to HpFileUtil.formatSize, so changing that method changes every list's size text.
 */
package com.example.module_hp_yin_pin_jian_ji.util;

/** File size as shown in the audio lists ("1.50 KB"): the same text as HpFileUtil.formatSize. */
public class ConversionUtils {
    public static String convert(long bytes) {
        return HpFileUtil.formatSize(bytes);
    }
}
