/*
 * Stand-in for the Millennial Media ad SDK, which no registry serves. There is no ad server here:
 * it keeps the members that the app calls and serves no ad.
 */
package com.millennialmedia.android;

public interface RequestListener {

	void requestFailed(MMAd mmAd, MMException e);

	void onSingleTap(MMAd mmAd);

	void requestCompleted(MMAd mmAd);

	void MMAdOverlayLaunched(MMAd mmAd);

	void MMAdOverlayClosed(MMAd mmAd);

	void MMAdRequestIsCaching(MMAd mmAd);
}
