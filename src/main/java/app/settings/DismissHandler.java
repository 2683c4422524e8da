/*
 * Dialog dismiss listener whose type code decides how its untyped target is cast and what
 * dismissal triggers. Type 0 resets a ReminderDaysFragment when its status shows the "--" marker,
 * type 1 tells a Function1 callback FALSE, and any other type hands the dialog to a
 * NativeAdPresenter. A target that does not match its type throws ClassCastException on the first
 * dismissal.
 */
package app.settings;

import android.content.DialogInterface;
import android.widget.TextView;

import app.databinding.FragmentReminderBinding;
import app.databinding.LayoutDiaryLockBinding;
import app.work.ContextUtils;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.vungle.ads.internal.presenter.NativeAdPresenter;

import text.StringUtils;

import common.CoroutineUtils;

import ads.AdUtilsKt;

import na.Intrinsics;

import kotlin.jvm.functions.Function1;

import java.util.concurrent.ConcurrentHashMap;

public final class DismissHandler implements DialogInterface.OnDismissListener {
    /**
     * Stored as Object so one listener class can serve fragments, callbacks and presenters; only
     * the type field says which cast applies.
     */
    public final Object target;
    public final int type;

    public DismissHandler(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        int i = this.type;
        Object obj = this.target;
        switch (i) {
            case 0: {
                int i2 = ReminderDaysFragment.ZERO_FLAG;
                Intrinsics.checkNotNullParameter(obj, "this$0");
                FragmentReminderBinding fragmentReminderBinding = ((ReminderDaysFragment) obj).binding;
                LayoutDiaryLockBinding layoutDiaryLockBinding2;
                CharSequence text;
                TextView textView = (fragmentReminderBinding == null || (layoutDiaryLockBinding2 = fragmentReminderBinding.statusLock) == null) ? null : layoutDiaryLockBinding2.statusText;
                // Same checks as the reset branch of DialogClickHandler, but this one launches
                // ResetReminderCoroutine; any other status text leaves the reminder untouched.
                if (textView != null && (text = textView.getText()) != null && StringUtils.contains(text, "--")) {
                    FragmentReminderBinding fragmentReminderBinding2 = ((ReminderDaysFragment) obj).binding;
                    LayoutDiaryLockBinding layoutDiaryLockBinding;
                    MaterialCheckBox materialCheckBox = (fragmentReminderBinding2 == null || (layoutDiaryLockBinding = fragmentReminderBinding2.reminderLock) == null) ? null : (MaterialCheckBox) layoutDiaryLockBinding.checkBox;
                    if (materialCheckBox != null) {
                        materialCheckBox.setChecked(false);
                    }
                    ((ReminderDaysFragment) obj).setDayViewsEnabled(false);
                    CoroutineUtils.launch(ContextUtils.getLifecycleScope((ReminderDaysFragment) obj), null, 0, new ResetReminderCoroutine((ReminderDaysFragment) obj, null), 3);
                    return;
                }
                return;
            }
            case 1: {
                Function1 function1 = (Function1) obj;
                ConcurrentHashMap concurrentHashMap = AdUtilsKt.pendingLoads;
                // A null callback is allowed; otherwise every dismissal reports false, however the
                // dialog was closed.
                if (function1 != null) {
                    function1.invoke(Boolean.FALSE);
                    return;
                }
                return;
            }
            default:
                // Every type other than 0 and 1 ends here, and the dismissed dialog interface is
                // passed on unchanged.
                NativeAdPresenter.b((NativeAdPresenter) obj, dialogInterface);
                return;
        }
    }
}
