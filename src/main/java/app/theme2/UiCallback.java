package app.theme2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * One callback class for several screens; caseId selects the body. 0: the application's remote
 * config fetch finished (the values are read where they are used).
 */
public final class UiCallback implements Function1<Object, Unit> {
    public final Object target;
    public final int caseId;

    public UiCallback(Object target, int caseId) {
        this.target = target;
        this.caseId = caseId;
    }

    @Override
    public final Unit invoke(Object value) {
        switch (this.caseId) {
            case 0:
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("UiCallback case " + this.caseId);
        }
    }
}
