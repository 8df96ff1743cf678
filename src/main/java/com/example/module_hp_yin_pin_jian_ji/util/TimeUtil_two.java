/*
 * HH gives a 24-hour clock, the device's default zone and locale apply, and each call builds its
 * own formatter.
 */
package com.example.module_hp_yin_pin_jian_ji.util;

import java.text.SimpleDateFormat;
import java.util.Date;

/** The current date and time as stored in a record's time ("2024-05-01 13:45:10"). */
public class TimeUtil_two {
    public static String getYMDtwo() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
