/*
 * Robolectric tests that open Act_List_Background, click its views and check what it saves, shows,
 * toasts and loads. The screen and the tests share the MyPref preferences, so a test can write the
 * saved background before opening a screen and read it back after a click. open builds a fresh
 * activity through setup, and shownId reads which drawable resource the background was created
 * from. Interstitial loads complete only when the main looper idles, so ad checks call idle first.
 */
package com.Garmerex.Livewallpaper.Shiva.ApplockTheme;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.google.android.gms.ads.AdView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class Act_List_BackgroundTest {

	private final Context context = RuntimeEnvironment.getApplication();
	/**
	 * This is the preferences file and mode the screen reads on opening and writes on a pick.
	 */
	private final SharedPreferences pref = context.getSharedPreferences("MyPref", 0);

	/**
	 * Resolves a resource by name so the loop can build wallN and bgbackN ids; it returns 0 when
	 * no such resource exists.
	 */
	private int id(String name, String type) {
		return context.getResources().getIdentifier(name, type, context.getPackageName());
	}

	private static ActivityController<Act_List_Background> open() {
		return Robolectric.buildActivity(Act_List_Background.class).setup();
	}

	/**
	 * The id means something only when the background was inflated from a drawable resource, not
	 * for a colour or wallpaper drawable.
	 */
	private static int shownId(Act_List_Background a) {
		return shadowOf(a.findViewById(R.id.mainbg).getBackground()).getCreatedFromResId();
	}

	private static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void opensWithLayoutBackgroundFontAndBannerWhenOnline() {
		Act_List_Background a = open().get();
		// With nothing saved, the layout's opaque dark grey colour is still the background.
		assertEquals(0xFF303030, ((ColorDrawable) a.findViewById(R.id.mainbg).getBackground()).getColor());
		assertNotNull(a.clock);
		assertSame(a.clock, ((TextView) a.findViewById(R.id.txt_title)).getTypeface());
		ViewGroup banner = a.findViewById(R.id.banner);
		assertTrue(banner.getChildCount() == 1 && banner.getChildAt(0) instanceof AdView);
	}

	@Test
	public void opensWithoutBannerWhenOffline() {
		shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
		assertEquals(0, ((ViewGroup) open().get().findViewById(R.id.banner)).getChildCount());
	}

	@Test
	public void opensWithSavedBackground() {
		pref.edit().putInt("mywallpaper", R.drawable.bgback3).commit();
		assertEquals(R.drawable.bgback3, shownId(open().get()));
		// With 83 saved and a gallarypic string present, the reopened screen shows the system
		// wallpaper drawable instead of a resource.
		pref.edit().putInt("mywallpaper", 83).putString("gallarypic", "picked").commit();
		Act_List_Background a = open().get();
		assertSame(WallpaperManager.getInstance(a).getFastDrawable(), a.findViewById(R.id.mainbg).getBackground());
	}

	@Test
	public void eachPresetSavesAndShowsItsBackground() {
		// There are ten presets, and view wallN maps to drawable bgback(N+1): wall0 saves bgback1
		// and wall9 saves bgback10.
		for (int i = 0; i <= 9; i++) {
			Act_List_Background a = open().get();
			a.findViewById(id("wall" + i, "id")).performClick();
			int picked = id("bgback" + (i + 1), "drawable");
			assertEquals(picked, pref.getInt("mywallpaper", 0));
			assertEquals(picked, shownId(a));
			assertEquals("Change Background Successfully !!", ShadowToast.getTextOfLatestToast());
			idle();
			// After idling, wall0, wall2 and wall8 leave no loaded ad, while every other preset
			// does.
			assertEquals("wall" + i, i != 0 && i != 2 && i != 8, a.interstitialAds.isLoaded());
		}
	}

	@Test
	public void gallaryShowsSystemWallpaper() {
		Act_List_Background a = open().get();
		a.findViewById(R.id.gallary).performClick();
		// The gallery button stores 83, which is the value that makes a reopened screen show the
		// system wallpaper.
		assertEquals(83, pref.getInt("mywallpaper", 0));
		assertSame(WallpaperManager.getInstance(a).getFastDrawable(), a.findViewById(R.id.mainbg).getBackground());
		assertEquals("Change Background Successfully !!", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void backButtonAndSystemBackFinish() {
		Act_List_Background a = open().get();
		a.findViewById(R.id.imgbtnback).performClick();
		assertTrue(a.isFinishing());
		a = open().get();
		a.onBackPressed();
		assertTrue(a.isFinishing());
		// Idling after system back must leave an interstitial loaded.
		idle();
		assertTrue(a.interstitialAds.isLoaded());
	}

	@Test
	public void leavingStartsDetectorService() {
		// Destroying the screen starts DetectorService, and resolveService confirms the manifest
		// declares it.
		open().destroy();
		Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
		assertEquals(DetectorService.class.getName(), started.getComponent().getClassName());
		assertNotNull(context.getPackageManager().resolveService(started, 0));
	}

	@Test
	public void restartReadsSavedBackground() {
		// Stop first so that restart goes through onRestart; the value written while stopped must
		// show, so the screen rereads the preference.
		ActivityController<Act_List_Background> controller = open().stop();
		pref.edit().putInt("mywallpaper", R.drawable.bgback5).commit();
		assertEquals(R.drawable.bgback5, shownId(controller.restart().get()));
	}

	@Test
	public void loadBitmapFromViewUsesViewSizeMeasuringFirst() {
		View laidOut = new View(context);
		// An exact 30x20 measure and layout should give a 30x20 bitmap.
		laidOut.measure(View.MeasureSpec.makeMeasureSpec(30, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20, View.MeasureSpec.EXACTLY));
		laidOut.layout(0, 0, 30, 20);
		Bitmap b = Act_List_Background.loadBitmapFromView(laidOut);
		assertEquals(30, b.getWidth());
		assertEquals(20, b.getHeight());
		// A fresh TextView has no measured size; the positive measured height afterwards shows the
		// call measured it, and the bitmap takes that size.
		TextView unmeasured = new TextView(context);
		unmeasured.setText("Background");
		b = Act_List_Background.loadBitmapFromView(unmeasured);
		assertTrue(unmeasured.getMeasuredHeight() > 0);
		assertEquals(unmeasured.getMeasuredWidth(), b.getWidth());
		assertEquals(unmeasured.getMeasuredHeight(), b.getHeight());
	}

	@Test
	public void loadAdsShowsOnlyAnAdLoadedBefore() {
		Act_List_Background a = open().get();
		a.loadAds();
		assertFalse(a.interstitialAds.isLoaded());
		idle();
		assertTrue(a.interstitialAds.isLoaded());
		a.loadAds();
		assertFalse(a.interstitialAds.isLoaded());
	}
}
