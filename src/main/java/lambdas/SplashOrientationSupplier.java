package lambdas;

import kotlin.jvm.functions.Function0;

/**
 * The splash screen's empty ad callbacks (load started, ad shown, ad clicked), one instance per
 * case id; each does nothing.
 */
public final class SplashOrientationSupplier implements Function0 {
    public final int caseId;

    public SplashOrientationSupplier(int caseId) {
        this.caseId = caseId;
    }

    @Override
    public final Object invoke() {
        return gd.w_2.a;
    }
}
