package com.talvelin.photo.blender.editor;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ImageView;

/**
 * The crop screen a single pick opens; it shows the photo in Utils.selectedImageUri.
 */
public class CropViewActivity extends Activity {
	ImageView cropImage;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		cropImage = new ImageView(this);
		// Reads the static field once, at creation, so it must be set before this screen starts.
		cropImage.setImageURI(Utils.selectedImageUri);
		setContentView(cropImage);
	}
}
