/*
 * Gathers the locked-diaries screen's views: inflate inflates fragment_locked_diaries detached and
 * adds the root to parent only when attachToParent is true. The private constructor then casts the
 * root to FrameLayout and looks up each child by id, so a missing id leaves that field null.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torvavel.journal.R;

import p2.ViewBinding;

/**
 * Binding of layout fragment_locked_diaries: the locked diaries list under an overlay that hides it
 * until the user authenticates.
 */
public final class DiaryEmptyBinding implements ViewBinding {

    public final FrameLayout root;
    public final ImageView backBtn;
    public final RecyclerView recyclerView;
    public final View overlayView;
    public final TextView unlockBtn;
    public final ProgressBar loadingView;

    private DiaryEmptyBinding(View root) {
        this.root = (FrameLayout) root;
        this.backBtn = root.findViewById(R.id.backBtn);
        // Several fields take ids named unlike the field (lockedRecycler, lockedOverlay,
        // unlockDiariesCard, lockedLoading); keep both in step when renaming.
        this.recyclerView = root.findViewById(R.id.lockedRecycler);
        this.overlayView = root.findViewById(R.id.lockedOverlay);
        this.unlockBtn = root.findViewById(R.id.unlockDiariesCard);
        this.loadingView = root.findViewById(R.id.lockedLoading);
    }

    public static DiaryEmptyBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_locked_diaries, parent, false);
        // attachToParent true requires a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return new DiaryEmptyBinding(root);
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
