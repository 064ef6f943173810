/*
 * Defines the single posts table and the column names InfoDataSource uses to read and write it.
 * onCreate builds the table the first time the database file is opened.
 */
package com.info.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Creates the table that keeps the posts of every feed, in the order each feed served them.
 */
public class InfoSQLiteHelper extends SQLiteOpenHelper {

	/**
	 * These names are reused verbatim in InfoDataSource's queries, so renaming one here renames it
	 * there.
	 */
	public static final String TABLE_POSTS = "posts";
	public static final String COLUMN_ID = "_id";
	public static final String COLUMN_FLUX_RSS = "flux_rss";
	public static final String COLUMN_TITLE = "title";
	public static final String COLUMN_LINK = "link";
	public static final String COLUMN_DESCRIPTION = "description";
	public static final String COLUMN_DATE = "date";

	private static final String DATABASE_NAME = "info.db";
	/**
	 * onCreate runs only when info.db does not exist yet.
	 */
	private static final int DATABASE_VERSION = 1;

	public InfoSQLiteHelper(Context context) {
		super(context, DATABASE_NAME, null, DATABASE_VERSION);
	}

	@Override
	public void onCreate(SQLiteDatabase database) {
		// The AUTOINCREMENT _id only grows, which is why ordering by it reproduces insertion
		// order. flux_rss is NOT NULL, so a post without a feed URL fails to insert.
		database.execSQL("CREATE TABLE " + TABLE_POSTS + " (" + COLUMN_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
				+ COLUMN_FLUX_RSS + " TEXT NOT NULL, " + COLUMN_TITLE + " TEXT, " + COLUMN_LINK + " TEXT, "
				+ COLUMN_DESCRIPTION + " TEXT, " + COLUMN_DATE + " TEXT)");
	}

	@Override
	public void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
	}
}
