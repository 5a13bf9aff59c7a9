/*
 * Application entry point that only defers to the kutuuc base application's onCreate.
 */
package com.veltenia.chsg;

/**
 * 入口Application
 */
public class GameApplication extends com.kutuuc.GameApplication {
    @Override
    public void onCreate() {
        super.onCreate();
    }
}
