/*
 * Shows a fullscreen grid of the image files found in the "sticker" asset folder. Tapping a cell
 * stores that file name in Utils.SelectedTattooName, sets Utils.s to 1, returns RESULT_OK and
 * closes the screen. The grid view must be looked up before the asset names are read and the
 * adapter is attached.
 */
package com.talvelin.photo.blender.editor;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

public class StickerActivity extends Activity{
	ImageView back;
	GridView tattooGrid;
	String tattooName[];
	Typeface face;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.activity_sticker);
		face = Typeface.createFromAsset(getAssets(), "fonts/AvenirLTStd-Medium.otf");
		TextView title = findViewById(R.id.textView142);
		title.setTypeface(face);
		
		FindViews();
		try {
			tattooName = getImageNames("sticker");
		} catch (IOException e1) {
			e1.printStackTrace();
		}
		// The adapter gets its own list built from tattooName in the same order, so a grid
		// position is also a valid index into tattooName.
		StickerAdpt adpt = new StickerAdpt(getApplicationContext(), new ArrayList<String>(Arrays.asList(tattooName)));
		tattooGrid.setAdapter(adpt);
		tattooGrid.setOnItemClickListener(new OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {
				// For example, tapping the third cell gives pos 2, which stores tattooName[2], the
				// file name only, without the "sticker/" folder.
				Utils.SelectedTattooName = tattooName[pos];
				// The result carries no Intent data; the caller reads the chosen name from the
				// static field set just above.
				setResult(RESULT_OK);
				Utils.s = 1;
				finish();
			}
		});
	}
	private void FindViews() {
		tattooGrid = findViewById(R.id.tattooGrid);
		back = findViewById(R.id.btnBack);
		back.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				onBackPressed();
			}
		});
	}
	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}
	/**
	 * Returns the entry names directly inside the asset folder, relative to that folder.
	 */
	private String[] getImageNames(String folder) throws IOException {
		return getAssets().list(folder);
	}
}
