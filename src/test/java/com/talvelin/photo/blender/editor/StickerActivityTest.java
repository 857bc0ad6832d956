/*
 * Checks the sticker picker: its grid shows one cell per file under the sticker assets folder, and
 * tapping cell 1 stores that asset's name in Utils.SelectedTattooName, sets RESULT_OK and finishes
 * the activity.
 */
package com.talvelin.photo.blender.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.GridView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StickerActivityTest {

	@Test
	public void tappingAStickerReturnsItsName() throws Exception {
		// The test needs at least two sticker assets, or stickers[1] throws.
		String[] stickers = RuntimeEnvironment.getApplication().getAssets().list("sticker");
		StickerActivity activity = Robolectric.buildActivity(StickerActivity.class,
				new Intent(RuntimeEnvironment.getApplication(), StickerActivity.class)).setup().get();
		GridView grid = activity.findViewById(R.id.tattooGrid);
		assertEquals(stickers.length, grid.getAdapter().getCount());

		// Position 1 rather than 0, so the check proves the tapped index is used, not just the
		// first item.
		shadowOf(grid).performItemClick(1);

		assertEquals(stickers[1], Utils.SelectedTattooName);
		assertEquals(1, Utils.s);
		assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
		assertTrue(activity.isFinishing());
	}
}
