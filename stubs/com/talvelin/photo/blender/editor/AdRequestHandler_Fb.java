package com.talvelin.photo.blender.editor;

import android.app.Activity;
import android.content.Context;

/**
 * Stand-in for the interstitial ad service: it requests and shows no ad, so the screens that call
 * it run without one.
 */
public class AdRequestHandler_Fb {

	public AdRequestHandler_Fb(Context context, Activity activity) {
	}

	public void requestIntrestial_handler(Context context) {
	}

	public void showInterstitial() {
	}
}
