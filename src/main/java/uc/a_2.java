package uc;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/** Hilt's DefaultViewModelFactories.ActivityEntryPoint. */
public interface a_2 extends DefaultViewModelFactories.ActivityEntryPoint {
}
