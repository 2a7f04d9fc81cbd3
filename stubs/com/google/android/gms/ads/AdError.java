// Stand-in for the Google Mobile Ads SDK, which only serves ads from servers no machine here
// reaches: an error showing an ad.
package com.google.android.gms.ads;

public class AdError {
}
