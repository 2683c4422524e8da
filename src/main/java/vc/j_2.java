/*
 * Gives views under a fragment Hilt's fragment context: each constructor passes a context or
 * inflater to FragmentComponentManager and wraps the returned context again.
 */
package vc;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

/** Hilt's ViewComponentManager.FragmentContextWrapper, made through FragmentComponentManager. */
public final class j_2 extends ContextWrapper {
    public j_2(Context base, Fragment fragment) {
        super(FragmentComponentManager.createContextWrapper(base, fragment));
    }

    public j_2(LayoutInflater inflater, Fragment fragment) {
        super(FragmentComponentManager.createContextWrapper(inflater, fragment));
    }
}
