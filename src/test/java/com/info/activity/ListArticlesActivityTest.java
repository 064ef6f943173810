/*
 * Tests the post list against a local HTTP server that acts as proxy, so the real feed URLs never
 * leave the machine. tapTile and titles are reused by the other test classes. The main test seeds
 * the database, opens the Cameroun tile and checks the stored posts first. It then runs the
 * captured refresh by hand and checks the merged list and the failure toast.
 */
package com.info.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.Menu;
import android.widget.ListView;
import android.widget.TextView;

import com.brarorel.afriqueinfos.R;
import com.info.database.InfoDataSource;
import com.info.entity.Post;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ListArticlesActivityTest {

	/**
	 * Both are feeds of the Cameroun tile; serveFeeds answers them locally.
	 */
	static final String RDF = "http://fulltextrssfeed.com/fr.allafrica.com/tools/headlines/rdf/cameroun/headlines.rdf";
	static final String RSS = "http://www.rfi.fr/tag/cameroun/rss/";

	private HttpServer server;

	/**
	 * Clears the proxy so later tests do not send HTTP to a stopped server.
	 */
	@After
	public void stopServer() {
		System.clearProperty("http.proxyHost");
		System.clearProperty("http.proxyPort");
		if (server != null) {
			server.stop(0);
		}
	}

	/** Answers the feeds of the test through http.proxyHost: RDF and RSS 2.0 by their URL, an error to any other. */
	private void serveFeeds() throws Exception {
		// Port 0 lets the system pick a free port, which is read back for http.proxyPort.
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", exchange -> {
			// Through a proxy, the request line carries the absolute URL, so the full feed URL can
			// be compared with RDF and RSS.
			String url = exchange.getRequestURI().toString();
			// The RDF body has one full item and one with only title and link; the RSS body wraps
			// its description in CDATA.
			String body = url.equals(RDF)
					? "<?xml version=\"1.0\" encoding=\"utf-8\"?><rdf:RDF xmlns:rdf=\"http://www.w3.org/1999/02/22-rdf-syntax-ns#\""
							+ " xmlns=\"http://purl.org/rss/1.0/\" xmlns:dc=\"http://purl.org/dc/elements/1.1/\">"
							+ "<channel><title>allAfrica</title></channel>"
							+ "<item rdf:about=\"http://a/1\"><title>Douala</title><link>http://a/1</link>"
							+ "<description>&lt;p&gt;Port&lt;/p&gt;</description><dc:date>2026-12-01</dc:date></item>"
							+ "<item rdf:about=\"http://a/2\"><title>Garoua</title><link>http://a/2</link></item></rdf:RDF>"
					: url.equals(RSS)
							? "<rss version=\"2.0\"><channel><title>RFI</title><item><title>Yaound\u00E9</title>"
									+ "<link>http://b/1</link><description><![CDATA[<p>Capitale</p>]]></description>"
									+ "<pubDate>Tue, 01 Dec 2026 10:00:00 GMT</pubDate></item></channel></rss>"
							: null;
			byte[] bytes = body == null ? new byte[0] : body.getBytes(StandardCharsets.UTF_8);
			// Every other URL gets 500 with no body (-1), which makes the app's download throw
			// IOException.
			exchange.sendResponseHeaders(body == null ? 500 : 200, body == null ? -1 : bytes.length);
			exchange.getResponseBody().write(bytes);
			exchange.close();
		});
		server.start();
		// HttpURLConnection reads these system properties, so every http URL the app opens goes to
		// this server.
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
	}

	/**
	 * Uses the real home screen, so the returned intent holds whatever the tile click put in it.
	 */
	static Intent tapTile(String label) {
		Activity home = Robolectric.buildActivity(MainMenuBlockActivity.class).setup().get();
		MainMenuBlockActivityTest.tile(home, label).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		return shadowOf(home).getNextStartedActivity();
	}

	/**
	 * Goes through getView so it gets the title the activity's adapter writes, not
	 * Post.toString().
	 */
	static List<String> titles(ListView list) {
		List<String> titles = new ArrayList<String>();
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			titles.add(((TextView) list.getAdapter().getView(i, null, list)).getText().toString());
		}
		return titles;
	}

	@SuppressWarnings("unchecked")
	@Test
	public void cameroonTileListsStoredPostsThenWhatItsFeedsServe() throws Exception {
		serveFeeds();
		// Seeds the database before the tile is tapped; the assertions below show the "Posts"
		// extra holds these rows in feed order.
		InfoDataSource datasource = new InfoDataSource(RuntimeEnvironment.getApplication());
		datasource.open();
		String failing = "http://nonews.mobi/txtmoica/makefulltextfeed.php?url=fr.news.search.yahoo.com"
				+ "%2Frss%3Fei%3DUTF-8%26amp%3Bp%3Dcameroun%2B-source%3Arfi&max=10&links=preserve&exc=&submit=Create+Feed";
		// This URL is neither RDF nor RSS, so the server answers 500 and its old post should
		// survive.
		datasource.replacePosts(failing, Arrays.asList(new Post(failing, "Ancien Yahoo", "http://c/1", "", "")));
		datasource.replacePosts(RDF, Arrays.asList(new Post(RDF, "Ancien RDF", "http://a/0", "", "")));
		datasource.close();

		Intent intent = tapTile("Cameroun");
		assertEquals(ListArticlesActivity.class.getName(), intent.getComponent().getClassName());
		assertEquals(Arrays.asList(RDF, RSS, failing), intent.getStringArrayListExtra("FluxRss"));
		assertEquals("Cameroun", intent.getStringExtra("category"));
		assertEquals(R.drawable.cameroun, intent.getIntExtra("defaultImage", 0));
		List<Post> handed = (List<Post>) intent.getSerializableExtra("Posts");
		assertEquals("Ancien RDF", handed.get(0).GetTitle());
		assertEquals("Ancien Yahoo", handed.get(1).GetTitle());

		List<Runnable> refresh = new ArrayList<Runnable>();
		// Captures the refresh instead of running it, so the stored posts can be checked before
		// any download.
		ShadowPausedAsyncTask.overrideExecutor(refresh::add);
		Activity activity = Robolectric.buildActivity(ListArticlesActivity.class, intent).setup().get();
		ListView list = activity.findViewById(R.id.list_articles);
		assertEquals("Cameroun", activity.getTitle().toString());
		assertEquals(Arrays.asList("Ancien RDF", "Ancien Yahoo"), titles(list));
		assertNotNull(((TextView) list.getAdapter().getView(0, null, list)).getCompoundDrawables()[0]);

		// Runs doInBackground on the test thread; idling the main looper then delivers
		// onPostExecute.
		refresh.get(0).run();
		shadowOf(Looper.getMainLooper()).idle();
		// Trace: RDF's "Ancien RDF" is replaced by Douala and Garoua, RSS adds Yaoundé, and the
		// failing feed keeps "Ancien Yahoo", all in FluxRss order.
		assertEquals(Arrays.asList("Douala", "Garoua", "Yaound\u00E9", "Ancien Yahoo"), titles(list));
		assertEquals("<p>Capitale</p>", ((Post) list.getAdapter().getItem(2)).GetDescription());
		// One feed failed, so the count in the message is 1.
		assertEquals("1 flux n'ont pas pu \u00EAtre mis \u00E0 jour", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void exitFromTheListAndArticleScreensRestartsTheHomeScreenWithExit() {
		// One intent serves both screens: the list needs "FluxRss" and "Posts", and "Mode" Site
		// lets ArticleActivity load "BaseUrl" without a Post.
		Intent intent = new Intent().putExtra("FluxRss", new ArrayList<String>()).putExtra("Posts", new ArrayList<Post>())
				.putExtra("Mode", "Site").putExtra("BaseUrl", "http://a/1");
		ShadowPausedAsyncTask.overrideExecutor(refresh -> { });
		for (Class<? extends Activity> screen : Arrays.asList(ListArticlesActivity.class, ArticleActivity.class)) {
			Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
			shadowOf(activity).clickMenuItem(Menu.FIRST);
			Intent exit = shadowOf(activity).getNextStartedActivity();
			assertEquals(MainMenuBlockActivity.class.getName(), exit.getComponent().getClassName());
			assertTrue(exit.getBooleanExtra("Exit", false));
			assertTrue((exit.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
		}
	}
}
