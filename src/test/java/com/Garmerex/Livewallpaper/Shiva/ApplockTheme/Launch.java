/*
 * Runs the app's launcher activity under Robolectric with native graphics and saves its window as
 * a PNG. Because the class comes from the manifest's launch intent, changing the launcher screen
 * needs no change here.
 */
package com.Garmerex.Livewallpaper.Shiva.ApplockTheme;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import java.io.FileOutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** The start: Robolectric hosts the app, opens its launcher screen and saves a picture of it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {

	@Test
	public void start() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		// This is null if no activity is declared as the launcher, and then the next line throws.
		Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
		Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
		// Posted work runs before the picture is taken.
		shadowOf(Looper.getMainLooper()).idle();
		Bitmap picture = Act_List_Background.loadBitmapFromView(activity.getWindow().getDecorView());
		// The relative path resolves against the working directory, and the target folder must
		// already exist.
		try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
			picture.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("Started " + screen.getName() + "; screen saved to target/screen.png");
	}
}
