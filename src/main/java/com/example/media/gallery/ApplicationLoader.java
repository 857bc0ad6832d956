package com.example.media.gallery;

import android.app.Application;
import android.content.Context;

/**
 * The manifest's Application; keeps the application context for code that has no other context
 * at hand.
 */
public class ApplicationLoader extends Application {

    public static volatile Context applicationContext;

    @Override
    public void onCreate() {
        super.onCreate();
        // Volatile so other threads see this value; it is null until onCreate runs.
        applicationContext = getApplicationContext();
    }
}
