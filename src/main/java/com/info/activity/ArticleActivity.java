/*
 * Fills one screen from the intent extras: "category" becomes the title, and "Mode", "BaseUrl" or
 * "Post" choose what the WebView loads. Its Exit menu entry does not finish this screen itself. It
 * starts MainMenuBlockActivity with "Exit" set to true and FLAG_ACTIVITY_CLEAR_TOP.
 */
package com.info.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.webkit.WebView;

import com.info.entity.Post;
import com.brarorel.afriqueinfos.R;

/**
 * Shows one post, its title over its HTML text, or in "Site" mode the page at "BaseUrl".
 */
public class ArticleActivity extends Activity {

	@SuppressWarnings("deprecation")
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.article);

		// The intent must carry extras, because getExtras() returns null when it has none and the
		// next line would then throw.
		Bundle extras = getIntent().getExtras();
		setTitle(extras.getString("category"));
		WebView webView = (WebView) findViewById(R.id.article_webview);
		// Any "Mode" other than "Site", or no "Mode" at all, takes the Post branch, so that branch
		// needs a Post under "Post".
		if ("Site".equals(extras.getString("Mode"))) {
			webView.loadUrl(extras.getString("BaseUrl"));
		} else {
			Post post = (Post) extras.getSerializable("Post");
			// Only the title is escaped; the description goes in as markup. For example, title
			// "Douala & Yaoundé" and description "<p>Le port</p>" give "<h2>Douala &amp;
			// Yaoundé</h2><p>Le port</p>".
			String html = "<h2>" + TextUtils.htmlEncode(post.GetTitle()) + "</h2>" + post.GetDescription();
			// Using the post's link as base URL makes relative links and images in the description
			// resolve against the article's page.
			webView.loadDataWithBaseURL(post.GetLink(), html, "text/html", "UTF-8", null);
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		menu.add(Menu.NONE, Menu.FIRST, Menu.FIRST, R.string.exit).setIcon(
				android.R.drawable.ic_menu_close_clear_cancel);
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == Menu.FIRST) {
			Intent intent = new Intent(this, MainMenuBlockActivity.class);
			// CLEAR_TOP brings back the home screen already in the task and drops the screens
			// above it; "Exit" then makes it finish.
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			intent.putExtra("Exit", true);
			startActivity(intent);
		}
		return super.onOptionsItemSelected(item);
	}
}
