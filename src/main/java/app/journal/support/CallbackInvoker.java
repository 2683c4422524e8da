/*
 * One Function1 adapter whose type code picks how the incoming argument is cast and checked before
 * it is passed to the wrapped callback; every branch returns Unit. Types 0 and 1 run the callback
 * through Intrinsics.checkNotNullParameter and then call it, while every other type skips the call
 * when the callback is null.
 */
package app.journal.support;

import android.app.Activity;

import com.google.android.gms.ads.rewarded.RewardItem;

import kotlin.Unit;

import ads.AdUtilsKt;

import java.util.concurrent.ConcurrentHashMap;

import na.Intrinsics;

import kotlin.jvm.functions.Function1;

public final class CallbackInvoker implements Function1 {
    public final Function1 callback;
    public final int type;

    public CallbackInvoker(int i, Function1 function1) {
        this.type = i;
        this.callback = function1;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        // Fixed per instance; any value other than 0–9 falls to the default String branch.
        int type = this.type;
        Function1 function1 = this.callback;
        switch (type) {
            case 0: {
                Activity activity2 = (Activity) obj;
                // Both the callback and the activity go through checkNotNullParameter, with the
                // given names, before the callback is called.
                Intrinsics.checkNotNullParameter(function1, "$callback");
                Intrinsics.checkNotNullParameter(activity2, "activity");
                function1.invoke(activity2);
                return unit;
            }
            case 1: {
                ConcurrentHashMap pendingLoads = AdUtilsKt.pendingLoads;
                Intrinsics.checkNotNullParameter(function1, "$listener");
                // The argument is forwarded without a cast, so any value, including null, reaches
                // the callback.
                function1.invoke(obj);
                return unit;
            }
            case 2: {
                // Unboxing into a primitive boolean throws NullPointerException on a null
                // argument, even when there is no callback.
                boolean booleanValue = (Boolean) obj;
                if (function1 != null) {
                    function1.invoke(booleanValue);
                }
                return unit;
            }
            case 3: {
                boolean booleanValue = (Boolean) obj;
                if (function1 != null) {
                    function1.invoke(booleanValue);
                }
                return unit;
            }
            // The reward is checked before the callback null test, so this check runs even when
            // nothing will be called.
            case 4: {
                RewardItem rewardItem = (RewardItem) obj;
                Intrinsics.checkNotNullParameter(rewardItem, "it");
                if (function1 != null) {
                    function1.invoke(rewardItem);
                }
                return unit;
            }
            case 5: {
                boolean booleanValue = (Boolean) obj;
                if (function1 != null) {
                    function1.invoke(booleanValue);
                }
                return unit;
            }
            // Types 6 to 9 and the default behave the same way: cast to String, check it, then
            // forward it to an optional callback.
            case 6: {
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(str, "it");
                if (function1 != null) {
                    function1.invoke(str);
                }
                return unit;
            }
            case 7: {
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(str, "it");
                if (function1 != null) {
                    function1.invoke(str);
                }
                return unit;
            }
            case 8: {
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(str, "it");
                if (function1 != null) {
                    function1.invoke(str);
                }
                return unit;
            }
            case 9: {
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(str, "it");
                if (function1 != null) {
                    function1.invoke(str);
                }
                return unit;
            }
            default: {
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(str, "it");
                if (function1 != null) {
                    function1.invoke(str);
                }
                return unit;
            }
        }
    }
}
