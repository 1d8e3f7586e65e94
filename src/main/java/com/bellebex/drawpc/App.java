/*
 * Application entry point: it builds the OssManager singleton as soon as the process starts,
 * before any screen can ask for it.
 */
package com.bellebex.drawpc;

import android.app.Application;

import com.bellebex.drawpc.util.oss.OssManager;

/**
 * The app: creates the OSS client at start.
 */
public class App extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        OssManager.init(this);
    }
}
