/*
 * Robolectric tests of the saved-creations list and the ViewImage page it opens. Each test starts
 * with two small JPEGs in the folder MyCreationActivity lists, taps a grid cell, builds the
 * ViewImage the tap started, and checks paging, sharing, deleting and going back. Files are read
 * back through MyCreationActivity.listFile by index, not by name, because File.listFiles gives no
 * fixed order.
 */
package com.talvelin.photo.blender.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.widget.GridView;

import androidx.viewpager.widget.ViewPager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class MyCreationActivityTest {

	@Before
	public void saveTwoCreations() throws Exception {
		File folder = new File(Environment.getExternalStorageDirectory(),
				RuntimeEnvironment.getApplication().getString(R.string.app_name));
		folder.mkdirs();
		for (String name : new String[] { "first.jpg", "second.jpg" }) {
			FileOutputStream out = new FileOutputStream(new File(folder, name));
			// An 8 by 8 bitmap written as JPEG at quality 90 gives each creation real image bytes.
			Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
			out.close();
		}
	}

	@After
	public void resetPosition() {
		// Utils.position is static and set by each tap, so it is put back for the next test.
		Utils.position = 0;
	}

	private GridView openList() {
		Activity list = Robolectric.buildActivity(MyCreationActivity.class).setup().get();
		return list.findViewById(R.id.creationGrid);
	}

	/** Opens the list, taps the creation at position and opens the viewer that the tap starts. */
	private ViewImage openViewer(int position) {
		GridView grid = openList();
		shadowOf(grid).performItemClick(position);
		// Robolectric only records the started intent, so the viewer is built from it by hand;
		// idling the looper then lets posted work on the pager run.
		Intent viewImage = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(ViewImage.class.getName(), viewImage.getComponent().getClassName());
		ViewImage viewer = Robolectric.buildActivity(ViewImage.class, viewImage).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		return viewer;
	}

	private void assertReopensTheList(ViewImage viewer) {
		Intent next = shadowOf(viewer).getNextStartedActivity();
		assertEquals(MyCreationActivity.class.getName(), next.getComponent().getClassName());
		assertTrue(viewer.isFinishing());
	}

	@Test
	public void tappingACreationOpensItsPage() {
		assertEquals(2, openList().getAdapter().getCount());
		ViewImage viewer = openViewer(1);
		assertEquals(1, Utils.position);
		// Position 1 tapped in the list must become the pager's current page.
		assertEquals(1, ((ViewPager) viewer.findViewById(R.id.displayimage)).getCurrentItem());
	}

	@Test
	public void shareSendsTheCurrentPage() {
		ViewImage viewer = openViewer(1);
		viewer.findViewById(R.id.share_icon).performClick();

		Intent chooser = shadowOf(viewer).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, share.getAction());
		assertEquals("image/jpg", share.getType());
		// The stream must be the file Uri of the page shown, listFile[1].
		assertEquals(Uri.fromFile(MyCreationActivity.listFile[1]), share.getParcelableExtra(Intent.EXTRA_STREAM));
	}

	@Test
	public void deleteAsksThenRemovesTheCurrentPage() {
		ViewImage viewer = openViewer(1);
		File second = MyCreationActivity.listFile[1];

		viewer.findViewById(R.id.delete_icon).performClick();
		Dialog dialog = ShadowDialog.getLatestDialog();
		dialog.findViewById(R.id.noo).performClick();
		// The no button closes the dialog and leaves the file on disk.
		assertFalse(dialog.isShowing());
		assertTrue(second.exists());

		viewer.findViewById(R.id.delete_icon).performClick();
		ShadowDialog.getLatestDialog().findViewById(R.id.yess).performClick();
		assertFalse(second.exists());
		assertReopensTheList(viewer);
		// A fresh list rereads the folder, so one file is left.
		assertEquals(1, openList().getAdapter().getCount());

		ViewImage again = openViewer(0);
		// Deleting the file behind the viewer's back makes its own delete fail; the toast text,
		// trailing space included, must match exactly and the viewer stays open.
		MyCreationActivity.listFile[0].delete();
		again.findViewById(R.id.delete_icon).performClick();
		ShadowDialog.getLatestDialog().findViewById(R.id.yess).performClick();
		assertEquals("file not Deleted ", ShadowToast.getTextOfLatestToast());
		assertFalse(again.isFinishing());
	}

	@Test
	public void backReopensTheList() {
		ViewImage viewer = openViewer(0);
		viewer.findViewById(R.id.back).performClick();
		assertReopensTheList(viewer);
	}
}
