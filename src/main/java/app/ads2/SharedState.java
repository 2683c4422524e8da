/*
 * Exposes one static LambdaDispatcher, built with argument 3, for shared use.
 */
package app.ads2;

import app.billing.LambdaDispatcher;

public abstract class SharedState {
	public static final LambdaDispatcher sharedPool = new LambdaDispatcher(3);
}
