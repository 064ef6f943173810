/*
 * Stand-in for the Millennial Media ad SDK, which no registry serves. There is no ad server here:
 * it keeps the members that the app calls and serves no ad.
 */
package com.millennialmedia.android;

import android.content.Context;

/**
 * fetch() reports requestFailed to the listener, as no ad server answers here; display() shows nothing.
 */
public class MMInterstitial implements MMAd {

	private String apid;
	private RequestListener listener;

	public MMInterstitial(Context context) {
	}

	/**
	 * This stub ignores the request; the real SDK sends its targeting data with the fetch.
	 */
	public void setMMRequest(MMRequest request) {
	}

	public void setApid(String apid) {
		this.apid = apid;
	}

	public void setListener(RequestListener listener) {
		this.listener = listener;
	}

	public void fetch() {
		if (listener != null) {
			listener.requestFailed(this, new MMException("No ad server for " + apid));
		}
	}

	public void display() {
	}
}
