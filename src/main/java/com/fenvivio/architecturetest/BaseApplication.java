/*
 * Stores the running application in a static field when it is created, so static helpers can reach
 * resources without being passed a context.
 */
package com.fenvivio.architecturetest;

import android.app.Application;

import androidx.core.content.ContextCompat;

public class BaseApplication extends Application {

    private static BaseApplication instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    public static BaseApplication getInstance() {
        return instance;
    }

    /**
     * This works only after onCreate has set instance.
     */
    public static int getColorFromResource(int colorId) {
        return ContextCompat.getColor(instance, colorId);
    }
}
