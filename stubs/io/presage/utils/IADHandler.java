// Stand-in for the Presage ad SDK: the handler of an ad request's answer.
package io.presage.utils;

public interface IADHandler {

	void onAdNotFound();

	void onAdFound();

	void onAdClosed();
}
