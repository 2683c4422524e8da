package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import p2.ViewBinding;

/**
 * Binding of layout activity_lock_recovery (security question set-up and check): a ScrollView root
 * with the back image, the answer input and five text views. getRoot returns the ScrollView, so
 * callers attach that and not an inner child.
 */
public final class ScrollFormBinding implements ViewBinding {

    public final ScrollView root;

    public final ImageView backImg;

    public final EditText etAnswer;

    public final TextView tvTitle;

    public final TextView tvSubtitle;

    public final TextView tvQuestionDropDown;

    public final TextView tvError;

    public final TextView tvSave;

    public ScrollFormBinding(ScrollView root, ImageView backImg, EditText etAnswer, TextView tvTitle, TextView tvSubtitle, TextView tvQuestionDropDown, TextView tvError, TextView tvSave) {
        this.root = root;
        this.backImg = backImg;
        this.etAnswer = etAnswer;
        this.tvTitle = tvTitle;
        this.tvSubtitle = tvSubtitle;
        this.tvQuestionDropDown = tvQuestionDropDown;
        this.tvError = tvError;
        this.tvSave = tvSave;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
