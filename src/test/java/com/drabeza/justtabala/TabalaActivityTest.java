/*
 * Robolectric tests that open TabalaActivity through the package's launcher intent, then check its
 * views, the sounds played for touches on the stroke image, the toast shown when a sample fails to
 * load, the about dialog, and the ad traffic logged under the PRESAGE tag. Each test builds a
 * fresh activity with launch(). soundPool() lets a test read which resources were played, and
 * logged() filters the captured log by message prefix.
 */
package com.drabeza.justtabala;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.media.SoundPool;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowSoundPool;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class TabalaActivityTest {

	/**
	 * These are the nine stroke samples. The black-touch check asserts that none of them played.
	 */
	static final int[] SAMPLES = { R.raw.ga, R.raw.ghe_core, R.raw.tin, R.raw.da, R.raw.tun, R.raw.ka, R.raw.ta, R.raw.te, R.raw.ti };

	static TabalaActivity launch() {
		Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.drabeza.justtabala");
		// This assert also checks that the manifest's launcher entry points at this activity.
		assertEquals(TabalaActivity.class.getName(), intent.getComponent().getClassName());
		// setup() runs the activity through resume, so onResume has already fired before any test
		// sees the activity.
		return Robolectric.buildActivity(TabalaActivity.class, intent).setup().get();
	}

	static ShadowSoundPool soundPool(TabalaActivity activity) {
		// It reads the private field by the name soundPool, so renaming that field breaks every
		// sound test.
		return shadowOf((SoundPool) ReflectionHelpers.getField(activity, "soundPool"));
	}

	/**
	 * It keeps only PRESAGE-tagged messages with the given prefix, in the order they were logged.
	 */
	static List<String> logged(String prefix) {
		List<String> messages = new ArrayList<String>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("PRESAGE"))
			if (item.msg.startsWith(prefix))
				messages.add(item.msg);
		return messages;
	}

	@Test
	public void startsFromTheLauncher() {
		TabalaActivity activity = launch();
		assertNotNull(activity.findViewById(R.id.map));
		assertNotNull(activity.findViewById(R.id.image));
		assertNotNull(activity.findViewById(R.id.info));
	}

	@Test
	public void touchPlaysTheStrokeUnderTheFinger() {
		TabalaActivity activity = launch();
		ShadowSoundPool pool = soundPool(activity);
		View image = activity.findViewById(R.id.image);
		// stage_map: the nine colours in a 3 x 3 grid of 20 px squares, 30 px apart from (10, 10), on black
		image.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 20, 20, 0));
		// The point (20, 20) lies in the top-left square, which spans 10–30 on both axes. That is
		// the first colour, expected to play ga.
		assertTrue(pool.wasResourcePlayed(R.raw.ga));
		assertFalse(pool.wasResourcePlayed(R.raw.ti));
		// Clearing here means the next assertions see only the next touch.
		pool.clearPlayed();
		// The point (80, 80) lies in the square spanning 70–90 on both axes, the bottom-right one,
		// expected to play ti.
		image.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 80, 80, 0));
		assertTrue(pool.wasResourcePlayed(R.raw.ti));
		assertFalse(pool.wasResourcePlayed(R.raw.ga));
		pool.clearPlayed();
		// At y = 5 the touch is above the grid's top edge at 10, so it lands on black.
		image.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 35, 5, 0));
		for (int sample : SAMPLES)
			assertFalse(pool.wasResourcePlayed(sample));
		// a second finger goes down on Ti while the first still holds Ghe_ga
		MotionEvent.PointerProperties[] ids = { new MotionEvent.PointerProperties(), new MotionEvent.PointerProperties() };
		// Both pointer ids start at 0, so the second pointer needs id 1 to be distinct.
		ids[1].id = 1;
		MotionEvent.PointerCoords[] at = { new MotionEvent.PointerCoords(), new MotionEvent.PointerCoords() };
		at[0].x = at[0].y = 20;
		at[1].x = at[1].y = 80;
		// Pointer index 1 is packed into the action's high bits, so only the newly pressed finger
		// should sound.
		image.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_POINTER_DOWN | 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT, 2, ids, at, 0, 0, 1, 1, 0, 0, 0, 0));
		assertTrue(pool.wasResourcePlayed(R.raw.ti));
		// The pool was last cleared at 77, so no ga means the finger still held on ga is not
		// replayed.
		assertFalse(pool.wasResourcePlayed(R.raw.ga));
	}

	@Test
	public void failedSampleLoadShowsAToast() {
		TabalaActivity activity = launch();
		soundPool(activity).notifyResourceLoaded(R.raw.tun, false);
		assertEquals("Error loading sound samples!", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void infoButtonOpensTheAboutDialog() {
		TabalaActivity activity = launch();
		activity.findViewById(R.id.info).performClick();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		assertEquals("Just Tabala", shadowOf(dialog).getTitle());
		assertEquals(activity.getString(R.string.about_msg), shadowOf(dialog).getMessage());
		assertEquals(R.drawable.ic_launcher, shadowOf(dialog).getIconId());
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		// Idling the main looper runs the posted dismissal before the dialog's state is checked.
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(dialog.isShowing());
	}

	@Test
	public void resumeAsksForAnInterstitial() {
		launch();
		// The stub SDK always answers onAdNotFound, so resume is expected to log exactly one "ad
		// not found".
		assertEquals(Arrays.asList("ad not found"), logged("ad "));
	}

	@Test
	public void dispatcherSendsTheEventsOfItsBatch() throws InterruptedException {
		launch(); // warms the app up; its own batch goes out before the one under test
		Thread.sleep(500);
		ShadowLog.clear();
		launch();
		// The sleeps give the dispatcher time to send. Clearing the log at 123 drops the first
		// launch's batch, leaving start then the interstitial request, each with empty params.
		Thread.sleep(1000);
		assertEquals(Arrays.asList("sent start com.drabeza.justtabala []", "sent ad interstitial []"), logged("sent "));
	}
}
