/*
 * Click callback for a background row, given the host Activity. It branches on the fragment's
 * pendingIndex (0 image, 1 color, 2 gradient): premium models are wrapped in a
 * BackgroundApplyAction of the same kind and passed to showUnlockDialog, and the rest are selected
 * at once. Any other pendingIndex, such as the -1 left when no position argument exists, does
 * nothing.
 */
package app.diary.background;

import android.app.Activity;

import com.torvavel.journal.ui.models.DiaryBgModel;

import kotlin.Unit;

import na.k_2;

import kotlin.jvm.functions.Function1;

public final class BackgroundPickAction implements Function1 {
    public final BackgroundTabFragment owner;
    public final DiaryBgModel model;
    public final int position;

    public BackgroundPickAction(BackgroundTabFragment backgroundTabFragment, DiaryBgModel diaryBgModel, int position) {
        this.owner = backgroundTabFragment;
        this.model = diaryBgModel;
        this.position = position;
    }

    @Override
    public final Object invoke(Object value) {
        int position = this.position;
        Activity activity = (Activity) value;
        int defaultPosition = BackgroundTabFragment.DEFAULT_POSITION;
        BackgroundTabFragment owner = this.owner;
        k_2.r(owner, "this$0");
        DiaryBgModel model = this.model;
        k_2.r(model, "$model");
        k_2.r(activity, "it");
        int index = owner.pendingIndex;
        if (index == 0) {
            if (model.getPremiumCheck()) {
                // The kind passed equals pendingIndex, so BackgroundApplyAction later calls the
                // same select method as the non-premium path.
                owner.showUnlockDialog(new BackgroundApplyAction(owner, model, activity, position, 0));
            } else {
                BackgroundTabFragment.selectImageBackground(owner, activity, model, position);
            }
        } else if (index == 1) {
            if (model.getPremiumCheck()) {
                owner.showUnlockDialog(new BackgroundApplyAction(owner, model, activity, position, 1));
            } else {
                BackgroundTabFragment.selectColorBackground(owner, activity, model, position);
            }
        } else if (index == 2) {
            if (model.getPremiumCheck()) {
                owner.showUnlockDialog(new BackgroundApplyAction(owner, model, activity, position, 2));
            } else {
                BackgroundTabFragment.selectGradientBackground(owner, activity, model, position);
            }
        }
        return Unit.INSTANCE;
    }
}
