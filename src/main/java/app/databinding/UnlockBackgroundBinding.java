/*
 * Inflates the premium background unlock dialog and finds its eight child views by id in the
 * private constructor, so instances come only from inflate. The root must be a ConstraintLayout,
 * since the constructor casts it. An id absent from the layout leaves its field null rather than
 * failing here.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.torvavel.journal.R;

import p2.ViewBinding;

/**
 * Binding of layout unlock_background, the dialog that unlocks a premium background: a reward-ad
 * row with its countdown and spinner, an "or" divider, the premium row and the close icon.
 */
public final class UnlockBackgroundBinding implements ViewBinding {

    public final ConstraintLayout root;
    public final ImageView ivClose;
    public final ConstraintLayout clClaimReward;
    public final TextView tvClaimRewardDesc;
    public final TextView tvCountdown;
    public final ProgressBar loadAdProgressBar;
    public final ConstraintLayout clOr;
    public final ConstraintLayout clGoPremium;
    public final TextView tvUnlockButton;

    private UnlockBackgroundBinding(View root) {
        this.root = (ConstraintLayout) root;
        // findViewById searches every descendant of the root, so these views need not be its
        // direct children.
        this.ivClose = root.findViewById(R.id.iv_close);
        this.clClaimReward = root.findViewById(R.id.cl_claim_reward);
        this.tvClaimRewardDesc = root.findViewById(R.id.tv_claim_reward_desc);
        this.tvCountdown = root.findViewById(R.id.tv_countdown);
        this.loadAdProgressBar = root.findViewById(R.id.load_ad_progress_bar);
        this.clOr = root.findViewById(R.id.cl_or);
        this.clGoPremium = root.findViewById(R.id.cl_go_premium);
        this.tvUnlockButton = root.findViewById(R.id.tv_unlock_button);
    }

    public static UnlockBackgroundBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Detached inflation keeps the returned view the layout root for the cast in the
        // constructor. Parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.unlock_background, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new UnlockBackgroundBinding(root);
    }

    @Override
    public View getRoot() {
        return root;
    }
}
