/*
 * Process-wide static state shared between screens. StickerActivity writes SelectedTattooName and
 * s when a sticker is picked, and ViewImage reads position to choose its first page. Values last
 * as long as the process and are shared by every activity that touches them.
 */
package com.talvelin.photo.blender.editor;

import android.graphics.Bitmap;
import android.graphics.Path;
import android.net.Uri;

import com.example.stickerview.StickerImageView;

import java.util.ArrayList;

public class Utils {

	/**
	 * A boxed Float, null until something assigns it.
	 */
	public static Float den;

	/**
	 * The chosen sticker's file name without its folder, set by StickerActivity. It stays empty
	 * until a pick is made.
	 */
	public static String SelectedTattooName = "";
	public static String SelectedbBackgrname = "";
	/**
	 * Only h1 has an explicit initializer, but as static ints w and h also start at 0.
	 */
	public static int w, h,h1 = 0;
	public static int positions=0;
	/**
	 * The page ViewImage opens on, used as an index into MyCreationActivity.listFile.
	 */
	public static int position = 0;
	public static int positiomn1 = 0;
	public static Bitmap bm, result, finalbitmap,bitImg;
	protected static Bitmap bits;
	public static ArrayList<Integer> seekbar_progress = new ArrayList<Integer>();
	public static int se = 0;
	public static int noofImage;
	public static String cam;
	public static ArrayList<StickerImageView> Stricker_list = new ArrayList<StickerImageView>();
	public static int ii = 0;
	public static boolean gallery = false, camera = false;
	public static String imgPath;
	public static int imagePo;
	public static Uri image;
	public static Uri selectedImageUri, selectphoto1, selectedPh;
	/**
	 * StickerActivity sets s to 1 when a sticker is chosen.
	 */
	public static int g, selected, s;
	public static ArrayList<Uri> uri = new ArrayList<Uri>();
	public static Path mPath;
	public static int view_id;
	public static int[] imgPo,buckedid;
	public static int totalimg,AllP,counter;
	public static Bitmap savebits;
	
	public static String[] buckname;
	public static String cameraa, buckname1;
	
	public static String pth;
	public static ArrayList<String> path = new ArrayList<String>();
	public static byte[] byst;
	public static final String TEMP_FILE_NAME = null;
	
	
	public static boolean isMaxSelect = false, isMinSelect = false, 
			isMultiSelect = false;
	public static int i = 0,j = 0;
}
