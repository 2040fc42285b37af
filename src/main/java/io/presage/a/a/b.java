/*
 * Timer task that closes the dispatcher to new items and then runs it.
 */
package io.presage.a.a;

import java.util.TimerTask;

final class b extends TimerTask {

	final a dispatcher;

	b(a eventDispatcher) {
		this.dispatcher = eventDispatcher;
	}

	public final void run() {
		// Set before run, so items offered during the send are refused.
		this.dispatcher.expired = true;
		this.dispatcher.run();
	}
}
