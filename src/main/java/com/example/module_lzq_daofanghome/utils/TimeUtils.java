/*
 * Formats the current moment with a new SimpleDateFormat in the default locale on each call, so
 * callers share no formatter state.
 */
package com.example.module_lzq_daofanghome.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TimeUtils {
    /** The current date and time as shown in the records list, e.g. "2026-12-15 22:18:23". */
    public static String currentDateString() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date());
    }
}
