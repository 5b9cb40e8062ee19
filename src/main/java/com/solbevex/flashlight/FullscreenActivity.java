package com.solbevex.flashlight;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class FullscreenActivity extends Activity {
	
	/**
	 * Shared camera handle, held open while the light is on and null while it is off.
	 */
	public static Camera c = null;
	


	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_fullscreen);
		AdView ad = findViewById(R.id.adView);
        AdRequest request = new AdRequest.Builder().build();
        ad.loadAd(request);
	}
	public void light_on(View view){
		setContentView(R.layout.activity_light);
		/* turn the led on*/
		flashOn(getCurrentFocus());
		// Looked up after setContentView, since findViewById only searches the layout just set.
		AdView ad = findViewById(R.id.adView2);
        AdRequest request = new AdRequest.Builder().build();
        ad.loadAd(request);
	}
	public void light_off(View view){
		setContentView(R.layout.activity_fullscreen);
		/*turn the led off*/
		flashOff(getCurrentFocus());
		AdView ad = findViewById(R.id.adView);
        AdRequest request = new AdRequest.Builder().build();
        ad.loadAd(request);
	}
	public void flashOn(View view) {
		try { // if the system have a camera with the feature led turn the led on
			if (getPackageManager().hasSystemFeature(
					PackageManager.FEATURE_CAMERA_FLASH)) 
			{
				
				// Throws if the camera is already in use; the catch below reports that as no
				// flashlight.
				c = Camera.open();
	            Camera.Parameters p = c.getParameters();
	            p.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
	            c.setParameters(p);
	            c.startPreview();	     
			}
		} catch (Exception e) // on failure show message "no flashlight found"
		{
			e.printStackTrace();
			if (c != null) {
				c.release();
				c = null;
			}
			Toast.makeText(getBaseContext(), "No Flashlight found",
					Toast.LENGTH_SHORT).show();
		}
	}

	public void flashOff(View view) {
		
		try { // if the system have a camera with the feature led turn the led off
			if (getPackageManager().hasSystemFeature(
					PackageManager.FEATURE_CAMERA_FLASH)) {
				// If the flash was never turned on, c is null here; the exception is caught below
				// and the message is shown.
				c.stopPreview();
	            c.release();
	            // Cleared so a later flashOn opens the camera again.
	            c = null;
	        }
			
		}

		catch (Exception e) // on failure show message "unable to turn flash off"
		{
			e.printStackTrace();
			Toast.makeText(getBaseContext(),
					"unable to turn flash off. We\u00b4re sorry",
					Toast.LENGTH_SHORT).show();
		}
	}

	@Override
	protected void onDestroy() {
		if (c != null) {
			flashOff(null);
		}
		super.onDestroy();
	}
	
	

}
