/*
 * Drives ArticleActivity both ways it is reached: from a bulletin tile on the real home screen,
 * and from a row of the post list. Each test takes the intent the earlier screen started and
 * builds ArticleActivity from it. It then checks what the WebView was asked to load.
 */
package com.info.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.ListView;

import com.brarorel.afriqueinfos.R;
import com.info.entity.Post;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowWebView;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class ArticleActivityTest {

	@Test
	public void bulletinTileLoadsItsUrlAndIsTracked() {
		String url = "http://wsdownload.bbc.co.uk/afrique/css/32mp3/latest/bbcsoir.mp3";
		Intent intent = ListArticlesActivityTest.tapTile("Journal Afrique Soir");
		assertEquals(ArticleActivity.class.getName(), intent.getComponent().getClassName());
		assertEquals("Site", intent.getStringExtra("Mode"));
		assertEquals(url, intent.getStringExtra("BaseUrl"));
		assertEquals("Journal Afrique Soir", intent.getStringExtra("category"));
		// The stub tracker logs category/action/label/value, so this matches a Menu/Click event
		// for the tile with value 0.
		assertTrue(ShadowLog.getLogsForTag("EasyTracker").stream()
				.anyMatch(log -> log.msg.equals("event Menu/Click/Journal Afrique Soir/0")));

		// The intent is reused as it was started, so these checks cover the extras the home screen
		// really sets.
		Activity activity = Robolectric.buildActivity(ArticleActivity.class, intent).setup().get();
		assertEquals("Journal Afrique Soir", activity.getTitle().toString());
		assertEquals(url, shadowOf((WebView) activity.findViewById(R.id.article_webview)).getLastLoadedUrl());
	}

	@Test
	public void postTappedInTheListShowsItsTitleAndText() {
		ArrayList<Post> posts = new ArrayList<Post>();
		// "&" is there to show the title being escaped.
		posts.add(new Post("http://feed", "Douala & Yaound\u00E9", "http://a/1", "<p>Le port</p>", ""));
		Intent list = new Intent().putExtra("FluxRss", new ArrayList<String>()).putExtra("Posts", posts)
				.putExtra("category", "Cameroun");
		// The no-op executor keeps RefreshTask from running, so there is no download and the list
		// keeps the one handed post.
		ShadowPausedAsyncTask.overrideExecutor(refresh -> { });
		Activity listActivity = Robolectric.buildActivity(ListArticlesActivity.class, list).setup().get();
		shadowOf((ListView) listActivity.findViewById(R.id.list_articles)).performItemClick(0);
		// Runs anything the click posted to the main looper before the started intent is read.
		shadowOf(Looper.getMainLooper()).idle();

		Intent intent = shadowOf(listActivity).getNextStartedActivity();
		Activity activity = Robolectric.buildActivity(ArticleActivity.class, intent).setup().get();
		assertEquals("Cameroun", activity.getTitle().toString());
		ShadowWebView.LoadDataWithBaseURL shown = shadowOf((WebView) activity.findViewById(R.id.article_webview))
				.getLastLoadDataWithBaseURL();
		assertEquals("http://a/1", shown.baseUrl);
		// htmlEncode turns "&" into "&amp;" but leaves "é" alone, and the description follows
		// unescaped.
		assertEquals("<h2>Douala &amp; Yaound\u00E9</h2><p>Le port</p>", shown.data);
	}
}
