/*
 * Inflates the lock screen layout and wraps its root view in a view binding.
 */
package lock;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.databinding.ConstraintRootBinding;
import com.torvavel.journal.R;

import kotlin.jvm.functions.Function1;

/** Inflates activity_diary_lock (the container of LockSettingsFragment) for DiaryLockActivity. */
public final class LockMode implements Function1<LayoutInflater, ConstraintRootBinding> {
    /**
     * One shared instance is enough because the function keeps no state.
     */
    public static final LockMode INSTANCE = new LockMode();

    private LockMode() {
    }

    @Override
    public ConstraintRootBinding invoke(LayoutInflater inflater) {
        // With no parent and attachToRoot false, the caller attaches the root later.
        View root = inflater.inflate(R.layout.activity_diary_lock, null, false);
        // The layout's root must be a ConstraintLayout, or the cast throws ClassCastException.
        return new ConstraintRootBinding((ConstraintLayout) root);
    }
}
