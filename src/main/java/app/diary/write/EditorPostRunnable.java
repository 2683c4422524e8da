/*
 * Posted task for the diary editor screen whose branch is chosen by caseIndex: scroll the editor
 * down, focus the title or the body and show the keyboard, save the diary through the view model,
 * reveal the content layout, or wire click listeners and restore the editor selection. Every view
 * is read fresh from the fragment's binding and null-checked, because the binding or a view in it
 * may be gone by the time the task runs.
 */
package app.diary.write;

import android.view.View;
import android.widget.EditText;

import androidx.constraintlayout.widget.VirtualLayout;
import androidx.lifecycle.ViewModelKt;

import com.torvavel.journal.domain.models.DiaryModel;
import com.torvavel.journal.ui.diary.fragments.viewModel.WriteDiaryViewModel;

import app.databinding.DiaryEditorState;
import app.diary.emitters.SaveDiaryCollector;
import app.diary.emitters.SavePremiumBackgroundsCoroutine;
import app.journal.support.CommonUtilsKt;
import common.CoreUtils;
import common.CoroutineUtils;
import jp.wasabeef.richeditor.RichEditor;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class EditorPostRunnable implements Runnable {
    // Selects which runnable body runs.
    public final int caseIndex;
    public final WriteDiaryFragment2 fragment;
    public EditorPostRunnable(WriteDiaryFragment2 diaryFragment2, int i) {
        this.caseIndex = i;
        this.fragment = diaryFragment2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        WriteDiaryFragment2 diaryFragment2 = this.fragment;
        // Each branch returns on its own; any caseIndex other than 0 to 4 runs the default branch.
        switch (this.caseIndex) {
            case 0:
                int i = WriteDiaryFragment2.REQUEST_CODE;
                CoreUtils.checkNotNullParameter(diaryFragment2, "this$0");
                DiaryEditorState diaryEditorState = diaryFragment2.binding;
                if (diaryEditorState != null) {
                    View root = diaryEditorState.root;
                    if (root != null) {
                        int height = root.getHeight();
                        DiaryEditorState scrollBinding = diaryFragment2.binding;
                        if (scrollBinding != null) {
                            View editorView = scrollBinding.editor;
                            if (editorView != null) {
                                // The target y is 90 times the root height and x is reset to 0: a
                                // 1200 px tall root scrolls the editor to y = 108000.
                                editorView.scrollTo(0, height * 90);
                            }
                        }
                    }
                }
                return;
            case 1:
                int i2 = WriteDiaryFragment2.REQUEST_CODE;
                CoreUtils.checkNotNullParameter(diaryFragment2, "this$0");
                // The title gets focus and the keyboard only while keyboardHidden is false;
                // otherwise this branch does nothing.
                if (!diaryFragment2.keyboardHidden) {
                    DiaryEditorState binding = diaryFragment2.binding;
                    if (binding != null) {
                        EditText titleEdit = binding.titleEdit;
                        if (titleEdit != null) {
                            CommonUtilsKt.focusAndShowKeyboard(titleEdit);
                        }
                    }
                }
                return;
            case 2:
                int i7 = WriteDiaryFragment2.REQUEST_CODE;
                CoreUtils.checkNotNullParameter(diaryFragment2, "this$0");
                DiaryEditorState editorBinding = diaryFragment2.binding;
                if (editorBinding != null) {
                    RichEditor richEditor = editorBinding.editor;
                    if (richEditor != null) {
                        // Unlike case 1, the body editor is focused without looking at
                        // keyboardHidden.
                        CommonUtilsKt.focusAndShowKeyboard(richEditor);
                    }
                }
                return;
            case 3:
                int i3 = WriteDiaryFragment2.REQUEST_CODE;
                CoreUtils.checkNotNullParameter(diaryFragment2, "this$0");
                WriteDiaryViewModel writeDiaryViewModel = diaryFragment2.getViewModel();
                DiaryModel diaryModel = diaryFragment2.diary;
                CoreUtils.checkNotNullParameter(diaryModel, "diaryModel");
                // The diary save and the background job below are both started in the view model's
                // scope, so they belong to the view model rather than to the fragment's view.
                CoroutineUtils.launch(ViewModelKt.getViewModelScope(writeDiaryViewModel), null, 0, new SaveDiaryCollector(writeDiaryViewModel, diaryModel), 3);
                Number createdTime = diaryFragment2.diary.getCreatedTime();
                // The premium-background job receives the diary's creation time and starts only
                // when that time is set and pendingBullets holds items; it is dispatched to
                // Dispatchers.Default, while the save above gets no dispatcher of its own.
                if (createdTime != null) {
                    long longValue = createdTime.longValue();
                    WriteDiaryViewModel writeDiaryViewModel2 = diaryFragment2.getViewModel();
                    if (!writeDiaryViewModel2.pendingBullets.isEmpty()) {
                        CoroutineDispatcher Dispatchers_Default = Dispatchers.getDefault();
                        CoroutineUtils.launch(ViewModelKt.getViewModelScope(writeDiaryViewModel2), Dispatchers_Default, 0, new SavePremiumBackgroundsCoroutine(writeDiaryViewModel2, longValue, null), 2);
                    }
                }
                return;
            case 4:
                int i4 = WriteDiaryFragment2.REQUEST_CODE;
                CoreUtils.checkNotNullParameter(diaryFragment2, "this$0");
                DiaryEditorState diaryEditorState2 = diaryFragment2.binding;
                if (diaryEditorState2 != null) {
                    View placeholderView = diaryEditorState2.placeholderView;
                    // The content layout is shown only when the placeholder exists and is not
                    // VISIBLE; a visible placeholder leaves the content layout as it is.
                    if (placeholderView != null && placeholderView.getVisibility() != View.VISIBLE) {
                        DiaryEditorState binding = diaryFragment2.binding;
                        if (binding != null) {
                            VirtualLayout contentLayout = binding.contentLayout;
                            if (contentLayout != null) {
                                contentLayout.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                }
                return;
            default:
                int i5 = WriteDiaryFragment2.REQUEST_CODE;
                CoreUtils.checkNotNullParameter(diaryFragment2, "this$0");
                // The fragment itself is the click listener for the date, toolbar, menu and
                // settings views, so one onClick receives clicks from all four.
                DiaryEditorState binding1 = diaryFragment2.binding;
                if (binding1 != null) {
                    View dateView = binding1.dateView;
                    if (dateView != null) {
                        dateView.setOnClickListener(diaryFragment2);
                    }
                }

                DiaryEditorState binding2 = diaryFragment2.binding;
                if (binding2 != null) {
                    View toolbarButton = binding2.toolbarButton;
                    if (toolbarButton != null) {
                        toolbarButton.setOnClickListener(diaryFragment2);
                    }
                }

                DiaryEditorState binding3 = diaryFragment2.binding;
                if (binding3 != null) {
                    View menuButton = binding3.menuButton;
                    if (menuButton != null) {
                        menuButton.setOnClickListener(diaryFragment2);
                    }
                }

                DiaryEditorState binding4 = diaryFragment2.binding;
                if (binding4 != null) {
                    View settingsButton = binding4.settingsButton;
                    if (settingsButton != null) {
                        settingsButton.setOnClickListener(diaryFragment2);
                    }
                }

                DiaryEditorState binding5 = diaryFragment2.binding;
                if (binding5 != null) {
                    RichEditor editor = binding5.editor;
                    if (editor != null) {
                        // The script is sent as a javascript: URL through exec, so it acts on the
                        // RE object in the editor's loaded page.
                        editor.exec("javascript:RE.restoreSelection();");
                    }
                }
                return;
        }
    }
}
