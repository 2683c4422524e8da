/*
 * Applies values collected from flows to a WriteDiaryFragment2 editor, one instance per flow, with
 * kind fixing how each value is cast and used. emit is the entry point: it casts the value and
 * either handles it inline (bottom-sheet status, save results, font choice, bullets) or hands it
 * to setFontSize, setDiaryModel or handleEditorAction, which switch on the same kind again. Every
 * editor update reads the fragment's binding and its RichEditor fresh and skips them when null.
 * Values that arrive with no view still update the fragment's diary entry and fields, but not the
 * screen.
 */
package app.diary.write;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleCoroutineScope;

import com.torvavel.journal.domain.models.DiaryModel;
import com.torvavel.journal.ui.models.BottomSheetModel;
import com.torvavel.journal.ui.models.BulletAddUsingJS;
import com.torvavel.journal.ui.models.FontListModel;

import jp.wasabeef.richeditor.RichEditor;

import base.FailureValue;
import base.ResultBox;

import shared.Checks;

import app.journal.support.CommonUtilsKt;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineName;
import concurrency.DispatcherHolder;

import app.databinding.DiaryEditorState;

import dispatch.IoDispatcher;

import kotlinx.coroutines.flow.FlowCollector;

import app.work.ContextUtils;

import resutil.FontResolver;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import common.CoroutineUtils;
import com.torvavel.journal.R;

public final class EditorCallbacks implements FlowCollector<Object> {
    /**
     * Picks the branch in emit and again in the helper that emit calls, so the two switches must
     * agree; for example, emit kind 4 reaches the alignment case of handleEditorAction.
     */
    public final int kind;
    public final WriteDiaryFragment2 owner;

    /**
     * The owner is stored as given, and every branch dereferences it, so it must be non-null.
     */
    public EditorCallbacks(WriteDiaryFragment2 diaryEditorFragment, int i) {
        this.kind = i;
        this.owner = diaryEditorFragment;
    }

    /**
     * Kind 3 ignores the size and defers to EditorSetupCallback, which runs only while the
     * fragment is attached. Other kinds store the size on the entry and apply it directly; with no
     * binding or editor only the entry changes.
     */
    public final Object setFontSize(int i, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 3:
                CommonUtilsKt.runIfAttached(this.owner, new EditorSetupCallback(this.owner, 5));
                return unit;
            default:
                this.owner.diary.setFontSize(i);
                DiaryEditorState diaryEditorState = this.owner.binding;
                if (diaryEditorState != null) {
                    RichEditor richEditor = diaryEditorState.editor;
                    if (richEditor != null) {
                        richEditor.setFontSize(i);
                    }
                }
                return unit;
        }
    }

    /**
     * Reached from emit kinds 10 and 11, and both branches run the same steps. A null model fails
     * in requireParam before any field changes. Otherwise the model becomes both diary and
     * datePicker before bindDiaryModel runs, so the two fields refer to the same object.
     */
    public final Object setDiaryModel(DiaryModel diaryModel) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 10:
                WriteDiaryFragment2 diaryEditorFragment = this.owner;
                diaryEditorFragment.getClass();
                Checks.requireParam(diaryModel, "diaryModel");
                diaryEditorFragment.diary = diaryModel;
                diaryEditorFragment.datePicker = diaryModel;
                diaryEditorFragment.bindDiaryModel();
                return unit;
            default:
                WriteDiaryFragment2 diaryEditorFragment2 = this.owner;
                diaryEditorFragment2.getClass();
                Checks.requireParam(diaryModel, "diaryModel");
                diaryEditorFragment2.diary = diaryModel;
                diaryEditorFragment2.datePicker = diaryModel;
                diaryEditorFragment2.bindDiaryModel();
                return unit;
        }
    }

    /**
     * Handles String values for emit kinds 0, 4, 6 and 9. Any kind outside 0 to 11 also arrives
     * here and lands in the default subscription case.
     */
    public final Object handleEditorAction(String str, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                DiaryEditorState diaryEditorState = this.owner.binding;
                if (diaryEditorState != null) {
                    RichEditor richEditor = diaryEditorState.editor;
                    if (richEditor != null) {
                        // The value is placed inside single quotes as the argument of
                        // RE.removeImageGeneral in the editor's script.
                        richEditor.exec("javascript:RE.removeImageGeneral('" + str + "');");
                    }
                }
                return unit;
            case 4:
                // The justification is stored before matching, so an unknown value such as "top"
                // is saved on the entry but leaves the editor's alignment unchanged. The four
                // known values map to Left, Right, Center and Full, with "justify" giving Full.
                this.owner.diary.setFontJustification(str);
                if (Checks.areEqual(str, "left_align")) {
                    DiaryEditorState diaryEditorState2 = this.owner.binding;
                    if (diaryEditorState2 != null) {
                        RichEditor richEditor2 = diaryEditorState2.editor;
                        if (richEditor2 != null) {
                            richEditor2.setAlignment("Left");
                        }
                    }
                } else if (Checks.areEqual(str, "right_align")) {
                    DiaryEditorState diaryEditorState3 = this.owner.binding;
                    if (diaryEditorState3 != null) {
                        RichEditor richEditor3 = diaryEditorState3.editor;
                        if (richEditor3 != null) {
                            richEditor3.setAlignment("Right");
                        }
                    }
                } else if (Checks.areEqual(str, "center_align")) {
                    DiaryEditorState diaryEditorState4 = this.owner.binding;
                    if (diaryEditorState4 != null) {
                        RichEditor richEditor4 = diaryEditorState4.editor;
                        if (richEditor4 != null) {
                            richEditor4.setAlignment("Center");
                        }
                    }
                } else if (Checks.areEqual(str, "justify")) {
                    DiaryEditorState diaryEditorState5 = this.owner.binding;
                    if (diaryEditorState5 != null) {
                        RichEditor richEditor5 = diaryEditorState5.editor;
                        if (richEditor5 != null) {
                            richEditor5.setAlignment("Full");
                        }
                    }
                }
                return unit;
            case 6:
                WriteDiaryFragment2 diaryEditorFragment = this.owner;
                // Both the fragment field and the entry keep the color even when it is empty; only
                // a non-empty color launches the coroutine that applies it.
                diaryEditorFragment.selectedTextColor = str;
                diaryEditorFragment.diary.setFontColor(str);
                if (!Checks.areEqual(str, "")) {
                    LifecycleCoroutineScope scope = ContextUtils.getScope(this.owner);
                    CoroutineDispatcher coroutineContextType = DispatcherHolder.defaultDispatcher;
                    CoroutineDispatcher dispatcher = IoDispatcher.dispatcher;
                    CoroutineName label = new CoroutineName("setTextColor writeDiary");
                    dispatcher.getClass();
                    // The update runs on the main dispatcher inside the fragment's lifecycle scope,
                    // so it is cancelled when that lifecycle is destroyed.
                    CoroutineUtils.launch(scope, ContextUtils.combine(dispatcher, label), 0, new EditorTextColorUpdater(this.owner, null), 2);
                }
                return unit;
            case 9:
                // "back_press" deletes one character through the editor script, and any other
                // string is treated as emoji text to insert.
                if (Checks.areEqual(str, "back_press")) {
                    DiaryEditorState diaryEditorState6 = this.owner.binding;
                    if (diaryEditorState6 != null) {
                        RichEditor richEditor6 = diaryEditorState6.editor;
                        if (richEditor6 != null) {
                            richEditor6.exec("javascript:RE.simulateBackspace();");
                        }
                    }
                } else {
                    DiaryEditorState diaryEditorState7 = this.owner.binding;
                    if (diaryEditorState7 != null) {
                        RichEditor richEditor7 = diaryEditorState7.editor;
                        if (richEditor7 != null) {
                            richEditor7.exec("javascript:RE.prepareInsert();");
                            richEditor7.exec("javascript:RE.insertEmoji('" + str + "');");
                        }
                    }
                }
                return unit;
            default:
                // Only the exact string "subscribed" sets the flag to true. Any other string, such
                // as "expired" or an empty one, sets it to false rather than leaving it unchanged.
                this.owner.isSubscribed = Checks.areEqual(str, "subscribed");
                return unit;
        }
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                handleEditorAction((String) obj, continuation);
                return unit;
            case 1:
                // A true status starts the layout adjuster; false starts the margin coroutine.
                // Both run on Main within the fragment's lifecycle scope and carry labels for
                // tracing.
                if (((BottomSheetModel) obj).getStatus()) {
                    LifecycleCoroutineScope scope = ContextUtils.getScope(this.owner);
                    CoroutineDispatcher coroutineContextType = DispatcherHolder.defaultDispatcher;
                    CoroutineDispatcher dispatcher = IoDispatcher.dispatcher;
                    CoroutineName label = new CoroutineName("sharedBottomSheetStatusFlow success writeDiary");
                    dispatcher.getClass();
                    // The lambda ignores its scope argument, builds a new EditorLayoutAdjuster for
                    // each launch and passes it only the continuation.
                    CoroutineUtils.launch(scope, ContextUtils.combine(dispatcher, label), 0, (kotlin.jvm.functions.Function2) (s, c) -> new EditorLayoutAdjuster(this.owner).invoke((Continuation) c), 2);
                } else {
                    LifecycleCoroutineScope scope2 = ContextUtils.getScope(this.owner);
                    CoroutineDispatcher coroutineContextType2 = DispatcherHolder.defaultDispatcher;
                    CoroutineDispatcher dispatcher2 = IoDispatcher.dispatcher;
                    CoroutineName label2 = new CoroutineName("sharedBottomSheetStatusFlow null writeDiary");
                    dispatcher2.getClass();
                    CoroutineUtils.launch(scope2, ContextUtils.combine(dispatcher2, label2), 0, (kotlin.jvm.functions.Function2) (s, c) -> EditorMarginsCoroutineKt.editorMarginsCoroutine(this.owner, (Continuation) c), 2);
                }
                return unit;
            case 2:
                FragmentActivity activity = this.owner.getActivity();
                if (activity != null) {
                    // The progress indicator is dismissed first, for success and failure alike,
                    // but only when getActivity returns an activity.
                    Checks.dismissProgress(activity, 0L);
                }
                ResultBox result = (ResultBox) obj;
                // Success is any value that is not a FailureValue. editMode 1 shows the updated
                // message and any other mode shows the saved one, so editMode 0 gives
                // editor_diary_saved.
                if (!(result.value instanceof FailureValue)) {
                    if (this.owner.editMode == 1) {
                        FragmentActivity activity2 = this.owner.getActivity();
                        if (activity2 != null) {
                            CommonUtilsKt.showToast(activity2, this.owner.getString(R.string.editor_diary_updated));
                        }
                    } else {
                        FragmentActivity activity3 = this.owner.getActivity();
                        if (activity3 != null) {
                            CommonUtilsKt.showToast(activity3, this.owner.getString(R.string.editor_diary_saved));
                        }
                    }
                } else if (result.value instanceof FailureValue) {
                    FragmentActivity activity4 = this.owner.getActivity();
                    if (activity4 != null) {
                        StringBuilder builder = new StringBuilder("diary not added in db , Something went wrong ");
                        Object obj2 = result.value;
                        // Here the value is a FailureValue, so the message is the fixed prefix
                        // followed by its toString.
                        CommonUtilsKt.showToast(activity4, builder.append(obj2 instanceof FailureValue ? obj2.toString() : "Success(" + obj2 + ")").toString());
                    }
                    // The popup is closed only on failure; on success it is left as it is.
                    PopupWindow popupWindow = this.owner.popupWindow;
                    if (popupWindow != null) {
                        popupWindow.dismiss();
                    }
                }
                return unit;
            case 3:
                // Kinds 3 and 5 both take the int value of the Number, which truncates a fraction
                // such as 14.7 to 14, and they reach different cases of setFontSize.
                setFontSize(((Number) obj).intValue(), continuation);
                return unit;
            case 4:
                handleEditorAction((String) obj, continuation);
                return unit;
            case 5:
                setFontSize(((Number) obj).intValue(), continuation);
                return unit;
            case 6:
                handleEditorAction((String) obj, continuation);
                return unit;
            case 7:
                FontListModel fontListModel = (FontListModel) obj;
                // The "Default" entry maps to the editor family "Default Poppins"; any other name
                // is passed to the editor unchanged.
                if (Checks.areEqual(fontListModel.getName(), "Default")) {
                    DiaryEditorState diaryEditorState = this.owner.binding;
                    if (diaryEditorState != null) {
                        RichEditor richEditor = diaryEditorState.editor;
                        if (richEditor != null) {
                            richEditor.setEditorFontFamily("Default Poppins");
                        }
                    }
                } else {
                    DiaryEditorState diaryEditorState2 = this.owner.binding;
                    if (diaryEditorState2 != null) {
                        RichEditor richEditor2 = diaryEditorState2.editor;
                        if (richEditor2 != null) {
                            richEditor2.setEditorFontFamily(fontListModel.getName());
                        }
                    }
                }
                // The entry keeps the list name, so a "Default" choice is stored as "Default" and
                // not as the editor family. The name and the font are both stored before the
                // lookup below, so they persist even if the lookup throws.
                this.owner.diary.setFontFamily(fontListModel.getName());
                this.owner.diary.setFont(fontListModel.getFont());
                // Any exception while resolving or applying the title typeface is printed and
                // swallowed, so a bad font name does not end the collector.
                try {
                    Context context = this.owner.getContext();
                    Resources resources;
                    Integer num;
                    if (context != null && (resources = context.getResources()) != null) {
                        Context packageContext = this.owner.getContext();
                        // getIdentifier looks up a resource of type font, named by getFont(), in
                        // the current package. It returns 0 when no such resource exists, and in
                        // that case the title keeps its current typeface.
                        num = resources.getIdentifier(fontListModel.getFont(), "font", packageContext != null ? packageContext.getPackageName() : null);
                    } else {
                        num = null;
                    }
                    // A missing context still resets the preview typeface; only an unknown font id skips it
                    if (num == null || num.intValue() != 0) {
                        Context context2 = this.owner.getContext();
                        Typeface typeface = null;
                        if (context2 != null && num != null) {
                            typeface = FontResolver.getFont(num.intValue(), context2);
                        }
                        DiaryEditorState diaryEditorState3 = this.owner.binding;
                        if (diaryEditorState3 != null) {
                            TextView textView = diaryEditorState3.titleEdit;
                            if (textView != null) {
                                textView.setTypeface(typeface);
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return unit;
            case 8:
                BulletAddUsingJS bulletAddUsingJS = (BulletAddUsingJS) obj;
                DiaryEditorState diaryEditorState4 = this.owner.binding;
                if (diaryEditorState4 != null) {
                    RichEditor richEditor3 = diaryEditorState4.editor;
                    if (richEditor3 != null) {
                        // The caret is moved with goToLine before the bullet is inserted. The
                        // second argument to setCustomizeBullets is the current time in
                        // milliseconds, taken at the moment of the call.
                        richEditor3.exec("javascript:RE.goToLine();");
                    }
                }
                DiaryEditorState diaryEditorState5 = this.owner.binding;
                if (diaryEditorState5 != null) {
                    RichEditor richEditor4 = diaryEditorState5.editor;
                    if (richEditor4 != null) {
                        richEditor4.exec("javascript:RE.setCustomizeBullets('" + bulletAddUsingJS.getNameOfBullet() + "','" + System.currentTimeMillis() + "');");
                    }
                }
                return unit;
            case 9:
                handleEditorAction((String) obj, continuation);
                return unit;
            case 10:
                setDiaryModel((DiaryModel) obj);
                return unit;
            case 11:
                setDiaryModel((DiaryModel) obj);
                return unit;
            default:
                // Any kind not listed, such as 12 or -1, goes to handleEditorAction, where it
                // lands in the subscription case.
                handleEditorAction((String) obj, continuation);
                return unit;
        }
    }
}
