/*
 * Lets the user pick the background of this screen's main layout from ten bundled drawables or the
 * current system wallpaper. The choice is kept in the "MyPref" preferences under "mywallpaper" so
 * that onCreate and onRestart can reapply it. Each click on a choice writes either the drawable's
 * resource id or the marker 83 for the wallpaper, commits it, repaints mainbg and shows a toast.
 * Interstitial ads are requested through loadAds after several selections and on leaving. A banner
 * is added at creation when a network is reported, and destroying the activity starts
 * DetectorService.
 */
package com.Garmerex.Livewallpaper.Shiva.ApplockTheme;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class Act_List_Background extends Activity implements View.OnClickListener {

	Typeface clock;
	ImageView wall0,wall1,wall2,wall3,wall4,wall5,wall6,wall7,wall8,wall9,gallary;
	private ImageButton imgbtnback;
	SharedPreferences pref; 
	/**
	 * Created once in onCreate and reused; every selection commits through it synchronously before
	 * repainting.
	 */
	SharedPreferences.Editor editor;
	private TextView txt_title;
	private LinearLayout mainbg;
	/**
	 * This one interstitial and adRequest1 are built in onCreate and reused by every loadAds call.
	 */
	InterstitialAd interstitialAds;
	AdRequest adRequest1;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.listbackground);
		
		// The interstitial is set up outside the network check, so loadAds can be called whether
		// or not a banner was added.
		interstitialAds = new InterstitialAd(this);
		interstitialAds.setAdUnitId(Global.interstial);
		adRequest1 = new AdRequest.Builder().build();
		
		// The banner is created in code and added to the R.id.banner container only when
		// Global.isNetworkConnected reports a connection.
		if (Global.isNetworkConnected(this)) {

			AdView mAdView = new AdView(this);
			mAdView.setAdUnitId(Global.banner1);
			mAdView.setAdSize(AdSize.BANNER);
			 LinearLayout layout = (LinearLayout) findViewById(R.id.banner);
		        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		        layout.addView(mAdView, params);
			mAdView.loadAd(new AdRequest.Builder().build());

		}
		
		pref = getSharedPreferences("MyPref", MODE_PRIVATE);
		editor = pref.edit();
		
		
		gallary = (ImageView)findViewById(R.id.gallary);
		wall0 = (ImageView)findViewById(R.id.wall0);
		wall1 = (ImageView)findViewById(R.id.wall1);
		wall2 = (ImageView)findViewById(R.id.wall2);
		wall3 = (ImageView)findViewById(R.id.wall3);
		wall4 = (ImageView)findViewById(R.id.wall4);
		wall5 = (ImageView)findViewById(R.id.wall5);
		wall6 = (ImageView)findViewById(R.id.wall6);
		wall7 = (ImageView)findViewById(R.id.wall7);
		wall8 = (ImageView)findViewById(R.id.wall8);
		wall9 = (ImageView)findViewById(R.id.wall9);
		imgbtnback = (ImageButton)findViewById(R.id.imgbtnback);
		
		gallary.setOnClickListener(this);
		wall0.setOnClickListener(this);
		wall1.setOnClickListener(this);
		wall2.setOnClickListener(this);
		wall3.setOnClickListener(this);
		wall4.setOnClickListener(this);
		wall5.setOnClickListener(this);
		wall6.setOnClickListener(this);
		wall7.setOnClickListener(this);
		wall8.setOnClickListener(this);
		wall9.setOnClickListener(this);
		imgbtnback.setOnClickListener(this);
		 
		clock=Typeface.createFromAsset(getAssets(), "montereyflf.ttf");
		imgbtnback = (ImageButton)findViewById(R.id.imgbtnback);
	
		txt_title = (TextView)findViewById(R.id.txt_title);
		txt_title.setTypeface(clock); 
		mainbg = (LinearLayout)findViewById(R.id.mainbg);
		// 83 is also the getInt default, so a fresh install with no stored choice takes this
		// branch. The wallpaper is then drawn only if a "gallarypic" string other than the
		// "hahaha" default (compared ignoring case) is stored; otherwise mainbg keeps the
		// background from its layout.
		if(pref.getInt("mywallpaper", 83) == 83)
		{
			if(!pref.getString("gallarypic", "hahaha").equalsIgnoreCase("hahaha"))
			{
				 
				WallpaperManager myWallpaperManager = WallpaperManager
						.getInstance(Act_List_Background.this); 
				Drawable myWallpaperDrawable = myWallpaperManager.getFastDrawable();
				mainbg.setBackgroundDrawable(myWallpaperDrawable);
			}
		}else{
		
		// The key is present here, so the stored resource id is applied. For example, tapping
		// wall3 stores R.drawable.bgback4, and this line restores it; bgback1 is only the unused
		// default.
		mainbg.setBackgroundResource(pref.getInt("mywallpaper", R.drawable.bgback1));
		
		}

	}
	/**
	 * Renders a view into a new ARGB_8888 bitmap. A view with no measured height is first
	 * measured, then laid out at the origin at its measured size; otherwise its current size and
	 * bounds are reused.
	 */
	public static Bitmap loadBitmapFromView(View v) { 

		if (v.getMeasuredHeight() <= 0) { 

			// The layout constants are passed where MeasureSpecs are expected; their mode matches
			// none, so the view measures as if unspecified.
			v.measure(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT);
			// Bitmap.createBitmap throws if the measured width or height comes out as zero.
			Bitmap b = Bitmap.createBitmap(v.getMeasuredWidth(), v.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
			Canvas c = new Canvas(b);
			v.layout(0, 0, v.getMeasuredWidth(), v.getMeasuredHeight());
			v.draw(c); 

			return b;
		} else {

			Bitmap b = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
			Canvas c = new Canvas(b);
			// This re-lays the view at its existing bounds, so its position in the parent does not
			// change.
			v.layout(v.getLeft(), v.getTop(), v.getRight(), v.getBottom());
			v.draw(c); 

			return b;
		} 
	}
	@Override
	public void onClick(View v) {
		
		// Thumbnail wallN maps to R.drawable.bgback(N+1). For example, wall0 maps to bgback1 and
		// wall9 to bgback10.
		if(v.getId() == R.id.gallary )
        {
			//gallary
			
				editor.putInt("mywallpaper" , 83);
				// The click applies the system wallpaper at once. On later restores, marker 83
				// shows the wallpaper only if "gallarypic" is also set.
				editor.commit();
	 
				WallpaperManager myWallpaperManager 
				= WallpaperManager.getInstance(Act_List_Background.this); 
				Drawable myWallpaperDrawable = myWallpaperManager.getFastDrawable();
				mainbg.setBackgroundDrawable(myWallpaperDrawable);
				Toast.makeText(Act_List_Background.this, "Change Background Successfully !!", Toast.LENGTH_LONG).show();
				
				}
				else if(v.getId() == R.id.wall0)
        {
					// The id is committed before the repaint, so onRestart and a new onCreate read
					// back the same drawable.
					editor.putInt("mywallpaper" , R.drawable.bgback1);
					editor.commit();
		
					mainbg.setBackgroundResource(R.drawable.bgback1);
					Toast.makeText(Act_List_Background.this, "Change Background Successfully !!", Toast.LENGTH_LONG).show();
					
				}else if(v.getId() == R.id.wall1)
        {
					editor.putInt("mywallpaper" , R.drawable.bgback2);
					editor.commit();
					mainbg.setBackgroundResource(R.drawable.bgback2);
					Toast.makeText(Act_List_Background.this, "Change Background Successfully !!", Toast.LENGTH_LONG).show();
					// Only some selections request an interstitial; wall0, wall2, wall8 and the
					// gallery option do not.
					loadAds();
				}else if(v.getId() == R.id.wall2)
        {
					editor.putInt("mywallpaper" , R.drawable.bgback3);
					editor.commit();
		
					mainbg.setBackgroundResource(R.drawable.bgback3);
					Toast.makeText(Act_List_Background.this, "Change Background Successfully !!", Toast.LENGTH_LONG).show();
					
				}else if(v.getId() == R.id.wall3)
        {
					editor.putInt("mywallpaper" , R.drawable.bgback4);
					editor.commit();
					mainbg.setBackgroundResource(R.drawable.bgback4);
					Toast.makeText(Act_List_Background.this, "Change Background Successfully !!", Toast.LENGTH_LONG).show();
					loadAds();
					
				}else if(v.getId() == R.id.wall4)
        {
					editor.putInt("mywallpaper" , R.drawable.bgback5);
					editor.commit();
					mainbg.setBackgroundResource(R.drawable.bgback5);
					Toast.makeText(Act_List_Background.this, "Change Background Successfully !!", Toast.LENGTH_LONG).show();
					loadAds();
					
				}else if(v.getId() == R.id.wall5)
        {
					
					editor.putInt("mywallpaper" , R.drawable.bgback6);
					editor.commit();
					mainbg.setBackgroundResource(R.drawable.bgback6);
					Toast.makeText(Act_List_Background.this, "Change Background Successfully !!", Toast.LENGTH_LONG).show();
					loadAds();
				}else if(v.getId() == R.id.wall6)
        {
					
					editor.putInt("mywallpaper" , R.drawable.bgback7);
					editor.commit();
					mainbg.setBackgroundResource(R.drawable.bgback7);
					Toast.makeText(Act_List_Background.this, "Change Background Successfully !!", Toast.LENGTH_LONG).show();
					loadAds();
					
				}
				else if(v.getId() == R.id.wall7)
        {
					
					editor.putInt("mywallpaper" , R.drawable.bgback8);
					editor.commit();
					mainbg.setBackgroundResource(R.drawable.bgback8);
					Toast.makeText(Act_List_Background.this, "Change Background Successfully !!", Toast.LENGTH_LONG).show();
					loadAds();
					
				}else if(v.getId() == R.id.wall8)
        {
					
					editor.putInt("mywallpaper" , R.drawable.bgback9);
					editor.commit();
					
					mainbg.setBackgroundResource(R.drawable.bgback9);
					Toast.makeText(Act_List_Background.this, "Change Background Successfully !!", Toast.LENGTH_LONG).show();
					
				}
				else if(v.getId() == R.id.wall9)
        {
					
					editor.putInt("mywallpaper" , R.drawable.bgback10);
					editor.commit();
					mainbg.setBackgroundResource(R.drawable.bgback10);
					Toast.makeText(Act_List_Background.this, "Change Background Successfully !!", Toast.LENGTH_LONG).show();
					loadAds();
					
				}
			else if(v.getId() == R.id.imgbtnback){
				
				// The ad is requested before finish, so it can still appear as the activity
				// closes.
				loadAds();
    		finish();

			}
	}
	
	@Override
    protected void onDestroy() {
        super.onDestroy();
 
        // DetectorService is started on every destroy, including when the system recreates the
        // activity.
        Intent i = new Intent(this, DetectorService.class);
        startService(i);
 
    }
	
	@Override
    public void onBackPressed() {
        // super.onBackPressed finishes the activity; the ad request is then made on the way out.
        super.onBackPressed();
        
      
        loadAds();
   }
	
	@Override
    protected void onRestart() {
        super.onRestart();
        
        // Repeats the onCreate restore logic, so a choice stored while this screen was stopped is
        // shown on return.
        mainbg = (LinearLayout)findViewById(R.id.mainbg);
		if(pref.getInt("mywallpaper", 83) == 83)
		{
			if(!pref.getString("gallarypic", "hahaha").equalsIgnoreCase("hahaha"))
			{
				 
				WallpaperManager myWallpaperManager = WallpaperManager
						.getInstance(Act_List_Background.this); 
				Drawable myWallpaperDrawable = myWallpaperManager.getFastDrawable();
				mainbg.setBackgroundDrawable(myWallpaperDrawable);
			}
		}else{
		
		mainbg.setBackgroundResource(pref.getInt("mywallpaper", R.drawable.bgback1));
		
		}
   }
	
	public void loadAds() {

	    // A new load is requested on each call. isLoaded is checked right after, so an ad shows
	    // only if one was already loaded at that moment, for example by an earlier call.
	    interstitialAds.loadAd(adRequest1);
	    if (interstitialAds.isLoaded())
	        interstitialAds.show();
	}
}
