/*
 * Adds two lists to a tile that callers fill themselves: feed URLs through AddFluxRss, and posts
 * through ClearPosts followed by AddPosts. Nothing here fetches or stores them.
 */
package com.info.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * A news tile: its RSS feeds, in the order added, and the posts last read for them.
 */
public class MenuBlock extends AbstractBlock {

	private ArrayList<String> fluxRss = new ArrayList<String>();
	private ArrayList<Post> posts = new ArrayList<Post>();

	public MenuBlock(String id, int image, String name) {
		super(id, image, name);
	}

	public void AddFluxRss(String url) {
		fluxRss.add(url);
	}

	/**
	 * Returns the field itself, so changes made through the returned list change this block.
	 */
	public ArrayList<String> GetFluxRss() {
		return fluxRss;
	}

	public void ClearPosts() {
		posts.clear();
	}

	public void AddPosts(List<Post> newPosts) {
		posts.addAll(newPosts);
	}

	public ArrayList<Post> GetPosts() {
		return posts;
	}
}
