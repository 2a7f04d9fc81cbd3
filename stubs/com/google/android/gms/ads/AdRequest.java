// Stand-in for the Google Mobile Ads SDK, which only serves ads from servers no machine here
// reaches: a request for an ad.
package com.google.android.gms.ads;

public class AdRequest {
	public static class Builder {
		public AdRequest build() {
			return new AdRequest();
		}
	}
}
