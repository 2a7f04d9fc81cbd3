// Stand-in for the Google Mobile Ads SDK, which only serves ads from servers no machine here
// reaches: the reward a rewarded ad gives.
package com.google.android.gms.ads.rewarded;

public class RewardItem {
}
