/*
 * Callback1 handler given a Boolean result, with kind choosing what follows. Kind 0 launches
 * either FinishActivityOnSaveCoroutine or FinishActivityJobA. Any other kind launches
 * ActivityLaunchCoroutine on true and calls finish directly on false.
 */
package app.diary.write;

import androidx.fragment.app.FragmentActivity;

import androidx.lifecycle.LifecycleOwnerKt;
import functions.Callback1;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import shared.AnalyticsHelper;
import na.k_2;

/**
 * Acts on a boolean save outcome. Both kinds reset isTracking and clear the shown interstitial
 * before branching, whatever the outcome.
 */
public final class ResultNavigator implements Callback1 {
    public final int kind;
    public final WriteDiaryFragment2 fragment;
    public final FragmentActivity activity;

    public ResultNavigator(WriteDiaryFragment2 diaryEditorFragment, FragmentActivity fragmentActivity, int i) {
        this.kind = i;
        this.fragment = diaryEditorFragment;
        this.activity = fragmentActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        FragmentActivity fragmentActivity = this.activity;
        WriteDiaryFragment2 diaryEditorFragment = this.fragment;
        switch (i) {
            case 0:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                k_2.r(diaryEditorFragment, "this$0");
                k_2.r(fragmentActivity, "$activity");
                // isTracking is a static field, so clearing it here affects every reader in the
                // process, not only this fragment.
                AnalyticsHelper.isTracking = false;
                diaryEditorFragment.getAdStateHolder().setAdState(null);
                // True starts FinishActivityOnSaveCoroutine; false starts
                // FinishActivityJobA. Both go through LifecycleOwnerKt.getLifecycleScope on the fragment.
                if (booleanValue) {
                    // launchWhenStarted holds the body until the fragment is at least STARTED, so
                    // a result that arrives while the fragment is stopped is acted on only after
                    // it starts again.
                    LifecycleOwnerKt.getLifecycleScope(diaryEditorFragment).launchWhenStarted((Function2) (s, c) -> new FinishActivityOnSaveCoroutine(fragmentActivity).invoke((Continuation) c));
                    break;
                } else {
                    LifecycleOwnerKt.getLifecycleScope(diaryEditorFragment).launchWhenStarted(new FinishActivityJobA(fragmentActivity, null));
                    break;
                }
            default:
                // Kind 1 and every other non-zero kind share this branch; an argument that is not
                // a Boolean throws ClassCastException.
                boolean booleanValue2 = ((Boolean) obj).booleanValue();
                AnalyticsHelper.isTracking = false;
                diaryEditorFragment.getAdStateHolder().setAdState(null);
                if (booleanValue2) {
                    LifecycleOwnerKt.getLifecycleScope(diaryEditorFragment).launchWhenStarted((Function2) (s, c) -> ActivityLaunchCoroutineKt.ActivityLaunchCoroutine(diaryEditorFragment, fragmentActivity, (Continuation) c));
                    break;
                } else {
                    // This path finishes the activity immediately, with no lifecycle wait, unlike
                    // the true branch.
                    fragmentActivity.finish();
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
