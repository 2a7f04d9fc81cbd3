// Stand-in for the Google Mobile Ads SDK, which only serves ads from servers no machine here
// reaches: told when an ad has loaded.
package com.google.android.gms.ads;

public class AdLoadCallback<T> {
	public void onAdLoaded(T pAd) {
	}
}
