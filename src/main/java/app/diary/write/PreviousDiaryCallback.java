/*
 * One-argument callback that takes a Boolean and wraps it, with the fragment and three colours, in
 * a ThemeVisibilityUpdater. It then launches a coroutine named "getPreviousDairy writeDiary" in
 * the view lifecycle scope, which runs DiaryTagLoader.load with the diary id and that updater.
 */
package app.diary.write;

import androidx.lifecycle.LifecycleOwner;

import androidx.lifecycle.LifecycleOwnerKt;
import h.a_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineName;
import na.k_2;

public final class PreviousDiaryCallback implements Function1 {
    public final WriteDiaryFragment2 fragment;
    public final long diaryId;
    public final int activeColor;
    public final int textColor;
    public final int highlightColor;

    public PreviousDiaryCallback(WriteDiaryFragment2 diaryEditorFragment, long diaryId, int activeColor, int textColor, int highlightColor) {
        this.fragment = diaryEditorFragment;
        this.diaryId = diaryId;
        this.activeColor = activeColor;
        this.textColor = textColor;
        this.highlightColor = highlightColor;
    }

    @Override
    public final Object invoke(Object obj) {
        long j4 = this.diaryId;
        int i3 = this.activeColor;
        int i8 = this.textColor;
        int i9 = this.highlightColor;
        // The argument must be a Boolean. It becomes the updater's themeEnabled flag, and the
        // second flag arrives later, when the updater itself is invoked.
        ThemeVisibilityUpdater themeVisibilityUpdater = new ThemeVisibilityUpdater(((Boolean) obj).booleanValue(), this.fragment, i3, i8, i9);
        // getViewLifecycleOwner throws IllegalStateException when the fragment has no view. The
        // lifecycle scope cancels the load once that view is destroyed.
        LifecycleOwner viewLifecycleOwner = this.fragment.getViewLifecycleOwner();
        k_2.q(viewLifecycleOwner, "getViewLifecycleOwner(...)");
        a_2.P(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner), new CoroutineName("getPreviousDairy writeDiary"), 0, (kotlin.jvm.functions.Function2) (s, c) -> new DiaryTagLoader(this.fragment, j4, themeVisibilityUpdater).load((kotlin.coroutines.Continuation) c), 2);
        return Unit.INSTANCE;
    }
}
