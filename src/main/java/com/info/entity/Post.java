/*
 * Holds the five strings of one feed item and never changes them after construction. Being
 * Serializable lets it travel in intent extras, either alone as "Post" or inside the "Posts" list.
 * Any field but the feed URL may be null when the feed left it out.
 */
package com.info.entity;

import java.io.Serializable;

/**
 * One item of an RSS feed. The description is HTML and carries the full text.
 */
public class Post implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * The URL of the feed the item came from, used as the database key.
	 */
	private String fluxRss;
	private String title;
	private String link;
	private String description;
	private String date;

	public Post(String fluxRss, String title, String link, String description, String date) {
		this.fluxRss = fluxRss;
		this.title = title;
		this.link = link;
		this.description = description;
		this.date = date;
	}

	public String GetFluxRss() {
		return fluxRss;
	}

	public String GetTitle() {
		return title;
	}

	public String GetLink() {
		return link;
	}

	public String GetDescription() {
		return description;
	}

	public String GetDate() {
		return date;
	}
}
