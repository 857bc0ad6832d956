/*
 * Holds global static state as fields with no methods: selection flags and counters, URI and path
 * lists, bucket arrays, a bitmap and image indices. Any code can read and change these fields, and
 * their values last across screens until code resets them.
 */
package com.example.media.gallery;

import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;

import java.util.ArrayList;

public class Util {

    public static boolean isMaxSelect = false;
    public static boolean isMinSelect = false;

    public static Bitmap bm;
    public static int noofImage;
    public static String buckname1;
    public static int positiomn1;
    public static String imgPath;
    public static int selected = 0;
    public static int[] imgPo;
    public static int[] buckedid;
    public static int imagePo;
    public static int ii = 0;
    public static ArrayList<Uri> uri = new ArrayList<Uri>();
    public static ArrayList<String> path = new ArrayList<String>();
    public static String[] buckname;
    public static int image, se = 0;
    public static int AllP = 0;
    public static boolean isMultiSelect = false;
    public static int i = 0;
    public static int j = 0;
    View v;
    public static int totalimg;



}
