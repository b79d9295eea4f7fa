/*
 * Stores the running Application when the process starts, so a later static init call can pass it
 * to GameSdk.
 */
package main.sdk;

import android.app.Application;

import main.sdk.core.GameSdk;

/**
 * Android Application Entrance class.
 */

public class GameApplication extends Application {
    private static Application application;

    @Override
    public void onCreate() {
        super.onCreate();
        application = this;

    }


    /**
     * Relies on onCreate having run first; until then the field is null.
     */
    public static void init() {
        GameSdk.getInstance().init2(application);
    }

}
