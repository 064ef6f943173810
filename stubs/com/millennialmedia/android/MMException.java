/*
 * Stand-in for the Millennial Media ad SDK, which no registry serves. There is no ad server here:
 * it keeps the members that the app calls and serves no ad.
 */
package com.millennialmedia.android;

public class MMException extends Exception {

	private static final long serialVersionUID = 1L;

	public MMException(String message) {
		super(message);
	}
}
