/*
 * Inflates the exit confirmation dialog and exposes its text view and ad container. The ad
 * container is wrapped in NativeAdLayout, so callers reach it as nativeAdLayout.adView.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torvavel.journal.R;

import p2.ViewBinding;

/** Binding of layout dialog_exit: the exit confirmation and the native ad container under it. */
public final class ExitDialogBinding implements ViewBinding {

    /** The included native ad slot. */
    public static final class NativeAdLayout {
        public final FrameLayout adView;

        /**
         * Package-private, so only code in this package creates the wrapper.
         */
        NativeAdLayout(FrameLayout adView) {
            this.adView = adView;
        }
    }

    public final LinearLayout root;
    public final TextView txtOutExit;
    public final NativeAdLayout nativeAdLayout;

    private ExitDialogBinding(View root) {
        this.root = (LinearLayout) root;
        this.txtOutExit = root.findViewById(R.id.txtOutExit);
        // The ad slot is looked up by id exitAdView directly on the dialog root; if that id is not
        // found, the wrapper's adView is null.
        this.nativeAdLayout = new NativeAdLayout(root.findViewById(R.id.exitAdView));
    }

    public static ExitDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_exit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ExitDialogBinding(root);
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
