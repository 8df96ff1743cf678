/*
 * Keeps a static reference to the running Application for code that has no Context.
 */
package com.torvato.lib_base;

import android.app.Application;

/** The app's Application: remembers itself for code that has no Context at hand. */
public class BaseApplication extends Application {
    /**
     * Null until onCreate has run.
     */
    private static Application application;

    @Override
    public void onCreate() {
        super.onCreate();
        application = this;
    }

    public static Application getApplication() {
        return application;
    }
}
