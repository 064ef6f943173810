/*
 * Asserts nothing. It looks up the launcher activity through the package manager instead of naming
 * a class, builds it, and prints one line per table row. Each line holds that row's tile labels
 * joined by " | ".
 */
package com.info.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TableLayout;
import android.widget.TextView;

import com.brarorel.afriqueinfos.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app in Robolectric: the launcher activity of the manifest through create, start and
 * resume, then prints the rows and tile labels of its home screen. Run by `mvn -q test -Dtest=StartApp`;
 * the default test run leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

	@Test
	public void start() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		// asSubclass throws ClassCastException if the manifest's launcher is not an Activity.
		Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
		Activity activity = Robolectric.buildActivity(launcher, launch).create().start().resume().get();

		TableLayout table = activity.findViewById(R.id.table_view);
		System.out.println(activity.getTitle() + ": " + table.getChildCount() + " rows");
		for (int r = 0; r < table.getChildCount(); r++) {
			ViewGroup row = (ViewGroup) table.getChildAt(r);
			// Rows are numbered from 1 in the output.
			StringBuilder line = new StringBuilder("row " + (r + 1) + ":");
			for (int t = 0; t < row.getChildCount(); t++) {
				// Uses the same cell structure as MainMenuBlockActivityTest.tiles: the first child
				// of each cell is the tile.
				TextView tile = (TextView) ((ViewGroup) row.getChildAt(t)).getChildAt(0);
				line.append(t == 0 ? " " : " | ").append(tile.getText());
			}
			System.out.println(line);
		}
	}
}
