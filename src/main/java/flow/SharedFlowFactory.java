/*
 * Creates a state flow seeded with the given value; as a state flow it always holds one current
 * value and does not emit an update equal to that value.
 */
package flow;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/** Stands for kotlinx.coroutines.flow.StateFlowKt (create = MutableStateFlow). */
public final class SharedFlowFactory {
    private SharedFlowFactory() {
    }

    public static MutableStateFlow create(Object value) {
        return StateFlowKt.MutableStateFlow(value);
    }
}
