package com.talvelin.photo.blender.editor;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.GridView;

import java.io.File;

/**
 * Lists the saved images of the folder named after the app on external storage; tapping one opens
 * ViewImage at it.
 */
public class MyCreationActivity extends Activity {
	/**
	 * Read again each time this screen opens, so it matches the folder after a delete.
	 */
	public static File[] listFile = new File[0];
	GridView grid;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_my_creation);
		// The folder is the external storage root joined with the app name string.
		File folder = new File(Environment.getExternalStorageDirectory(), getString(R.string.app_name));
		File[] files = folder.listFiles();
		// listFiles gives null for a missing or unreadable folder; an empty array keeps the
		// adapter's count at zero instead of failing.
		listFile = files == null ? new File[0] : files;
		grid = findViewById(R.id.creationGrid);
		grid.setAdapter(new CusromAdpt(this));
		grid.setOnItemClickListener(new OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {
				// ViewImage takes the tapped index from this static.
				Utils.position = pos;
				startActivity(new Intent(MyCreationActivity.this, ViewImage.class));
				// ViewImage opens a new list screen when it is done.
				finish();
			}
		});
	}
}
