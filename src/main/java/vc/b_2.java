package vc;

import android.app.Activity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

/** Hilt's ActivityComponentManager: d() is generatedComponent(), b() the saved state handle holder. */
public final class b_2 extends ActivityComponentManager {
    public b_2(Activity activity) {
        super(activity);
    }

    public final Object d() {
        return generatedComponent();
    }

    public final SavedStateHandleHolder b() {
        return getSavedStateHandleHolder();
    }
}
