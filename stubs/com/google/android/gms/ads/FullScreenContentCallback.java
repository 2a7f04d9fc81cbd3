// Stand-in for the Google Mobile Ads SDK, which only serves ads from servers no machine here
// reaches: told what happens to a full-screen ad.
package com.google.android.gms.ads;

public class FullScreenContentCallback {
	public void onAdClicked() {
	}

	public void onAdShowedFullScreenContent() {
	}

	public void onAdDismissedFullScreenContent() {
	}

	public void onAdFailedToShowFullScreenContent(AdError pAdError) {
	}
}
