/*
 * Keeps a tile's drawable id and name; GetText and GetName return the same string.
 */
package com.info.entity;

/**
 * One tile of the home screen: its name, shown as the tile's label, and its drawable.
 */
public abstract class AbstractBlock {

	/**
	 * A drawable resource id.
	 */
	private int image;
	private String name;

	/**
	 * The first argument is "" at every call and nothing reads it.
	 */
	public AbstractBlock(String id, int image, String name) {
		this.image = image;
		this.name = name;
	}

	public int GetImage() {
		return image;
	}

	public String GetName() {
		return name;
	}

	public String GetText() {
		return name;
	}
}
