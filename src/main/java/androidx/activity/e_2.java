package androidx.activity;

import coroutines.Dispatchers;
import kotlin.jvm.functions.Function0;
import shared.AnalyticsHelper;

/** A lambda group (new e_2(target, caseId)); case 1: the billing wrapper's lazy background scope. */
public final class e_2 implements Function0<Object> {
    public final Object target;
    public final int caseId;

    public e_2(Object target, int caseId) {
        this.target = target;
        this.caseId = caseId;
    }

    @Override
    public Object invoke() {
        switch (caseId) {
            case 1:
                return AnalyticsHelper.coroutineScope(Dispatchers.background);
            default:
                throw new IllegalStateException("e_2 case " + caseId);
        }
    }
}
