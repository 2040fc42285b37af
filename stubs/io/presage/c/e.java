// Stand-in for the Presage ad SDK: an event's parameters.
package io.presage.c;

import java.util.ArrayList;

public final class e {

	private final ArrayList params;

	public e(ArrayList params) {
		this.params = params;
	}

	public String toString() {
		return params.toString();
	}
}
