// Stand-in for the Presage ad SDK: one event for the dispatcher.
package io.presage.a;

public final class h {

	final String type, action;
	final io.presage.c.e params;

	h(String type, String action, io.presage.c.e params) {
		this.type = type;
		this.action = action;
		this.params = params;
	}

	public String toString() {
		return type + " " + action + " " + params;
	}
}
