/*
 * Holds shared mutable state as public static fields only: bitmaps, counters, strings and a
 * Context. There are no methods, so any class in the package can read or overwrite these values at
 * any time.
 */
package com.talvelin.photo.blender.editor;

import android.content.Context;
import android.graphics.Bitmap;

public class Utilmy {
    public static int one = 0;
    public static Bitmap bitmap_glry;
    public static Bitmap bitmap_croper;
    public static int length;
    public static int text_position = 0;
    public static Bitmap bitmap;
    public static Bitmap bitmap_edit;
    public static int act_type;
    public static String imge_text;
    public static Context photocontext;
    public static int position=0;

    /**
     * A boxed Boolean with no initializer, so it is null until assigned, unlike boolOnresume.
     * Unboxing it before assignment throws NullPointerException.
     */
    public static Boolean b1;
    public static Boolean boolOnresume =false;
    public static int actType=0;

    public static int int_emoji=0;
    public static Bitmap bit_temp;
    public static Bitmap bitmap_blur;
    public static String s="Double tab";
    public static String tx1;
}
