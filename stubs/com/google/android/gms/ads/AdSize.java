// Stand-in for the Google Mobile Ads SDK, which only serves ads from servers no machine here
// reaches: a banner's size.
package com.google.android.gms.ads;

public class AdSize {
	public static final AdSize BANNER = new AdSize();
}
