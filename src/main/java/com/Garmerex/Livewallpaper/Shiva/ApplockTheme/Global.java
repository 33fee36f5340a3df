/*
 * Shared static ad unit ids and a check for a usable network connection.
 */
package com.Garmerex.Livewallpaper.Shiva.ApplockTheme;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class Global {

	// Google's published sample ad unit ids (banner, interstitial).
	public static String banner1 = "ca-app-pub-3940256099942544/6300978111";
	public static String interstial = "ca-app-pub-3940256099942544/1033173712";

	public static boolean isNetworkConnected(Context context) {
		ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = cm.getActiveNetworkInfo();
		// No active network (null info) counts as offline, so callers get false rather than a
		// NullPointerException.
		return info != null && info.isConnected();
	}
}
