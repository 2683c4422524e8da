/*
 * Wraps a container and a content view and returns the container from getRoot, cast according to
 * kind, which the constructor sets once. Kinds 0, 1 and 2 cast the container to TabLayout, and any
 * other kind casts it to ConstraintLayout. content is stored, but getRoot never reads it.
 */
package app.databinding;

import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.tabs.TabLayout;

import p2.ViewBinding;

public final class TabHostBinding implements ViewBinding {

    // Layout variant this binding was created for.
    public final int kind;

    /**
     * The caller must pass a container whose type matches kind, a TabLayout for 0 to 2 and a
     * ConstraintLayout otherwise, or getRoot throws ClassCastException.
     */
    public TabHostBinding(int kind, View content, ViewGroup container) {
        this.kind = kind;
        this.container = container;
        this.content = content;
    }

    public final ViewGroup container;

    public final View content;

    @Override
    public final View getRoot() {
        ViewGroup container = this.container;
        int kind = this.kind;
        switch (kind) {
            case 2: {
                TabLayout root;
                // The inner switch reads the same kind as the outer one and every branch makes the
                // same TabLayout cast, so the result does not depend on which inner branch runs.
                switch (kind) {
                    case 0: {
                        root = (TabLayout) container;
                    }
                    break;
                    case 1: {
                        root = (TabLayout) container;
                    }
                    break;
                    default: {
                        root = (TabLayout) container;
                    }
                    break;
                }
                return root;
            }
            case 1: {
                TabLayout root;
                switch (kind) {
                    case 0: {
                        root = (TabLayout) container;
                    }
                    break;
                    case 1: {
                        root = (TabLayout) container;
                    }
                    break;
                    default: {
                        root = (TabLayout) container;
                    }
                    break;
                }
                return root;
            }
            case 0: {
                TabLayout root;
                switch (kind) {
                    case 0: {
                        root = (TabLayout) container;
                    }
                    break;
                    case 1: {
                        root = (TabLayout) container;
                    }
                    break;
                    default: {
                        root = (TabLayout) container;
                    }
                    break;
                }
                return root;
            }
            default:
                // For example, kind 3 reaches this default and needs a ConstraintLayout container.
                return (ConstraintLayout) container;
        }
    }
}
