// Stand-in for the Google Mobile Ads SDK, which only serves ads from servers no machine here
// reaches: told when an interstitial has loaded.
package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.AdLoadCallback;

public class InterstitialAdLoadCallback extends AdLoadCallback<InterstitialAd> {
}
