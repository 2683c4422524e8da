package app.ui.lock;

import com.torvavel.journal.ui.lock.PatternLockActivity;

/**
 * Holds one PatternLockActivity reference, fixed at construction.
 */
public final class LockActivityHolder {
    public final PatternLockActivity activity;

    public LockActivityHolder(PatternLockActivity patternLockActivity) {
        this.activity = patternLockActivity;
    }
}
