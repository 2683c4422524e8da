package app.picker;

import coroutines.ExceptionHandler;
import coroutines.ExceptionHandlerKey;

import contexts.ContextElementBase;
import kotlin.coroutines.CoroutineContext;

/**
 * Coroutine exception handler that discards every exception it receives. Failures in coroutines
 * that carry it are silent.
 */
public final class ErrorHandler extends ContextElementBase implements ExceptionHandler{

	public ErrorHandler(int i){
      super(ExceptionHandlerKey.INSTANCE);
	}

	@Override
   public final void handleException(CoroutineContext context, Throwable t){}

}
