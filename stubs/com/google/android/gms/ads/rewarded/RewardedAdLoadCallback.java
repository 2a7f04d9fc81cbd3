// Stand-in for the Google Mobile Ads SDK, which only serves ads from servers no machine here
// reaches: told when a rewarded ad has loaded.
package com.google.android.gms.ads.rewarded;

import com.google.android.gms.ads.AdLoadCallback;

public class RewardedAdLoadCallback extends AdLoadCallback<RewardedAd> {
}
