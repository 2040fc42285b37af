package io.presage.a.a;

import java.util.TimerTask;

final class b extends TimerTask {

	final a a_3;

	b(a eventDispatcher) {
		this.a_3 = eventDispatcher;
	}

	public final void run() {
		this.a_3.b = true;
		this.a_3.run();
	}
}
