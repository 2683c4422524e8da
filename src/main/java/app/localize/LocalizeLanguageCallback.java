/*
 * Action that moves LocalizeLanguageActivity on to its next screen when invoked. Each caseIndex
 * value, including any not listed, ends in the same moveToNextActivity call and returns Unit. The
 * switch only changes the order of a parameter check and a read of DEFAULT_VALUE.
 */
package app.localize;

import checks.RuntimeChecks;

import com.torvavel.journal.ui.localize_lang.LocalizeLanguageActivity;

import functions.Action;

import kotlin.Unit;

public final class LocalizeLanguageCallback implements Action {

    public final LocalizeLanguageActivity activity;
    /**
     * Selects a switch branch; out-of-range values take the default branch, which behaves the
     * same.
     */
    public final int caseIndex;

    public LocalizeLanguageCallback(LocalizeLanguageActivity localizeLanguageActivity, int i) {
        this.caseIndex = i;
        this.activity = localizeLanguageActivity;
    }

    @Override // functions.Action
    public final Object invoke() {
        // The same Unit instance is returned from every branch.
        Unit unit = Unit.INSTANCE;
        LocalizeLanguageActivity localizeLanguageActivity = this.activity;
        switch (this.caseIndex) {
            case 0:
                int i = LocalizeLanguageActivity.DEFAULT_VALUE;
                // The activity is checked under the name this$0 before moveToNextActivity in every
                // branch.
                RuntimeChecks.checkNotNullParameter(localizeLanguageActivity, "this$0");
                localizeLanguageActivity.moveToNextActivity();
                return unit;
            case 1:
                int i2 = LocalizeLanguageActivity.DEFAULT_VALUE;
                RuntimeChecks.checkNotNullParameter(localizeLanguageActivity, "this$0");
                localizeLanguageActivity.moveToNextActivity();
                return unit;
            case 2:
                RuntimeChecks.checkNotNullParameter(localizeLanguageActivity, "this$0");
                int i3 = LocalizeLanguageActivity.DEFAULT_VALUE;
                localizeLanguageActivity.moveToNextActivity();
                return unit;
            default:
                RuntimeChecks.checkNotNullParameter(localizeLanguageActivity, "this$0");
                int i4 = LocalizeLanguageActivity.DEFAULT_VALUE;
                localizeLanguageActivity.moveToNextActivity();
                return unit;
        }
    }
}
