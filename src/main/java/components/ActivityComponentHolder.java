/*
 * Wraps Hilt's activity component manager for one activity and hands out that manager's
 * saved-state handle holder under a shorter accessor name.
 */
package components;

import android.app.Activity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

/** Hilt's ActivityComponentManager. */
public final class ActivityComponentHolder extends ActivityComponentManager {
    public ActivityComponentHolder(Activity activity) {
        super(activity);
    }

    public final SavedStateHandleHolder savedStateHolder() {
        return getSavedStateHandleHolder();
    }
}
