// Stand-in for the Presage ad SDK, which can't be had here: no ad network, so no ad is ever served.
package io.presage;

import android.content.Context;

import io.presage.a.e;
import io.presage.utils.IADHandler;

import java.util.ArrayList;

public final class Presage {

	private static final Presage instance = new Presage();
	private Context context;
	private io.presage.a.a.a dispatcher;

	public static Presage getInstance() {
		return instance;
	}

	public void setContext(Context context) {
		this.context = context;
	}

	public void start() {
		dispatcher = new io.presage.a.a.a();
		dispatcher.a(e.a("start", context.getPackageName(), new io.presage.c.e(new ArrayList())));
	}

	public void adToServe(String type, IADHandler handler) {
		dispatcher.a(e.a("ad", type, new io.presage.c.e(new ArrayList())));
		handler.onAdNotFound();
	}
}
