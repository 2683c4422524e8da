/*
 * Adapts a no-argument callback to the one-argument function shape that is passed to
 * AdUtilsKt.toLiveData, and runs the callback on each invocation. The variant only decides what
 * type the argument is cast to before the check: 15 expects an InterstitialAd, 22 a RewardedAd,
 * and every other value a Unit. The result is always Unit, and a null callback turns invoke into
 * just that cast and check.
 */
package ads;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;

import kotlin.Unit;
import na.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class AdResultCallback implements Function1 {
    /**
     * Selects the expected argument type; values outside 0 to 25 take the default case, which
     * expects Unit.
     */
    public final int variant;
    /**
     * May be null; every case checks it before calling.
     */
    public final Function0 onComplete;

    /**
     * AdLoadHandler creates instances with codes 15, 16 and 20 to 23; any int is accepted here.
     */
    public AdResultCallback(Function0 action, int i) {
        this.variant = i;
        this.onComplete = action;
    }

    /**
     * The argument is cast before the check, so an object of the wrong type for the variant throws
     * ClassCastException before onComplete can run. For example, variant 15 given a Unit fails at
     * the cast.
     */
    @Override // td.Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.variant;
        Function0 action = this.onComplete;
        switch (i) {
            // Cases 0 to 14 are identical: cast to Unit, check, then run the callback.
            case 0:
                Intrinsics.checkNotNullParameter((Unit) obj, "it");
                if (action != null) {
                    action.invoke();
                }
                return unit;
            case 1:
                Intrinsics.checkNotNullParameter((Unit) obj, "it");
                if (action != null) {
                    action.invoke();
                }
                return unit;
            case 2:
                Intrinsics.checkNotNullParameter((Unit) obj, "it");
                if (action != null) {
                    action.invoke();
                }
                return unit;
            case 3:
                Intrinsics.checkNotNullParameter((Unit) obj, "it");
                if (action != null) {
                    action.invoke();
                }
                return unit;
            case 4:
                Intrinsics.checkNotNullParameter((Unit) obj, "it");
                if (action != null) {
                    action.invoke();
                }
                return unit;
            case 5:
                Intrinsics.checkNotNullParameter((Unit) obj, "it");
                if (action != null) {
                    action.invoke();
                }
                return unit;
            case 6:
                Intrinsics.checkNotNullParameter((Unit) obj, "it");
                if (action != null) {
                    action.invoke();
                }
                return unit;
            case 7:
                Intrinsics.checkNotNullParameter((Unit) obj, "it");
                if (action != null) {
                    action.invoke();
                }
                return unit;
            case 8:
                Intrinsics.checkNotNullParameter((Unit) obj, "it");
                if (action != null) {
                    action.invoke();
                }
                return unit;
            case 9:
                Intrinsics.checkNotNullParameter((Unit) obj, "it");
                if (action != null) {
                    action.invoke();
                }
                return unit;
            case 10:
                Intrinsics.checkNotNullParameter((Unit) obj, "it");
                if (action != null) {
                    action.invoke();
                }
                return unit;
            case 11:
                Intrinsics.checkNotNullParameter((Unit) obj, "it");
                if (action != null) {
                    action.invoke();
                }
                return unit;
            case 12:
                Intrinsics.checkNotNullParameter((Unit) obj, "it");
                if (action != null) {
                    action.invoke();
                }
                return unit;
            case 13:
                Intrinsics.checkNotNullParameter((Unit) obj, "it");
                if (action != null) {
                    action.invoke();
                }
                return unit;
            case 14:
                Intrinsics.checkNotNullParameter((Unit) obj, "it");
                if (action != null) {
                    action.invoke();
                }
                return unit;
            // This is the only case that casts to InterstitialAd. AdLoadHandler uses it for the
            // interstitial success stream, where the ad is checked but then dropped, and
            // onComplete gets no argument.
            case 15:
                Intrinsics.checkNotNullParameter((InterstitialAd) obj, "it");
                if (action != null) {
                    action.invoke();
                }
                return unit;
            // Used for the interstitial third stream; it behaves like the other Unit cases.
            case 16:
                Intrinsics.checkNotNullParameter((Unit) obj, "it");
                if (action != null) {
                    action.invoke();
                }
                return unit;
            case 17:
                Intrinsics.checkNotNullParameter((Unit) obj, "it");
                if (action != null) {
                    action.invoke();
                }
                return unit;
            case 18:
                Intrinsics.checkNotNullParameter((Unit) obj, "it");
                if (action != null) {
                    action.invoke();
                }
                return unit;
            case 19:
                Intrinsics.checkNotNullParameter((Unit) obj, "it");
                if (action != null) {
                    action.invoke();
                }
                return unit;
            // Codes 20 and 21 serve the app-open success and third streams, both typed as Unit.
            case 20:
                Intrinsics.checkNotNullParameter((Unit) obj, "it");
                if (action != null) {
                    action.invoke();
                }
                return unit;
            case 21:
                Intrinsics.checkNotNullParameter((Unit) obj, "it");
                if (action != null) {
                    action.invoke();
                }
                return unit;
            // Rewarded success stream: casts to RewardedAd, then discards it as case 15 does.
            case 22:
                Intrinsics.checkNotNullParameter((RewardedAd) obj, "it");
                if (action != null) {
                    action.invoke();
                }
                return unit;
            // Rewarded third stream, a plain Unit case.
            case 23:
                Intrinsics.checkNotNullParameter((Unit) obj, "it");
                if (action != null) {
                    action.invoke();
                }
                return unit;
            case 24:
                Intrinsics.checkNotNullParameter((Unit) obj, "it");
                if (action != null) {
                    action.invoke();
                }
                return unit;
            case 25:
                Intrinsics.checkNotNullParameter((Unit) obj, "it");
                if (action != null) {
                    action.invoke();
                }
                return unit;
            // Any unlisted variant, including negatives and values above 25, lands here and
            // behaves like a Unit case.
            default:
                Intrinsics.checkNotNullParameter((Unit) obj, "it");
                if (action != null) {
                    action.invoke();
                }
                return unit;
        }
    }
}
