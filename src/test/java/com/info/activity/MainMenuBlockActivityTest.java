/*
 * Checks the home screen: the tile grid's shape, size and labels, and the two ways it finishes
 * (its own Exit menu entry, or an intent with "Exit" true). tiles and tile walk the real view
 * tree, and other test classes reuse them to find and click tiles by label.
 */
package com.info.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.Menu;
import android.view.ViewGroup;
import android.widget.TableLayout;
import android.widget.TextView;

import com.brarorel.afriqueinfos.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainMenuBlockActivityTest {

	/**
	 * Each table row holds cells that are ViewGroups, and each cell's first child is the tile. The
	 * result is in row-major order, so index i is row i/3, column i%3.
	 */
	static List<TextView> tiles(Activity activity) {
		List<TextView> tiles = new ArrayList<TextView>();
		TableLayout table = activity.findViewById(R.id.table_view);
		for (int r = 0; r < table.getChildCount(); r++) {
			ViewGroup row = (ViewGroup) table.getChildAt(r);
			for (int t = 0; t < row.getChildCount(); t++) {
				tiles.add((TextView) ((ViewGroup) row.getChildAt(t)).getChildAt(0));
			}
		}
		return tiles;
	}

	static TextView tile(Activity activity, String label) {
		for (TextView tile : tiles(activity)) {
			if (tile.getText().toString().equals(label)) {
				return tile;
			}
		}
		// An unknown label fails the calling test here rather than with a NullPointerException
		// later.
		throw new AssertionError("no tile " + label);
	}

	@Test
	public void homeScreenShowsTwentyFourRowsOfThreeSquareLabelledTiles() {
		Activity activity = Robolectric.buildActivity(MainMenuBlockActivity.class).setup().get();
		TableLayout table = activity.findViewById(R.id.table_view);
		assertEquals(24, table.getChildCount());
		for (int r = 0; r < 24; r++) {
			assertEquals(3, ((ViewGroup) table.getChildAt(r)).getChildCount());
		}
		// Integer division: a 320 px wide screen gives 106 px tiles.
		int side = activity.getResources().getDisplayMetrics().widthPixels / 3;
		List<TextView> tiles = tiles(activity);
		HashSet<String> labels = new HashSet<String>();
		for (TextView tile : tiles) {
			// Equal min and max height plus a background bitmap that is side pixels wide pin each
			// tile to a side×side square.
			assertEquals(side, tile.getMaxHeight());
			assertEquals(side, tile.getMinHeight());
			assertEquals(side, ((BitmapDrawable) tile.getBackground()).getBitmap().getWidth());
			labels.add(tile.getText().toString());
		}
		// 72 distinct labels over 24×3 tiles means no label repeats.
		assertEquals(72, labels.size());
		assertEquals("Journal Afrique Matin", tiles.get(0).getText().toString());
		assertEquals("Presse fran\u00E7aise", tiles.get(4).getText().toString());
		// Index 25 is row 8, column 1 (25/3 = 8, 25%3 = 1), counting from zero.
		assertEquals("Cameroun", tiles.get(25).getText().toString());
		assertEquals("Zimbabwe", tiles.get(71).getText().toString());
	}

	@Test
	public void exitMenuEntryFinishesTheHomeScreen() {
		Activity activity = Robolectric.buildActivity(MainMenuBlockActivity.class).setup().get();
		assertFalse(activity.isFinishing());
		// Menu.FIRST is the Exit entry.
		shadowOf(activity).clickMenuItem(Menu.FIRST);
		assertTrue(activity.isFinishing());
	}

	@Test
	public void onlyAnIntentWithExitTrueFinishesIt() {
		Intent exit = new Intent().putExtra("Exit", true);
		// With "Exit" true the activity finishes during setup; without the extra it stays open.
		assertTrue(Robolectric.buildActivity(MainMenuBlockActivity.class, exit).setup().get().isFinishing());
		Intent plain = new Intent();
		assertFalse(Robolectric.buildActivity(MainMenuBlockActivity.class, plain).setup().get().isFinishing());
	}
}
