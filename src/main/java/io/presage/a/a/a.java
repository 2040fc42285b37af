package io.presage.a.a;

import io.presage.a.d;
import io.presage.a.e;
import io.presage.a.h;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Timer;
import java.util.TimerTask;

public final class a extends Thread {

	private ArrayList a = new ArrayList();
	private Timer d = null;
	boolean b = false;
	private TimerTask e_2 = new b(this);
	private d c = new d();

	public final void a(h adInfos) {
		if (!b) {
			if (this.d == null) {
				this.d = new Timer();
				this.d.schedule(this.e_2, 150L);
			}
			this.a.add(adInfos);
		}
	}

	public final void run() {
		if (!this.a.contains("home") && this.a.contains("close")) {
			e.a();
			this.c.a(e.a("home", "intent", new io.presage.c.e(new ArrayList())));
		}
		Iterator iterator = this.a.iterator();
		while (iterator.hasNext()) {
			this.c.a((h) iterator.next());
		}
		this.c.a();
	}

}
