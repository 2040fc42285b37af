/*
 * Plays tabla stroke samples when the drum image is touched. onCreate loads nine samples into a
 * SoundPool and copies the color map view into the hotspots bitmap. onTouch then reads the map
 * pixel under each new finger and plays the sample tied to that color. The touched image and the
 * map are read at the same coordinates, so the two views have to line up. Presage is started in
 * onCreate and asked for an interstitial on each onResume.
 */
package com.drabeza.justtabala;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.media.AudioManager;
import android.media.SoundPool;
import android.media.SoundPool.OnLoadCompleteListener;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnTouchListener;
import android.widget.ImageView;
import android.widget.Toast;

import io.presage.Presage;
import io.presage.utils.IADHandler;

public class TabalaActivity extends Activity implements OnTouchListener {
	private SoundPool soundPool;
	/**
	 * Sample IDs returned by SoundPool.load and later passed to play.
	 */
	private int Ghe_ga, Ghe_ga_core, Na_ta, Ti, Ka_kath, Tete, Thin, Dha, Dhin;
	/**
	 * Pixel values from the hotspot map. A touch plays a stroke only when its pixel equals one of
	 * these exactly, and they must be constants to serve as switch case labels.
	 */
	private final int color_Ghe_ga = -16711936;
	private final int color_Ghe_ga_core = -16776961;
	private final int color_Thin = -16712256;
	private final int color_Dha = -320842;
	private final int color_Dhin = -866304;
	private final int color_Ka_kath = -65536;
	private final int color_Na_ta = -16777173;
	private final int color_Tete = -16754944;
	private final int color_Ti = -1;

	private Bitmap hotspots;
	private int touchX, touchY, touchColor;

	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_tabala);

		// Presage gets its context and is started here, before onResume asks it for an ad.
		Presage.getInstance().setContext(getBaseContext()); 
		Presage.getInstance().start();

		// Allows up to eight streams at once, so strokes from several fingers can overlap.
		soundPool = new SoundPool(8, AudioManager.STREAM_MUSIC, 0);

        Ghe_ga=soundPool.load(this, R.raw.ga, 1);
        Ghe_ga_core=soundPool.load(this, R.raw.ghe_core, 1);
        Thin=soundPool.load(this, R.raw.tin, 1);
        Dha=soundPool.load(this, R.raw.da, 1);
        Dhin=soundPool.load(this, R.raw.tun, 1);
        Ka_kath=soundPool.load(this, R.raw.ka, 1);
        Na_ta=soundPool.load(this, R.raw.ta, 1);
        Tete=soundPool.load(this, R.raw.te, 1);
        Ti=soundPool.load(this, R.raw.ti, 1);
		// Fires once per sample; a non-zero status means that sample failed to load, so each
		// failure shows its own toast.
		soundPool.setOnLoadCompleteListener(new OnLoadCompleteListener() {

			@Override
			public void onLoadComplete(SoundPool soundPool, int sampleId,
					int status) {
				if (status != 0)
					Toast.makeText(TabalaActivity.this,
							"Error loading sound samples!", Toast.LENGTH_LONG)
							.show();

			}
		});

		final ImageView imageMap = (ImageView) findViewById(R.id.map);
		// Needed so that getDrawingCache returns a bitmap of the map's rendered pixels.
		imageMap.setDrawingCacheEnabled(true);

		ImageView iv = (ImageView) findViewById(R.id.image);
		if (iv != null)
			iv.setOnTouchListener(this);

		// Deferred until the view has been laid out, so the drawing cache has the view's real
		// size.
		imageMap.post(new Runnable() {

			@Override
			public void run() {
				// Copies the cache into a separate bitmap that getPixel reads later.
				hotspots = Bitmap.createBitmap(imageMap.getDrawingCache());

			}
		});
	}

	private final void play(int keyCode) {
		// Plays at full left and right volume, lowest priority, no loop, normal rate.
		soundPool.play(keyCode, 1, 1, 0, 0, 1f);

	}

	@Override
	public boolean onTouch(View view, MotionEvent motionEvent) {
		for (int i = 0; i < motionEvent.getPointerCount(); i++) {
			// Only the pointer that just went down is handled, so fingers already resting on the
			// drum don't retrigger. For example, when a second finger lands the action is
			// ACTION_POINTER_DOWN with action index 1, so only i == 1 plays.
			if ((motionEvent.getActionMasked() == MotionEvent.ACTION_DOWN || motionEvent.getActionMasked() == MotionEvent.ACTION_POINTER_DOWN) && i == motionEvent.getActionIndex()) {
				touchX = (int) motionEvent.getX(i);
				touchY = (int) motionEvent.getY(i);
				touchColor = hotspots.getPixel(touchX, touchY);
				// A color that matches no case plays nothing.
				switch (touchColor) {
				case color_Ghe_ga:
					play(Ghe_ga);
					break;
				case color_Na_ta:
					play(Na_ta);
					break;
				case color_Ghe_ga_core:
					play(Ghe_ga_core);
					break;
				case color_Ka_kath:
					play(Ka_kath);
					break;
				case color_Thin:
					play(Thin);
					break;
				case color_Dha:
					play(Dha);
					break;
				case color_Tete:
					play(Tete);
					break;
				case color_Dhin:
					play(Dhin);
					break;
				case color_Ti:
					play(Ti);
					break;
				}
			}
		}
		// Returning true keeps the later events of the gesture, including further pointer downs,
		// coming to this listener.
		return true;
	}
	
	public void showInfo(View v) {
		AlertDialog alertDialog = new AlertDialog.Builder(this).create();
		alertDialog.setTitle("Just Tabala");
		// The body text comes from the about_msg string resource.
		alertDialog.setMessage(getResources().getString(R.string.about_msg));		
		alertDialog.setButton("OK", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {

				dialog.dismiss();
			}
		});
		// Alert dialog icon
		alertDialog.setIcon(R.drawable.ic_launcher);
		// Show Alert Message
		alertDialog.show();

	}

	@Override
	protected void onResume(){
		// call super method
		super.onResume();
		// request an interstitial
		Presage.getInstance().adToServe("interstitial", new IADHandler() {
			@Override
			public void onAdNotFound() {
				// if no ad found
				Log.i("PRESAGE", "ad not found");
			}
			@Override
			public void onAdFound() {
				// if we found an interstitial
				Log.i("PRESAGE", "ad found");
			}	
			@Override
			public void onAdClosed() {
				// when the user closes the interstitial
				Log.i("PRESAGE", "ad closed");
			}
		});
	}
}
