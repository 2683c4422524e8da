package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import p2.ViewBinding;

/**
 * Binding of layout recovery_question_popup, the security-question list that LockRecoveryActivity
 * shows as a popup (it binds the views itself): three rows, each a radio button and a question.
 * The emoji sheet inflates its own layout, emoji_list, through it and uses only the root.
 */
public final class EmojiListBinding implements ViewBinding {

    public final ConstraintLayout root;
    public final ConstraintLayout linQuestionOne;
    public final ConstraintLayout linQuestionTwo;
    public final ConstraintLayout linQuestionThree;
    public final RadioButton rbQuestionOne;
    public final RadioButton rbQuestionTwo;
    public final RadioButton rbQuestionThree;
    public final TextView tvQuestionOne;
    public final TextView tvQuestionTwo;
    public final TextView tvQuestionThree;
    public final TextView titleText;

    public EmojiListBinding(ConstraintLayout root, ConstraintLayout linQuestionOne, ConstraintLayout linQuestionTwo, ConstraintLayout linQuestionThree, RadioButton rbQuestionOne, RadioButton rbQuestionTwo, RadioButton rbQuestionThree, TextView tvQuestionOne, TextView tvQuestionTwo, TextView tvQuestionThree, TextView titleText) {
        this.root = root;
        this.linQuestionOne = linQuestionOne;
        this.linQuestionTwo = linQuestionTwo;
        this.linQuestionThree = linQuestionThree;
        this.rbQuestionOne = rbQuestionOne;
        this.rbQuestionTwo = rbQuestionTwo;
        this.rbQuestionThree = rbQuestionThree;
        this.tvQuestionOne = tvQuestionOne;
        this.tvQuestionTwo = tvQuestionTwo;
        this.tvQuestionThree = tvQuestionThree;
        this.titleText = titleText;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static EmojiListBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(com.torvavel.journal.R.layout.emoji_list, null, false);
        return new EmojiListBinding((ConstraintLayout) root, null, null, null, null, null, null, null, null, null, null);
    }
}
