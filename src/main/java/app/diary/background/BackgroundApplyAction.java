/*
 * Carries out a background choice once the unlock dialog accepts it, for image, color or gradient
 * backgrounds. BackgroundPickAction builds it with the picked model, the activity, the list
 * position and a kind equal to the fragment's pendingIndex, then hands it to showUnlockDialog. On
 * invoke, each branch passes the model's value into a view-model coroutine object and then calls
 * the fragment's matching select method, returning Unit.
 */
package app.diary.background;

import android.app.Activity;

import androidx.lifecycle.ViewModelKt;

import ce.Dispatchers;

import com.torvavel.journal.ui.diary.fragments.viewModel.WriteDiaryViewModel;
import com.torvavel.journal.ui.models.DiaryBgModel;

import app.diary.emitters.AddBackgroundOptionCoroutine;
import app.diary.emitters.AddColorOptionCoroutine;
import app.diary.emitters.AddGradientOptionCoroutine;

import kotlin.Unit;

import h.a_2;

import na.k_2;

import functions.Action;

public final class BackgroundApplyAction implements Action {
    /**
     * Chooses the branch: 0 is image, 1 is color, and any other value is gradient;
     * BackgroundPickAction only ever passes 0, 1 or 2.
     */
    public final int kind;
    public final BackgroundTabFragment owner;
    public final DiaryBgModel model;
    public final Activity activity;
    /**
     * Adapter position of the picked row, passed unchanged to the fragment's select method.
     */
    public final int position;

    public BackgroundApplyAction(BackgroundTabFragment backgroundTabFragment, DiaryBgModel diaryBgModel, Activity activity, int position, int kind) {
        this.kind = kind;
        this.owner = backgroundTabFragment;
        this.model = diaryBgModel;
        this.activity = activity;
        this.position = position;
    }

    @Override
    public final Object invoke() {
        Unit unitResult = Unit.INSTANCE;
        int position = this.position;
        int kind = this.kind;
        Activity activity = this.activity;
        DiaryBgModel diaryBgModel = this.model;
        BackgroundTabFragment backgroundTabFragment = this.owner;
        switch (kind) {
            case 0:
                int defaultPosition = BackgroundTabFragment.DEFAULT_POSITION;
                k_2.r(backgroundTabFragment, "this$0");
                k_2.r(diaryBgModel, "$model");
                k_2.r(activity, "$it");
                WriteDiaryViewModel viewModel = backgroundTabFragment.getViewModel();
                String name = diaryBgModel.getBgPath();
                k_2.r(name, "name");
                // The image path goes into AddBackgroundOptionCoroutine, which is handed with the
                // view model's scope and Dispatchers.b to a_2.P before the fragment applies the
                // selection.
                a_2.P(ViewModelKt.getViewModelScope(viewModel), Dispatchers.b, 0, new AddBackgroundOptionCoroutine(viewModel, name, null), 2);
                BackgroundTabFragment.selectImageBackground(backgroundTabFragment, activity, diaryBgModel, position);
                return unitResult;
            case 1:
                int defaultPosition2 = BackgroundTabFragment.DEFAULT_POSITION;
                k_2.r(backgroundTabFragment, "this$0");
                k_2.r(diaryBgModel, "$model");
                k_2.r(activity, "$it");
                WriteDiaryViewModel viewModel2 = backgroundTabFragment.getViewModel();
                int color = diaryBgModel.getBgColor();
                // The color branch passes the model's int color rather than a path.
                a_2.P(ViewModelKt.getViewModelScope(viewModel2), Dispatchers.b, 0, new AddColorOptionCoroutine(viewModel2, color, null), 2);
                BackgroundTabFragment.selectColorBackground(backgroundTabFragment, activity, diaryBgModel, position);
                return unitResult;
            // Gradient branch, reached for kind 2 and any other value; like the image branch it
            // identifies the background by getBgPath.
            default:
                int defaultPosition3 = BackgroundTabFragment.DEFAULT_POSITION;
                k_2.r(backgroundTabFragment, "this$0");
                k_2.r(diaryBgModel, "$model");
                k_2.r(activity, "$it");
                WriteDiaryViewModel viewModel3 = backgroundTabFragment.getViewModel();
                String name2 = diaryBgModel.getBgPath();
                k_2.r(name2, "name");
                a_2.P(ViewModelKt.getViewModelScope(viewModel3), Dispatchers.b, 0, new AddGradientOptionCoroutine(viewModel3, name2, null), 2);
                BackgroundTabFragment.selectGradientBackground(backgroundTabFragment, activity, diaryBgModel, position);
                return unitResult;
        }
    }
}
