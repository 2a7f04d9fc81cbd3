// Stand-in for the Google Mobile Ads SDK, which only serves ads from servers no machine here
// reaches: a rewarded ad, which hands its reward to the listener before it is dismissed.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenAd;
import com.google.android.gms.ads.OnUserEarnedRewardListener;

public class RewardedAd extends FullScreenAd {
	public static void load(final Context pContext, final String pAdUnitId, final AdRequest pAdRequest, final RewardedAdLoadCallback pLoadCallback) {
		deliver(new RewardedAd(), pLoadCallback);
	}

	public void show(final Activity pActivity, final OnUserEarnedRewardListener pListener) {
		showThen(pActivity, new Runnable() {
			public void run() {
				pListener.onUserEarnedReward(new RewardItem());
			}
		});
	}
}
