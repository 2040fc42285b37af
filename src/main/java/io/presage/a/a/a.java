/*
 * Collects h items and sends them as one batch. The first call to a(h) starts a timer that fires
 * after 150 ms. Task b then marks this dispatcher expired and calls run on the timer thread. run
 * hands every collected item to a d sender and finishes with sender.a().
 */
package io.presage.a.a;

import io.presage.a.d;
import io.presage.a.e;
import io.presage.a.h;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Timer;
import java.util.TimerTask;

public final class a extends Thread {

	private ArrayList<h> events = new ArrayList<h>();
	private Timer timer = null;
	boolean expired = false;
	private TimerTask sendTask = new b(this);
	private d sender = new d();

	public final void a(h adInfos) {
		// Once expired, further items are dropped.
		if (!expired) {
			if (this.timer == null) {
				this.timer = new Timer();
				// The timer is scheduled only once; later calls just add to the list.
				this.timer.schedule(this.sendTask, 150L);
			}
			this.events.add(adInfos);
		}
	}

	public final void run() {
		if (!this.events.contains("home") && this.events.contains("close")) {
			e.a();
			this.sender.a(e.a("home", "intent", new io.presage.c.e(new ArrayList())));
		}
		Iterator<h> iterator = this.events.iterator();
		while (iterator.hasNext()) {
			this.sender.a(iterator.next());
		}
		this.sender.a();
	}

}
