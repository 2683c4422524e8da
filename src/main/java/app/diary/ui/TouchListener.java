/*
 * Routes touch events to one of five behaviours, chosen by the type number passed with the target
 * object at construction. Types 0 and 1 clear a text field when its end icon is tapped, type 2
 * drops a search view's focus and keyboard, type 3 tracks double taps, and any other type is
 * passed to an ad widget. Each branch casts target to its own class; all but the last return false
 * so the view's own touch handling still runs.
 */
package app.diary.ui;

import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;

import app.common.DoubleTapGuard;
import app.databinding.PasscodeRecoveryBinding;
import app.databinding.SearchBinding;
import com.torvavel.journal.ui.home.DiarySearchActivity;
import com.torvavel.journal.ui.passcode_recovery.PasscodeRecoveryActivity;
import com.google.android.material.search.SearchView;
import com.vungle.ads.internal.ui.view.MRAIDAdWidget;

public final class TouchListener implements View.OnTouchListener {
    /**
     * Picks the branch in onTouch; target must be of the class that branch casts to, or a
     * ClassCastException is thrown.
     */
    public final int type;
    public final Object target;

    public TouchListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        switch (type) {
            case 0: {
                // Tapping the end drawable clears the search text and hides the results
                DiarySearchActivity searchActivity = (DiarySearchActivity) target;
                long DEFAULT_VALUE = DiarySearchActivity.DEFAULT_VALUE;

                na.k_2.r(searchActivity, "this$0");
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    // Index 2 of getCompoundDrawables is the right-hand drawable; without one the
                    // touch changes nothing here.
                    Drawable drawable = searchActivity.getBinding().editText.getCompoundDrawables()[2];
                    if (drawable != null) {
                        // The hit zone is the icon's width inside the right padding: for a 600 px
                        // field with 24 px padding and a 48 px icon, x of 528 or more clears the
                        // text and hides formLayout; a touch further left makes the field
                        // focusable.
                        if (event.getX() >= searchActivity.getBinding().editText.getWidth() - searchActivity.getBinding().editText.getPaddingRight() - drawable.getIntrinsicWidth()) {
                            searchActivity.getBinding().editText.setText("");
                            searchActivity.getBinding().formLayout.setVisibility(View.GONE);
                        } else {
                            searchActivity.getBinding().editText.setFocusableInTouchMode(true);
                            searchActivity.getBinding().editText.setFocusable(true);
                        }
                    }
                }
                // Returning false leaves the touch to the EditText, so cursor placement and focus
                // still work.
                return false;
            }

            case 1: {
                // Tapping the end drawable clears the input
                PasscodeRecoveryActivity recoveryActivity = (PasscodeRecoveryActivity) target;
                int DEFAULT_STATE = PasscodeRecoveryActivity.DEFAULT_STATE;

                na.k_2.r(recoveryActivity, "this$0");
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    Drawable drawable = ((PasscodeRecoveryBinding) recoveryActivity.getBinding()).inputEditText.getCompoundDrawables()[2];
                    if (drawable != null) {
                        // Same hit test as type 0, but only the input is cleared.
                        if (event.getX() >= ((PasscodeRecoveryBinding) recoveryActivity.getBinding()).inputEditText.getWidth() - ((PasscodeRecoveryBinding) recoveryActivity.getBinding()).inputEditText.getPaddingRight() - drawable.getIntrinsicWidth()) {
                            ((PasscodeRecoveryBinding) recoveryActivity.getBinding()).inputEditText.setText("");
                        } else {
                            ((PasscodeRecoveryBinding) recoveryActivity.getBinding()).inputEditText.setFocusableInTouchMode(true);
                            ((PasscodeRecoveryBinding) recoveryActivity.getBinding()).inputEditText.setFocusable(true);
                        }
                    }
                }
                return false;
            }

            case 2: {
                SearchView searchView = (SearchView) target;
                // A touch clears focus and hides the keyboard only when the soft input mode is
                // SOFT_INPUT_ADJUST_NOTHING.
                if (searchView.getSoftInputMode() == android.view.WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING) {
                    searchView.clearFocusAndHideKeyboard();
                }
                return false;
            }

            case 3: {
                DoubleTapGuard tapGuard = (DoubleTapGuard) target;
                tapGuard.getClass();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    long lastTap = tapGuard.lastTapTime;
                    // A negative elapsed time covers the system clock being set back.
                    long elapsed = System.currentTimeMillis() - lastTap;
                    // Only a tap within 300 ms of the previous one counts as a double tap
                    if (elapsed < 0L || elapsed > 300L) {
                        tapGuard.isDoubleTap = false;
                    }
                    // handleTap sees isDoubleTap as left above; the flag is then set true and the
                    // time stored, so a tap within 300 ms keeps it. Example: taps at 1000 and 1200
                    // ms give elapsed 200 and handleTap sees true; a tap at 1600 ms gives 400 and
                    // it sees false.
                    tapGuard.handleTap();
                    tapGuard.isDoubleTap = true;
                    tapGuard.lastTapTime = System.currentTimeMillis();
                }
                return false;
            }

            default: {
                MRAIDAdWidget webView = (MRAIDAdWidget) target;
                // Any other type passes the view and event to the ad widget's static a and returns
                // its result, so only this branch can consume the touch.
                return MRAIDAdWidget.a(webView, v, event);
            }
        }
    }
}
