package com.torvato.lib_base.utils;

import android.app.Activity;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.View;

public class BaseUtils {
    private static final long DOUBLE_CLICK_MS = 800;
    private static long lastClickTime;

    public static void setStatusBar(Activity activity, int color) {
        activity.getWindow().setStatusBarColor(color);
    }

    /** Lays the content under a transparent status bar. */
    public static void setStatusBarLucency(Activity activity) {
        activity.getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
    }

    /** True when called again within DOUBLE_CLICK_MS of the previous click. */
    public static boolean isFastDoubleClick() {
        long now = SystemClock.elapsedRealtime();
        boolean fast = lastClickTime != 0 && now - lastClickTime < DOUBLE_CLICK_MS;
        lastClickTime = now;
        return fast;
    }
}
