/*
 * Gives SQLite access to the posts table for ListArticlesActivity. Call open() first, then any
 * number of getAllPostsFromRssFeed and replacePosts, then close(). A refresh calls replacePosts
 * once per feed and reads each feed back in list order.
 */
package com.info.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.info.entity.Post;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads and stores the posts of each feed. It is built before its activity has a base context, so
 * the helper is made in open().
 */
public class InfoDataSource {

	/**
	 * The order here is the column index used by cursor.getString(0..4) below and the order of
	 * Post's constructor arguments.
	 */
	private static final String[] COLUMNS = { InfoSQLiteHelper.COLUMN_FLUX_RSS, InfoSQLiteHelper.COLUMN_TITLE,
			InfoSQLiteHelper.COLUMN_LINK, InfoSQLiteHelper.COLUMN_DESCRIPTION, InfoSQLiteHelper.COLUMN_DATE };

	private Context context;
	private InfoSQLiteHelper dbHelper;
	private SQLiteDatabase database;

	public InfoDataSource(Context context) {
		this.context = context;
	}

	/**
	 * The query and replace methods use the database opened here and throw NullPointerException if
	 * open() was not called first.
	 */
	public void open() {
		dbHelper = new InfoSQLiteHelper(context);
		database = dbHelper.getWritableDatabase();
	}

	/**
	 * Closing the helper closes the database it opened; call open() again to use this object.
	 */
	public void close() {
		dbHelper.close();
	}

	public ArrayList<Post> getAllPostsFromRssFeed(String fluxRss) {
		ArrayList<Post> posts = new ArrayList<Post>();
		// Ordering by _id returns rows in insertion order, which is the order the feed served them
		// in replacePosts. An unknown feed gives an empty list.
		Cursor cursor = database.query(InfoSQLiteHelper.TABLE_POSTS, COLUMNS, InfoSQLiteHelper.COLUMN_FLUX_RSS + " = ?",
				new String[] { fluxRss }, null, null, InfoSQLiteHelper.COLUMN_ID);
		try {
			while (cursor.moveToNext()) {
				posts.add(new Post(cursor.getString(0), cursor.getString(1), cursor.getString(2), cursor.getString(3),
						cursor.getString(4)));
			}
		} finally {
			cursor.close();
		}
		return posts;
	}

	/**
	 * Puts the given posts, in their order, in place of the feed's stored ones.
	 */
	public void replacePosts(String fluxRss, List<Post> posts) {
		// The delete and the inserts commit together. If anything throws before
		// setTransactionSuccessful, endTransaction rolls back and the feed keeps its old rows.
		database.beginTransaction();
		try {
			// An empty list leaves the feed with no stored posts.
			database.delete(InfoSQLiteHelper.TABLE_POSTS, InfoSQLiteHelper.COLUMN_FLUX_RSS + " = ?", new String[] { fluxRss });
			for (Post post : posts) {
				ContentValues values = new ContentValues();
				values.put(InfoSQLiteHelper.COLUMN_FLUX_RSS, post.GetFluxRss());
				values.put(InfoSQLiteHelper.COLUMN_TITLE, post.GetTitle());
				values.put(InfoSQLiteHelper.COLUMN_LINK, post.GetLink());
				values.put(InfoSQLiteHelper.COLUMN_DESCRIPTION, post.GetDescription());
				values.put(InfoSQLiteHelper.COLUMN_DATE, post.GetDate());
				database.insert(InfoSQLiteHelper.TABLE_POSTS, null, values);
			}
			database.setTransactionSuccessful();
		} finally {
			database.endTransaction();
		}
	}
}
