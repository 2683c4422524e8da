package uc;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/** Hilt's DefaultViewModelFactories.FragmentEntryPoint, on the fragment component. */
public interface b_2 extends DefaultViewModelFactories.FragmentEntryPoint,
        dagger.hilt.android.components.FragmentComponent {
}
