package com.audiotools.app;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;
import com.alibaba.android.arouter.launcher.ARouter;
import com.torvato.lib_base.BaseApplication;

import java.util.HashMap;
import java.util.Map;

/** The app's start: base application, then ARouter with the routes that arouter-compiler generated for this app. */
public class App extends BaseApplication {
    /** The route index arouter-compiler writes for AROUTER_MODULE_NAME=app. */
    static final String ROUTE_ROOT = "com.alibaba.android.arouter.routes.ARouter$$Root$$app";

    @Override
    public void onCreate() {
        super.onCreate();
        ARouter.init(this);
        registerRoutes();
    }

    /** ARouter finds route indexes by scanning the apk's dex files; register this app's index directly instead. */
    static void registerRoutes() {
        try {
            Map<String, Class<? extends IRouteGroup>> groups = new HashMap<>();
            ((IRouteRoot) Class.forName(ROUTE_ROOT).getDeclaredConstructor().newInstance()).loadInto(groups);
            for (Class<? extends IRouteGroup> group : groups.values()) {
                ARouter.getInstance().addRouteGroup(group.getDeclaredConstructor().newInstance());
            }
        } catch (ClassNotFoundException e) {
            // no @Route in this build
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("ARouter route index unreadable", e);
        }
    }
}
