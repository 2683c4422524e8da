/*
 * Holds the main screen's root and frame views. inflate does not inflate a layout itself: it hands
 * the inflater to the shared inflater function held by MainActivityBindingInflater's companion and
 * returns whatever binding that function builds, so any change to how the screen is built belongs
 * there.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.binding.MainActivityBindingInflater;

import p2.ViewBinding;

/**
 * The main screen: a ConstraintLayout root holding the frame; the home fragment goes into
 * R.id.mainFragment.
 */
public final class ActivityMainBinding implements ViewBinding {

    public final ConstraintLayout root;

    public final FrameLayout frame;

    public ActivityMainBinding(ConstraintLayout root, FrameLayout frame) {
        this.root = root;
        this.frame = frame;
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        return MainActivityBindingInflater.Companion.getMAIN_BINDING_INFLATER().invoke(inflater);
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
