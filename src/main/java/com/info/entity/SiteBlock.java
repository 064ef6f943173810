/*
 * Adds a URL to a tile; GetUrl returns it exactly as passed in.
 */
package com.info.entity;

/**
 * A bulletin tile: one URL, opened as it is.
 */
public class SiteBlock extends AbstractBlock {

	private String url;

	public SiteBlock(String id, int image, String name, String url) {
		super(id, image, name);
		this.url = url;
	}

	public String GetUrl() {
		return url;
	}
}
