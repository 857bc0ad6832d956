package com.talvelin.photo.blender.editor;

import android.app.Activity;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.media.gallery.MediaGalleryController;
import com.example.media.gallery.PhotoListAdapter;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

/**
 * The launcher: a grid of the device's photos, three a row; PhotoListAdapter writes the number
 * picked into selectedIm.
 */
public class FolderImageActivity extends Activity {
	/**
	 * Static so the adapter can write the count; it holds the view of the most recently created
	 * grid.
	 */
	public static TextView selectedIm;
	RecyclerView photoGrid;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_folder_image);
		selectedIm = findViewById(R.id.selectedIm);
		// The count comes from Utils, so picks made before this screen opened still show.
		selectedIm.setText(Utils.selected + "");
		photoGrid = findViewById(R.id.photoGrid);
		// Three columns.
		photoGrid.setLayoutManager(new GridLayoutManager(this, 3));
		// Built with the activity itself, as the adapter finishes it after a single pick.
		PhotoListAdapter adapter = new PhotoListAdapter(this, ImageLoader.getInstance());
		adapter.addAll(getPhotos());
		photoGrid.setAdapter(adapter);
	}

	/**
	 * The file paths of the MediaStore's images.
	 */
	private ArrayList<MediaGalleryController.PhotoEntry> getPhotos() {
		ArrayList<MediaGalleryController.PhotoEntry> photos = new ArrayList<MediaGalleryController.PhotoEntry>();
		// Only the DATA column is asked for, read below as index 0; no sort order is given.
		Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
				new String[] { MediaStore.Images.Media.DATA }, null, null, null);
		// The query may return null; the grid is then empty.
		if (cursor != null) {
			while (cursor.moveToNext()) {
				// The stored path serves as both the image and its thumbnail.
				photos.add(new MediaGalleryController.PhotoEntry(cursor.getString(0)));
			}
			cursor.close();
		}
		return photos;
	}
}
