/*
 * A coroutine exception handler registered under the standard CoroutineExceptionHandler key. Its
 * handleException does nothing, and its int constructor argument is ignored.
 */
package app.picker;

import kotlinx.coroutines.CoroutineExceptionHandler;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

public final class ErrorHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler{

	public ErrorHandler(int i){
      super(CoroutineExceptionHandler.Key);
	}

	@Override
   public final void handleException(CoroutineContext context, Throwable t){}

}
