/*
 * Starts the app: after the base application's own setup, onCreate writes ARouter's route cache by
 * hand and only then initialises ARouter, so init finds the four route index classes by name
 * instead of scanning the dex files.
 */
package com.audiotools.app;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.torvato.lib_base.BaseApplication;

import java.util.Arrays;
import java.util.HashSet;

/** The app's start: base application, then ARouter with the routes that arouter-compiler generated for this app. */
public class App extends BaseApplication {
    /** Where arouter-compiler writes the route indexes: this app's (AROUTER_MODULE_NAME=app) and arouter-api's own. */
    static final String ROUTES = "com.alibaba.android.arouter.routes.ARouter$$";

    @Override
    public void onCreate() {
        super.onCreate();
        // Must run before ARouter.init, which reads this cache as it starts; reversed, the first
        // launch after an install or update would find no matching cache.
        registerRoutes();
        ARouter.init(this);
    }

    /**
     * ARouter finds route indexes by scanning the apk's dex files, or, while the app's version is unchanged, reads
     * their names from its cache: name them there, arouter-api's too, which holds the interceptor service that
     * every navigation goes through.
     */
    void registerRoutes() {
        try {
            PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), 0);
            getSharedPreferences("SP_AROUTER_CACHE", MODE_PRIVATE).edit()
                    .putStringSet("ROUTER_MAP", new HashSet<>(Arrays.asList(ROUTES + "Root$$app", ROUTES + "Providers$$app",
                            ROUTES + "Root$$arouterapi", ROUTES + "Providers$$arouterapi")))
                    .putString("LAST_VERSION_NAME", info.versionName)
                    .putInt("LAST_VERSION_CODE", info.versionCode)
                    .commit();
        } catch (PackageManager.NameNotFoundException e) {
            // A failure here ends start-up with an unchecked exception rather than going on to
            // initialise ARouter without the cache.
            throw new IllegalStateException(e);
        }
    }
}
