/*
 * Non-cancelable bottom sheet built from the no-internet layout, with a title, description and OK
 * button. It closes on OK, or when the fragment pauses while the network is available. Injection
 * follows the Hilt fragment pattern: a lazily built, lock-guarded FragmentComponentManager
 * supplies the component. A wrapped context (componentManager) stands in for the base context in
 * getContext and in layout inflation, and injection runs once, on the first onAttach.
 * onCreateDialog styles the window and its dim, and onCreateView fills binding or throws when a
 * required child view is missing.
 */
package app.ui.colors;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import app.databinding.AboutBinding;

import app.journal.support.CommonUtilsKt;

import app.picker.BottomSheetShowListener;

import app.theme2.UiCallback;

import app.work.ContextUtils;

import base.BaseBottomSheetFragment;

import ui.FragmentKtUtils;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import na.k_2;

import common.CoroutineUtils;

import vc.j_2;
import com.torvavel.journal.R;

public final class UnlockBottomSheet extends BaseBottomSheetFragment implements View.OnClickListener, GeneratedComponentManager {
    public static final int DEFAULT_INDEX;
    /**
     * Monitor for the double-checked creation in generatedComponent.
     */
    public final Object componentLock = new Object();
    public AboutBinding binding;
    public j_2 componentManager;
    /**
     * Volatile so that a manager published under the lock is seen fully built by threads taking
     * the unlocked fast path.
     */
    public volatile FragmentComponentManager componentManagerImpl;
    /**
     * Ensures injection runs once, even though both onAttach overloads can run for one attach.
     */
    public boolean injectedOnAttach = false;
    /**
     * Set from ContextUtils.isGetContextFixDisabled. When true, getContext no longer returns null
     * merely because the base context is null.
     */
    public boolean injected = false;

    static {
        DEFAULT_INDEX = 0;
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the common path reads the volatile field without locking, and
        // the second check inside the lock stops two threads from each building a manager.
        if (this.componentManagerImpl == null) {
            synchronized (this.componentLock) {
                if (this.componentManagerImpl == null) {
                    this.componentManagerImpl = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManagerImpl.generatedComponent();
    }

    public final void initComponentManager() {
        // The wrapper is built once and later attaches reuse it, which the activity check in
        // onAttach(Activity) relies on.
        if (this.componentManager == null) {
            this.componentManager = new j_2(super.getContext(), this);
            this.injected = ContextUtils.isGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        if (super.getContext() == null && !this.injected) {
            return null;
        }
        initComponentManager();
        return this.componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return CoroutineUtils.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final int getTheme() {
        return R.style.BottomSheetDialogTheme;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentManager();
        // The cast below throws ClassCastException if the component does not implement
        // UnlockBottomSheetInjector.
        if (!this.injectedOnAttach) {
            this.injectedOnAttach = true;
            ((UnlockBottomSheetInjector) generatedComponent()).getClass();
        }
    }

    @Override
    public final void onClick(View view) {
        k_2.r(view, "v");
        // In this class only OK and onPause call dismiss; otherwise the sheet is not cancelable.
        if (view.getId() == R.id.tvOk) {
            dismiss();
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Back presses and touches outside the sheet no longer dismiss it.
        setCancelable(false);
    }

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        Dialog onCreateDialog = super.onCreateDialog(bundle);
        // On API 27 and up, the window background becomes two layers: a transparent base, and a
        // lock_pattern_dot rectangle pushed down by the full display height.
        if (Build.VERSION.SDK_INT >= 27) {
            Window window = onCreateDialog.getWindow();
            if (window != null) {
                DisplayMetrics displayMetrics = new DisplayMetrics();
                window.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
                GradientDrawable gradientDrawable = new GradientDrawable();
                ColorStateList valueOf = ColorStateList.valueOf(getResources().getColor(android.R.color.transparent, null));
                k_2.q(valueOf, "valueOf(...)");
                gradientDrawable.setColor(valueOf);
                GradientDrawable backgroundDrawable = new GradientDrawable();
                // Shape 0 is GradientDrawable.RECTANGLE.
                backgroundDrawable.setShape(0);
                ColorStateList backgroundColor = ColorStateList.valueOf(getResources().getColor(R.color.lock_pattern_dot, null));
                k_2.q(backgroundColor, "valueOf(...)");
                backgroundDrawable.setColor(backgroundColor);
                LayerDrawable layerDrawable = new LayerDrawable(new Drawable[]{gradientDrawable, backgroundDrawable});
                // Example: on a display 2400 pixels high, layer 1 starts 2400 pixels below the top
                // of the drawable's bounds.
                layerDrawable.setLayerInsetTop(1, displayMetrics.heightPixels);
                window.setBackgroundDrawable(layerDrawable);
            }
        }
        Window dialogWindow = onCreateDialog.getWindow();
        if (dialogWindow != null) {
            // Runs after the layered background, on every API level.
            FragmentKtUtils.setWindowBackground(0, dialogWindow);
        }
        onCreateDialog.setOnShowListener(new BottomSheetShowListener(8));
        Window dimWindow = onCreateDialog.getWindow();
        k_2.n(dimWindow);
        // Dims the content behind the sheet to 0.7 on the 0 to 1 scale.
        dimWindow.setDimAmount(0.7f);
        return onCreateDialog;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        k_2.r(layoutInflater, "inflater");
        // Inflates with getContext(), the wrapped context, rather than the given inflater, and
        // with no parent attached.
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.bottom_sheet_no_internet, (ViewGroup) null, false);
        ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
        // missingId follows the child being looked up, so the exception names the first one that
        // came back null. For example, if tvOk is absent, the message names tvOk.
        int missingId = R.id.tvDescription;
        AppCompatTextView descriptionText = (AppCompatTextView) com.bumptech.glide.c_2.h(R.id.tvDescription, inflate);
        if (descriptionText != null) {
            missingId = R.id.tvOk;
            AppCompatTextView okButton = (AppCompatTextView) com.bumptech.glide.c_2.h(R.id.tvOk, inflate);
            if (okButton != null) {
                missingId = R.id.tvTitle;
                AppCompatTextView titleText = (AppCompatTextView) com.bumptech.glide.c_2.h(R.id.tvTitle, inflate);
                if (titleText != null) {
                    this.binding = new AboutBinding(constraintLayout, constraintLayout, descriptionText, okButton, titleText);
                    k_2.n(constraintLayout);
                    return constraintLayout;
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        k_2.r(dialogInterface, "dialog");
        super.onDismiss(dialogInterface);
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The fragment's inflater is a clone whose context is a new j_2 built from the original
        // inflater and this fragment.
        return onGetLayoutInflater.cloneInContext(new j_2(onGetLayoutInflater, this));
    }

    @Override
    public final void onPause() {
        super.onPause();
        FragmentActivity activity = getActivity();
        // A null activity, or no network, leaves the sheet showing.
        if (activity != null && CommonUtilsKt.isNetworkAvailable(activity)) {
            dismiss();
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        k_2.r(view, "view");
        super.onViewCreated(view, bundle);
        CommonUtilsKt.runIfAttached(this, new UiCallback(this, 26));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        boolean z = true;
        // A first attach, with no wrapper yet, always passes. Later attaches must be to the
        // activity the existing wrapper was built for.
        if (!(this.componentManager == null || FragmentComponentManager.findActivity(this.componentManager) == activity)) {
            z = false;
        }
        k_2.u(z, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        if (!this.injectedOnAttach) {
            this.injectedOnAttach = true;
            ((UnlockBottomSheetInjector) generatedComponent()).getClass();
        }
    }
}
