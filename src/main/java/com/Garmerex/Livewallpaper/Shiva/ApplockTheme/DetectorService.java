package com.Garmerex.Livewallpaper.Shiva.ApplockTheme;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/** Started when the background screen is left; it keeps running and binds to nothing. */
public class DetectorService extends Service {

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		// START_STICKY asks the system to recreate this service if it is killed while started.
		return START_STICKY;
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}
}
