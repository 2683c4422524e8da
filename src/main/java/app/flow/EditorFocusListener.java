/*
 * Singleton flow collector that casts each value to Unit, so any other value type throws
 * ClassCastException, and does nothing else; emit returns Unit at once.
 */
package app.flow;

import fe.FlowCollector;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class EditorFocusListener implements FlowCollector {
    public static final EditorFocusListener INSTANCE = new EditorFocusListener();

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        Unit unit = (Unit) obj;
        return Unit.INSTANCE;
    }
}
