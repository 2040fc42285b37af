// Stand-in for the Presage ad SDK: the sender. With no ad network, a() logs the events taken, in order.
package io.presage.a;

import android.util.Log;

import java.util.ArrayList;

public final class d {

	private final ArrayList<h> events = new ArrayList<h>();

	public void a(h event) {
		events.add(event);
	}

	public void a() {
		for (h event : events)
			Log.i("PRESAGE", "sent " + event);
		events.clear();
	}
}
