// Stand-in for the Google Mobile Ads SDK, which only serves ads from servers no machine here
// reaches: a banner, a view that can be shown, hidden and moved; it shows nothing.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View {
	public AdView(final Context pContext) {
		super(pContext);
	}

	public void setAdSize(final AdSize pAdSize) { }
	public void setAdUnitId(final String pAdUnitId) { }

	public void loadAd(final AdRequest pAdRequest) {
	}
}
