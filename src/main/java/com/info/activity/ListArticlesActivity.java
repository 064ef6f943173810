/*
 * Lists the posts of one news tile. Its extras give the feed URLs ("FluxRss"), the stored posts to
 * show first ("Posts"), the title ("category") and the row icon ("defaultImage"). onCreate fills
 * the adapter and starts one RefreshTask. The task uses the activity's datasource, adapter and
 * progress dialog, and calls the static download and parse on its background thread. Tapping a row
 * opens ArticleActivity with that Post and the same category.
 */
package com.info.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Xml;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.info.database.InfoDataSource;
import com.info.entity.Post;
import com.brarorel.afriqueinfos.R;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Post list of a news tile. It shows the stored posts it was handed, then downloads every feed of
 * the tile in the background, stores what came and shows the stored posts again.
 */
public class ListArticlesActivity extends Activity {

	/**
	 * This is built at field init, before onCreate, so it only keeps the context; each refresh
	 * opens and closes it on the background thread.
	 */
	InfoDataSource datasource = new InfoDataSource(ListArticlesActivity.this);
	/**
	 * Shown in onPreExecute and dismissed in onPostExecute, so it stays up for the whole refresh.
	 */
	ProgressDialog ShowProgress;
	/**
	 * The order of these URLs is the order of the refreshed list, because the task reads the
	 * stored posts back feed by feed in this order.
	 */
	ArrayList<String> fluxRss;
	ArrayAdapter<Post> adapter;

	@SuppressWarnings({ "unchecked", "deprecation" })
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.list_articles);

		final Bundle extras = getIntent().getExtras();
		fluxRss = extras.getStringArrayList("FluxRss");
		final int defaultImage = extras.getInt("defaultImage");
		setTitle(extras.getString("category"));

		// The cast is unchecked: "Posts" must hold a list of Post, or the first getView or click
		// throws ClassCastException.
		adapter = new ArrayAdapter<Post>(this, android.R.layout.simple_list_item_1,
				(ArrayList<Post>) extras.getSerializable("Posts")) {
			@Override
			public View getView(int position, View convertView, ViewGroup parent) {
				// The base adapter fills the row with toString(); the title and the icon are then
				// set over it on every row, whether or not the view is recycled.
				TextView tv = (TextView) super.getView(position, convertView, parent);
				tv.setText(getItem(position).GetTitle());
				// An intent without "defaultImage" gives 0, which leaves the rows with no icon.
				tv.setCompoundDrawablesWithIntrinsicBounds(defaultImage, 0, 0, 0);
				return tv;
			}
		};
		ListView lv = (ListView) findViewById(R.id.list_articles);
		lv.setAdapter(adapter);
		lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				Intent intent = new Intent(ListArticlesActivity.this, ArticleActivity.class);
				intent.putExtra("Post", adapter.getItem(position));
				intent.putExtra("category", extras.getString("category"));
				startActivity(intent);
			}
		});

		// Runs after the list is on screen, so the stored posts show while the feeds download.
		new RefreshTask().execute();
	}

	/**
	 * Downloads each feed and stores its posts in place of the old ones. A feed that fails keeps
	 * its stored posts and is counted.
	 */
	@SuppressWarnings("deprecation")
	private class RefreshTask extends AsyncTask<Void, Void, List<Post>> {

		/**
		 * Written on the background thread and read in onPostExecute; AsyncTask makes the
		 * background writes visible there.
		 */
		private int failures = 0;

		@Override
		protected void onPreExecute() {
			// The dialog is indeterminate, with no title.
			ShowProgress = ProgressDialog.show(ListArticlesActivity.this, null, getString(R.string.loading), true);
		}

		@Override
		protected List<Post> doInBackground(Void... params) {
			List<Post> posts = new ArrayList<Post>();
			try {
				datasource.open();
				for (String url : fluxRss) {
					try {
						// The whole feed is downloaded and parsed before replacePosts runs. A feed
						// that fails therefore never reaches the database, and its old rows stay.
						datasource.replacePosts(url, download(url));
					} catch (IOException | XmlPullParserException e) {
						failures++;
					}
				}
				// The second pass reads everything back from the database, so failed feeds still
				// contribute their older posts. For example, feeds RDF, RSS and a failing one give
				// the new RDF posts, the new RSS posts, then the failing feed's stored posts.
				for (String url : fluxRss) {
					posts.addAll(datasource.getAllPostsFromRssFeed(url));
				}
			} finally {
				// Closes the database even when the loop throws.
				datasource.close();
			}
			return posts;
		}

		@Override
		protected void onPostExecute(List<Post> posts) {
			ShowProgress.dismiss();
			// Clearing first makes the refreshed list replace the handed posts rather than being
			// added after them.
			adapter.clear();
			adapter.addAll(posts);
			if (failures > 0) {
				// The count fills the string's format argument; one failed feed gives a message
				// with 1.
				Toast.makeText(ListArticlesActivity.this, getString(R.string.refresh_failed, failures), Toast.LENGTH_LONG).show();
			}
		}
	}

	private static List<Post> download(String url) throws IOException, XmlPullParserException {
		HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
		// Waiting longer than these limits (15 s to connect, 30 s per read) throws
		// SocketTimeoutException, an IOException, so the feed is counted as failed.
		connection.setConnectTimeout(15000);
		connection.setReadTimeout(30000);
		try {
			// For an error status such as 500, getInputStream throws IOException, so the feed
			// fails without being parsed.
			InputStream in = connection.getInputStream();
			try {
				// Each post is tagged with the feed URL so that replacePosts and
				// getAllPostsFromRssFeed find it by feed.
				return parse(in, url);
			} finally {
				in.close();
			}
		} finally {
			connection.disconnect();
		}
	}

	/**
	 * Reads the items of an RSS 2.0 or RDF feed: title, link, description, and pubDate or dc:date.
	 */
	private static List<Post> parse(InputStream in, String url) throws IOException, XmlPullParserException {
		XmlPullParser parser = Xml.newPullParser();
		// With namespaces on, getName() gives the local name: "dc:date" is read as "date", and RDF
		// items in the default namespace are read as "item". Prefixes are not checked, so any
		// element with a matching local name counts.
		parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, true);
		// A null encoding lets the parser take it from the XML declaration.
		parser.setInput(in, null);
		List<Post> posts = new ArrayList<Post>();
		// Stays null outside an <item>, so the channel's own title and link are skipped.
		Map<String, String> item = null;
		for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
			if (event == XmlPullParser.START_TAG && "item".equals(parser.getName())) {
				item = new HashMap<String, String>();
			} else if (event == XmlPullParser.START_TAG && item != null
					&& parser.getName().matches("title|link|description|pubDate|date")) {
				// nextText() returns the decoded text up to the end tag, so "&lt;p&gt;" and CDATA
				// both give "<p>…</p>". A field that appears twice keeps the last value, and a
				// field that is missing stays null.
				item.put(parser.getName(), parser.nextText());
			} else if (event == XmlPullParser.END_TAG && "item".equals(parser.getName())) {
				// pubDate wins when both dates are present; with neither, the date is null.
				String date = item.containsKey("pubDate") ? item.get("pubDate") : item.get("date");
				// The end tag is only reached after its start tag set item, so item is not null
				// here.
				posts.add(new Post(url, item.get("title"), item.get("link"), item.get("description"), date));
				// Reset so that elements between items are not added to the next post.
				item = null;
			}
		}
		return posts;
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		menu.add(Menu.NONE, Menu.FIRST, Menu.FIRST, R.string.exit).setIcon(
				android.R.drawable.ic_menu_close_clear_cancel);
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Menu.FIRST is the Exit entry added above; other items go to the default handling only.
		if (item.getItemId() == Menu.FIRST) {
			Intent intent = new Intent(this, MainMenuBlockActivity.class);
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			intent.putExtra("Exit", true);
			startActivity(intent);
		}
		return super.onOptionsItemSelected(item);
	}
}
