// Stand-in for the Presage ad SDK: makes the dispatcher's events.
package io.presage.a;

public final class e {

	private static final e instance = new e();

	public static e a() {
		return instance;
	}

	public static h a(String type, String action, io.presage.c.e params) {
		return new h(type, action, params);
	}
}
