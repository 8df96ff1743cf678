package com.litao.slider;

import android.content.res.Resources;

/** Stand-in for the NiftySlider library's Utils (not served by any registry): dp to pixels. */
public final class Utils {
    private Utils() {
    }

    public static int dpToPx(int dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }
}
