package com.hjq.toast;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

/**
 * Stand-in for the Toaster library (not served by any registry), written from this app's calls:
 * show(CharSequence) shows a short Android Toast, posted to the main thread when called elsewhere.
 */
public final class Toaster {
    private Toaster() {
    }

    public static void show(CharSequence text) {
        Runnable toast = () -> Toast.makeText(application(), text, Toast.LENGTH_SHORT).show();
        if (Looper.myLooper() == Looper.getMainLooper()) {
            toast.run();
        } else {
            new Handler(Looper.getMainLooper()).post(toast);
        }
    }

    /** The app calls no init, so the running Application is asked for. */
    private static Application application() {
        try {
            return (Application) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
