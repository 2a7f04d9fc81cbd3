// Stand-in for the Google Mobile Ads SDK, which only serves ads from servers no machine here
// reaches: a full-screen ad. A load always succeeds, on the main looper; when shown the ad reports
// shown at once, then, on the main looper, its reward (if it has a listener for one) and dismissed.
package com.google.android.gms.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class FullScreenAd {
	private FullScreenContentCallback mFullScreenContentCallback;

	public void setFullScreenContentCallback(final FullScreenContentCallback pCallback) {
		mFullScreenContentCallback = pCallback;
	}

	protected static <T> void deliver(final T pAd, final AdLoadCallback<T> pLoadCallback) {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			public void run() {
				pLoadCallback.onAdLoaded(pAd);
			}
		});
	}

	protected void showThen(final Activity pActivity, final Runnable pBeforeDismissal) {
		if (mFullScreenContentCallback != null) {
			mFullScreenContentCallback.onAdShowedFullScreenContent();
		}
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			public void run() {
				if (pBeforeDismissal != null) {
					pBeforeDismissal.run();
				}
				if (mFullScreenContentCallback != null) {
					mFullScreenContentCallback.onAdDismissedFullScreenContent();
				}
			}
		});
	}
}
