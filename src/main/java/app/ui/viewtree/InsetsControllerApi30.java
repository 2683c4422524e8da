/*
 * Implements the insets-controller operations on top of the platform WindowInsetsController for
 * API 30 and above. Soft-keyboard handling goes through the impl of the compat state instead of
 * the platform call. When a window has been attached, the light status-bar and navigation-bar
 * changes are also mirrored onto the decor view's legacy system UI visibility flags before the
 * platform appearance is updated.
 */
package app.ui.viewtree;

import android.view.View;
import android.view.Window;
import android.view.WindowInsetsController;

import appstate.AppLaunchState;
import support.FontRequestState;

public final class InsetsControllerApi30 extends AppLaunchState {
    public final WindowInsetsController controller;
    public final FontRequestState compat;
    /**
     * This stays null when the instance is built from a controller alone, and then the decor-view
     * flag updates are skipped.
     */
    public Window window;

    public InsetsControllerApi30(WindowInsetsController controller, FontRequestState windowBuilder) {
        super(0, 0);
        this.controller = controller;
        this.compat     = windowBuilder;
    }

    @Override
    public void hide(int types){
        // The IME bit is handled by hiding the soft keyboard through the compat state. Clearing it
        // afterwards means the platform call hides only the remaining types.
        if ((types & 8) != 0) {
            ((AppLaunchState) compat.impl).hideSoftKeyboard();
        }
        // Remove IME (type bit 8)
        types = types & ~8;
        controller.hide(types);
    }

    @Override
    public boolean isLightStatusBars(){
        // The appearance is refreshed before it is read, so the light-status-bar check sees the
        // current flags.
        WindowInsetsControllerCompat13.refreshAppearance(controller);
        return ((controller.getSystemBarsAppearance()
                & WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS) != 0);
    }

    @Override
    public void setLightNavigationBars(boolean isLight){
        if (isLight) {
            // The legacy flag is set on the decor view first, and then the platform appearance is
            // changed. Both routes are kept in step.
            if (window != null) {
                View decorView = window.getDecorView();
                decorView.setSystemUiVisibility(
                        decorView.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
            }
            AppearanceApi30.enableLightNavigationBars(controller);
        } else {
            if (window != null) {
                View decorView = window.getDecorView();
                decorView.setSystemUiVisibility(
                        decorView.getSystemUiVisibility() & ~(View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR));
            }
            AppearanceApi30.disableLightNavigationBars(controller);
        }
    }

    @Override
    public void setLightStatusBars(boolean isLight){
        if (isLight) {
            if (window != null) {
                View decorView = window.getDecorView();
                decorView.setSystemUiVisibility(
                        decorView.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }
            AppearanceApi30.enableLightStatusBars(controller);
        } else {
            if (window != null) {
                View decorView = window.getDecorView();
                decorView.setSystemUiVisibility(
                        decorView.getSystemUiVisibility() & ~(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR));
            }
            AppearanceApi30.disableLightStatusBars(controller);
        }
    }

    @Override
    public void applySystemBarsBehavior(){
        WindowInsetsControllerCompat13.applyBehavior(controller);
    }

    @Override
    public void showIme(){
        ((AppLaunchState) compat.impl).showSoftKeyboard();
        controller.show(0);
    }


}
