/*
 * Serves three two-argument callbacks, picked by the which code given at construction. Codes 0 and
 * 1 treat the fragment as a StyleBottomSheet and map the checked radio-button id of an
 * AdvancedRadioGroup to an alignment key or a text size number on its view model. Any other code
 * treats it as a RecycleBinFragment and keeps its selectedDiaries list, toolbar button opacity and
 * select-all checkbox in step as single diaries are checked or unchecked. The fragment and
 * argument types must match the code, or the casts throw ClassCastException. Each call returns
 * Unit.
 */
package app.diary.style;

import android.view.View;
import android.widget.CheckBox;

import androidx.fragment.app.Fragment;

import app.databinding.DiaryListBinding;

import app.theme.RecycleBinFragment;

import com.torvavel.journal.core.utility.AdvancedRadioGroup;
import com.torvavel.journal.domain.models.DiaryWithImagesModel;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import na.k_2;
import com.torvavel.journal.R;

public final class StyleSelectionCallback implements td.p_2 {

    /**
     * 0 selects alignment, 1 text size, and any other value recycle-bin selection.
     */
    public final int which;
    /**
     * Cast on each call to the type the which code expects, so a mismatch fails on the first
     * invoke rather than at construction.
     */
    public final Fragment fragment;

    public StyleSelectionCallback(int which, Fragment fragment) {
        this.which = which;
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object first, Object second) {
        Unit unit = Unit.INSTANCE;
        int which = this.which;
        Fragment fragment = this.fragment;
        switch (which) {
            case 0: {
                StyleBottomSheet styleBottomSheet = (StyleBottomSheet) fragment;
                AdvancedRadioGroup advancedRadioGroup = (AdvancedRadioGroup) first;
                int intValue = ((Integer) second).intValue();
                int defaultIndex = StyleBottomSheet.DEFAULT_INDEX;
                k_2.r(styleBottomSheet, "this$0");
                k_2.r(advancedRadioGroup, "_view");
                // Ids are tested in order, and an id that matches none of the four alignment
                // buttons leaves the alignment unchanged. Example: R.id.align_center fails the
                // first test, passes the second and sets center_align.
                if (intValue != R.id.align_left) {
                    if (intValue != R.id.align_center) {
                        if (intValue != R.id.align_right) {
                            if (intValue == R.id.align_justify) {
                                styleBottomSheet.getViewModel().setAlignment("justify");
                                break;
                            }
                        } else {
                            styleBottomSheet.getViewModel().setAlignment("right_align");
                            break;
                        }
                    } else {
                        styleBottomSheet.getViewModel().setAlignment("center_align");
                        break;
                    }
                } else {
                    styleBottomSheet.getViewModel().setAlignment("left_align");
                    break;
                }
                break;
            }
            case 1: {
                StyleBottomSheet styleBottomSheet = (StyleBottomSheet) fragment;
                AdvancedRadioGroup advancedRadioGroup = (AdvancedRadioGroup) first;
                int intValue = ((Integer) second).intValue();
                int defaultIndex = StyleBottomSheet.DEFAULT_INDEX;
                k_2.r(styleBottomSheet, "this$0");
                k_2.r(advancedRadioGroup, "_view");
                // Only text_size_2 through text_size_7 are recognised, each passing its own
                // number. For example, text_size_4 gives setSelection(4), and any other id changes
                // nothing.
                if (intValue != R.id.text_size_2) {
                    if (intValue != R.id.text_size_3) {
                        if (intValue != R.id.text_size_4) {
                            if (intValue != R.id.text_size_5) {
                                if (intValue != R.id.text_size_6) {
                                    if (intValue == R.id.text_size_7) {
                                        styleBottomSheet.getViewModel().setSelection(7);
                                        break;
                                    }
                                } else {
                                    styleBottomSheet.getViewModel().setSelection(6);
                                    break;
                                }
                            } else {
                                styleBottomSheet.getViewModel().setSelection(5);
                                break;
                            }
                        } else {
                            styleBottomSheet.getViewModel().setSelection(4);
                            break;
                        }
                    } else {
                        styleBottomSheet.getViewModel().setSelection(3);
                        break;
                    }
                } else {
                    styleBottomSheet.getViewModel().setSelection(2);
                    break;
                }
                break;
            }
            default: {
                RecycleBinFragment recycleBinFragment = (RecycleBinFragment) fragment;
                DiaryWithImagesModel diaryWithImagesModel = (DiaryWithImagesModel) first;
                // second is the item's new checked state, and first is the diary it belongs to.
                boolean booleanValue = ((Boolean) second).booleanValue();
                int defaultIndex = RecycleBinFragment.DEFAULT_INDEX;
                k_2.r(recycleBinFragment, "this$0");
                k_2.r(diaryWithImagesModel, "diaryWithImagesModel");
                // The fragment's own selection list is changed in place, so each add and remove is
                // visible to the fragment at once.
                ArrayList arrayList = recycleBinFragment.selectedDiaries;
                if (booleanValue) {
                    View deleteButton;
                    View restoreButton;
                    DiaryListBinding deleteBinding = recycleBinFragment.binding;
                    // Both toolbar buttons become fully opaque whenever a diary is checked. A null
                    // binding or toolbar view is simply skipped.
                    if (deleteBinding != null && (deleteButton = deleteBinding.toolbarLeft) != null) {
                        deleteButton.setAlpha(1.0f);
                    }
                    DiaryListBinding restoreBinding = recycleBinFragment.binding;
                    if (!(restoreBinding == null || (restoreButton = restoreBinding.toolbarRight) == null)) {
                        restoreButton.setAlpha(1.0f);
                    }
                    // There is no duplicate check, so checking the same diary twice adds it twice
                    // and counts twice toward the select-all comparison.
                    arrayList.add(diaryWithImagesModel);
                    // Select-all is ticked when the selection size equals the adapter's current
                    // list size. For example, 3 selected of 3 listed ticks it, but 2 of 3 does
                    // not.
                    if (arrayList.size() == recycleBinFragment.getDiaryAdapter().getCurrentList().size()) {
                        DiaryListBinding checkBoxBinding = recycleBinFragment.binding;
                        CheckBox selectAllCheckBox = checkBoxBinding != null ? checkBoxBinding.selectAllCheckBox : null;
                        if (selectAllCheckBox != null) {
                            selectAllCheckBox.setChecked(true);
                        }
                    }
                } else {
                    // remove drops the first element equal to the model and leaves the list
                    // unchanged if none matches.
                    arrayList.remove(diaryWithImagesModel);
                    CheckBox selectAllCheckBox;
                    DiaryListBinding checkedBinding = recycleBinFragment.binding;
                    // Any uncheck clears a ticked select-all, since the selection can no longer
                    // cover the whole list.
                    if (checkedBinding != null && (selectAllCheckBox = checkedBinding.selectAllCheckBox) != null && selectAllCheckBox.isChecked()) {
                        DiaryListBinding uncheckBinding = recycleBinFragment.binding;
                        CheckBox checkBoxToClear = uncheckBinding != null ? uncheckBinding.selectAllCheckBox : null;
                        if (checkBoxToClear != null) {
                            checkBoxToClear.setChecked(false);
                        }
                    }
                    // The buttons dim to half opacity only when the selection becomes empty. For
                    // example, unchecking one of two selected diaries leaves them opaque.
                    if (arrayList.size() == 0) {
                        View deleteButton;
                        View restoreButton;
                        DiaryListBinding deleteBinding = recycleBinFragment.binding;
                        if (deleteBinding != null && (deleteButton = deleteBinding.toolbarLeft) != null) {
                            deleteButton.setAlpha(0.5f);
                        }
                        DiaryListBinding restoreBinding = recycleBinFragment.binding;
                        if (!(restoreBinding == null || (restoreButton = restoreBinding.toolbarRight) == null)) {
                            restoreButton.setAlpha(0.5f);
                        }
                    }
                }
                break;
            }
        }
        return unit;
    }
}
