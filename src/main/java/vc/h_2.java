package vc;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

/** Hilt's FragmentComponentManager.FragmentComponentBuilderEntryPoint, on the activity component. */
public interface h_2 extends FragmentComponentManager.FragmentComponentBuilderEntryPoint,
        dagger.hilt.android.components.ActivityComponent {
}
