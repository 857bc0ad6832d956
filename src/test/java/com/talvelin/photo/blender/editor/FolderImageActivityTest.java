/*
 * Robolectric tests of the photo grid's pick flow: each test seeds the host MediaStore, opens
 * FolderImageActivity, clicks cell check boxes and checks the shared selection state in Utils. One
 * pick without Utils.isMaxSelect must open the crop screen and close the grid; with it set, picks
 * toggle in and out of Utils.uri, the counter text follows them, and an eleventh pick is refused.
 */
package com.talvelin.photo.blender.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.example.media.gallery.PhotoListAdapter;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;

@RunWith(RobolectricTestRunner.class)
public class FolderImageActivityTest {

	@After
	public void resetSelection() {
		// Utils and PhotoListAdapter.photoEntries are static, so their values can carry into the
		// next test unless cleared here.
		Utils.isMaxSelect = false;
		Utils.uri.clear();
		Utils.selected = 0;
		Utils.j = 0;
		Utils.selectedImageUri = null;
		PhotoListAdapter.photoEntries.clear();
	}

	private final ArrayList<Uri> photos = new ArrayList<Uri>();

	/** Puts count photos in the host's MediaStore and opens the grid as the launcher would. */
	private FolderImageActivity openGrid(int count) {
		ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
		for (int n = 0; n < count; n++) {
			ContentValues photo = new ContentValues();
			photo.put(MediaStore.Images.Media.DISPLAY_NAME, "photo" + n + ".jpg");
			photo.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
			// Reads back the DATA path MediaStore gave the inserted row, which is the path the
			// grid's own query returns for it.
			Cursor row = resolver.query(resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, photo),
					new String[] { MediaStore.Images.Media.DATA }, null, null, null);
			row.moveToFirst();
			photos.add(Uri.parse(row.getString(0)));
			row.close();
		}
		FolderImageActivity activity = Robolectric.buildActivity(FolderImageActivity.class,
				new Intent(Intent.ACTION_MAIN)).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		HashSet<Uri> shown = new HashSet<Uri>();
		for (int n = 0; n < count; n++) {
			shown.add(photo(n));
		}
		// Compared as sets, because the grid's query gives no sort order and so fixes no order for
		// the rows.
		assertEquals(new HashSet<Uri>(photos), shown);
		return activity;
	}

	/** The photo in the grid's cell n. */
	private Uri photo(int n) {
		return Uri.parse(PhotoListAdapter.photoEntries.get(n).path);
	}

	private CheckBox clickBox(FolderImageActivity activity, int position) {
		RecyclerView grid = activity.findViewById(R.id.photoGrid);
		CheckBox box = (CheckBox) grid.findViewHolderForAdapterPosition(position).itemView
				.findViewById(R.id.checkBox1);
		box.performClick();
		return box;
	}

	@Test
	public void onePickOpensTheCropScreen() {
		FolderImageActivity activity = openGrid(3);

		clickBox(activity, 1);

		Intent crop = shadowOf(activity).getNextStartedActivity();
		assertEquals(CropViewActivity.class.getName(), crop.getComponent().getClassName());
		assertTrue(crop.getBooleanExtra("isFromMain", false));
		assertEquals("gallery", crop.getStringExtra("camera"));
		assertEquals(photo(1), Utils.selectedImageUri);
		assertTrue(activity.isFinishing());
	}

	@Test
	public void severalPicksCountUpToTen() {
		Utils.isMaxSelect = true;
		FolderImageActivity activity = openGrid(11);

		clickBox(activity, 0);
		clickBox(activity, 1);
		// Utils.uri keeps pick order; clicking cell 0 again removes it and the counter drops from
		// 2 to 1.
		assertEquals(Arrays.asList(photo(0), photo(1)), Utils.uri);
		assertEquals("2", FolderImageActivity.selectedIm.getText().toString());

		clickBox(activity, 0);
		assertEquals(Arrays.asList(photo(1)), Utils.uri);
		assertEquals("1", FolderImageActivity.selectedIm.getText().toString());

		// Cell 1 plus these nine make ten picks, the limit, so the click on cell 10 must leave its
		// box unchecked and the list at ten.
		for (int n : new int[] { 0, 2, 3, 4, 5, 6, 7, 8, 9 }) {
			clickBox(activity, n);
		}
		CheckBox refused = clickBox(activity, 10);
		assertFalse(refused.isChecked());
		assertFalse(Utils.uri.contains(photo(10)));
		assertEquals(10, Utils.uri.size());
		assertEquals("10", FolderImageActivity.selectedIm.getText().toString());
		// Picking several does not open the crop screen here, so the grid stays open.
		assertFalse(activity.isFinishing());
	}
}
