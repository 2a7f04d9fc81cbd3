// Stand-in for the Google Mobile Ads SDK, which only serves ads from servers no machine here
// reaches: an interstitial.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenAd;

public class InterstitialAd extends FullScreenAd {
	public static void load(final Context pContext, final String pAdUnitId, final AdRequest pAdRequest, final InterstitialAdLoadCallback pLoadCallback) {
		deliver(new InterstitialAd(), pLoadCallback);
	}

	public void show(final Activity pActivity) {
		showThen(pActivity, null);
	}
}
