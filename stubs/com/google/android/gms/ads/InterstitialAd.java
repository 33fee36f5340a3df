// Stand-in for the Google Mobile Ads SDK's InterstitialAd, which no registry here serves: a load
// finishes later on the main looper, and show() uses the loaded ad up. No ad is fetched or drawn.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd {

	private boolean loaded;

	public InterstitialAd(Context context) {
	}

	public void setAdUnitId(String adUnitId) {
	}

	public void loadAd(AdRequest request) {
		// Never fails, unlike the SDK's network load.
		new Handler(Looper.getMainLooper()).post(() -> loaded = true);
	}

	public boolean isLoaded() {
		return loaded;
	}

	public void show() {
		loaded = false;
	}
}
