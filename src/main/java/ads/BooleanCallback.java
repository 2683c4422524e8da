/*
 * Function1 that unboxes a Boolean argument, passes it boxed to the stored holder's i method, and
 * returns Unit.
 */
package ads;

import kotlin.jvm.functions.Function1;

public final class BooleanCallback implements Function1 {
    /**
     * variant picks a switch case, but all three cases run the same steps, so any int behaves
     * alike.
     */
    public final int variant;
    public final androidx.lifecycle.l0_2 liveData;

    public BooleanCallback(androidx.lifecycle.l0_2 mutableLiveData, int i) {
        this.variant = i;
        this.liveData = mutableLiveData;
    }

    @Override
    public final Object invoke(Object obj) {
        kotlin.Unit unit = gd.w_2.a;
        int i = this.variant;
        androidx.lifecycle.l0_2 mutableLiveData = this.liveData;
        switch (i) {
            case 0:
                // A non-Boolean argument fails the cast and a null one fails on unboxing. A null
                // holder makes the call a no-op.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                if (mutableLiveData != null) {
                    mutableLiveData.i(Boolean.valueOf(booleanValue));
                }
                return unit;
            case 1:
                boolean booleanValue2 = ((Boolean) obj).booleanValue();
                if (mutableLiveData != null) {
                    mutableLiveData.i(Boolean.valueOf(booleanValue2));
                }
                return unit;
            default:
                boolean booleanValue3 = ((Boolean) obj).booleanValue();
                if (mutableLiveData != null) {
                    mutableLiveData.i(Boolean.valueOf(booleanValue3));
                }
                return unit;
        }
    }
}
