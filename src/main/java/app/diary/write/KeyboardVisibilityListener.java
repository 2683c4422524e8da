/*
 * Before each draw, measures how much of the diary editor's root view the window's visible frame
 * cuts off, to tell whether the soft keyboard is showing. When the keyboard opens, the bottom
 * panel is raised by the hidden height plus 10 pixels; when it closes, the margin goes back to 10.
 * The keyboardOpen flag limits these layout changes to transitions instead of every frame.
 */
package app.diary.write;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import app.databinding.DiaryEditorState;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class KeyboardVisibilityListener implements ViewTreeObserver.OnPreDrawListener {
    /**
     * Starts false, becomes true on an open transition and false again on a close.
     */
    public boolean keyboardOpen;
    public final WriteDiaryFragment2 editor;

    public KeyboardVisibilityListener(WriteDiaryFragment2 diaryEditorFragment) {
        this.editor = diaryEditorFragment;
    }

    @Override
    public final boolean onPreDraw() {
        Rect rect = new Rect();
        WriteDiaryFragment2 diaryEditorFragment = this.editor;
        DiaryEditorState diaryEditorState = diaryEditorFragment.binding;
        if (diaryEditorState != null) {
            View root = diaryEditorState.root;
            if (root != null) {
                root.getWindowVisibleDisplayFrame(rect);
            }
        }
        DiaryEditorState diaryEditorState1 = diaryEditorFragment.binding;
        View view;
        int height;
        // Without a binding or root, the height falls back to 1000 and the rect stays all zero.
        // That makes i equal 1000, so the keyboard reads as open, and with no panel only the flag
        // changes.
        if (diaryEditorState1 != null && (view = diaryEditorState1.root) != null) {
            height = view.getHeight();
        } else {
            height = 1000;
        }
        // Pixels of the root that lie below the visible frame's bottom; for example, height 2000
        // and rect.bottom 1200 give 800.
        int i = height - rect.bottom;
        ViewGroup.LayoutParams layoutParams = null;
        // The keyboard counts as open once it hides more than 15% of the root view
        if (i > height * 0.15) {
            if (!this.keyboardOpen) {
                this.keyboardOpen = true;
                diaryEditorFragment.getClass();
                DiaryEditorState diaryEditorState2 = diaryEditorFragment.binding;
                View panel;
                ViewGroup.LayoutParams currentParams;
                if (diaryEditorState2 != null && (panel = diaryEditorState2.bottomPanel) != null) {
                    currentParams = panel.getLayoutParams();
                } else {
                    currentParams = null;
                }
                if (currentParams != null) {
                    DiaryEditorState diaryEditorState3 = diaryEditorFragment.binding;
                    if (diaryEditorState3 != null) {
                        View view2 = diaryEditorState3.bottomPanel;
                        if (view2 != null) {
                            layoutParams = view2.getLayoutParams();
                        }
                    }
                    // bottomPanel's layout params must be ConstraintLayout.LayoutParams, or this cast
                    // throws ClassCastException.
                    ViewGroup.MarginLayoutParams marginLayoutParams = (ConstraintLayout.LayoutParams) layoutParams;
                    if (marginLayoutParams != null) {
                        // The margin is the covered height plus 10 pixels, so 800 gives a bottom
                        // margin of 810.
                        float f = (float) i + 10;
                        if (Float.isNaN(f)) {
                            throw new IllegalArgumentException("Cannot round NaN value.");
                        }
                        marginLayoutParams.bottomMargin = Math.round(f);
                    }
                    DiaryEditorState diaryEditorState4 = diaryEditorFragment.binding;
                    if (diaryEditorState4 != null) {
                        View view3 = diaryEditorState4.bottomPanel;
                        if (view3 != null) {
                            // Setting the params back on the view makes the new margin take effect
                            // through a fresh layout request.
                            view3.setLayoutParams(marginLayoutParams);
                        }
                    }
                }
            }
        } else if (this.keyboardOpen) {
            this.keyboardOpen = false;
            int defaultFlag = WriteDiaryFragment2.DEFAULT_FLAG;
            diaryEditorFragment.getClass();
            DiaryEditorState diaryEditorState5 = diaryEditorFragment.binding;
            View panel;
            ViewGroup.LayoutParams currentParams;
            if (diaryEditorState5 != null && (panel = diaryEditorState5.bottomPanel) != null) {
                currentParams = panel.getLayoutParams();
            } else {
                currentParams = null;
            }
            if (currentParams != null) {
                DiaryEditorState diaryEditorState6 = diaryEditorFragment.binding;
                if (diaryEditorState6 != null) {
                    View view4 = diaryEditorState6.bottomPanel;
                    if (view4 != null) {
                        layoutParams = view4.getLayoutParams();
                    }
                }
                ViewGroup.MarginLayoutParams marginLayoutParams2 = (ConstraintLayout.LayoutParams) layoutParams;
                if (marginLayoutParams2 != null) {
                    // Closing restores the 10-pixel margin that the open branch adds onto.
                    marginLayoutParams2.bottomMargin = 10;
                }
                DiaryEditorState diaryEditorState7 = diaryEditorFragment.binding;
                if (diaryEditorState7 != null) {
                    View view5 = diaryEditorState7.bottomPanel;
                    if (view5 != null) {
                        view5.setLayoutParams(marginLayoutParams2);
                    }
                }
            }
        }
        // Returning true lets the current draw go ahead.
        return true;
    }
}
