/*
 * Reads the screen's pixel width from the system resources' display metrics.
 */
package com.example.media.gallery;

import android.content.res.Resources;

public class AndroidUtilites {

    /**
     * The screen's width in pixels.
     */
    public static int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }
}
