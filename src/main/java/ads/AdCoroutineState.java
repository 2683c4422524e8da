/*
 * Holds the suspended state of AdUtilsKt.flushPendingLoads: an iterator, the last resumed result
 * and a label.
 */
package ads;

import java.util.Iterator;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AdCoroutineState extends ContinuationImpl {
    public Iterator iterator;
    public Object result;
    public int label;

    public AdCoroutineState(kd.e_2 completion) {
        super(completion);
    }

    /**
     * Marks label with the sign bit, then hands this object back to flushPendingLoads along with
     * the stored result.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return AdUtilsKt.flushPendingLoads(this);
    }
}
