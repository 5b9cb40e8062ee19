/*
 * Robolectric tests for FullscreenActivity's on and off controls, which are reached by clicking
 * the first sibling of each ad banner. Each test checks the static camera field, the flash mode,
 * the preview and release state, which banner got a load request, and the toast text. JUnit
 * creates a new instance for each test, so every test starts with a fresh activity.
 */
package com.solbevex.flashlight;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.hardware.Camera;
import android.view.ViewGroup;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FullscreenActivityTest {
	FullscreenActivity a = Robolectric.setupActivity(FullscreenActivity.class);

	/**
	 * Sets the flash feature before clicking, so the activity's flash check sees it. Returns
	 * FullscreenActivity.c as the click left it.
	 */
	Camera tap(int ad, boolean flash) {
		shadowOf(a.getPackageManager()).setSystemFeature("android.hardware.camera.flash", flash);
		((ViewGroup) a.findViewById(ad).getParent()).getChildAt(0).performClick();
		return FullscreenActivity.c;
	}

	@Test
	public void startAsksForAd() {
		// A non-null tag means loadAd ran, because the AdView stub stores its request there.
		assertNotNull(a.findViewById(R.id.adView).getTag());
	}

	@Test
	public void onOpensTorch() {
		Camera c = tap(R.id.adView, true);
		assertEquals("torch", c.getParameters().getFlashMode());
		assertTrue(shadowOf(c).isPreviewing());
		assertNotNull(a.findViewById(R.id.adView2).getTag());
		a.onDestroy();
		assertTrue(shadowOf(c).isReleased());
	}

	@Test
	public void offReleasesCamera() {
		Camera c = tap(R.id.adView, true);
		// Turning the light off is expected to leave c null.
		assertNull(tap(R.id.adView2, true));
		assertTrue(shadowOf(c).isReleased());
		assertNotNull(a.findViewById(R.id.adView).getTag());
	}

	@Test
	public void noFlashOpensNothingThenOffFails() {
		assertNull(tap(R.id.adView, false));
		tap(R.id.adView2, true);
		// The flash feature is present by now, yet the off path still shows the toast, because no
		// camera was opened earlier.
		assertEquals("unable to turn flash off. We\u00b4re sorry", ShadowToast.getTextOfLatestToast());
	}
}
