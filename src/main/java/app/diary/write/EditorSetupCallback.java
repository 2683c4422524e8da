/*
 * Holds the diary editor screen's one-argument reactions, with caseIndex choosing the branch and
 * every branch returning Unit. Case 0 receives the activity and performs the full editor setup:
 * ads or loading view, editor look and theme colour, listeners, toolbar and a model collector.
 * Case 2 turns a one-letter format command into an editor script call, and cases 3 and 5 hide the
 * loading view or the keyboard. Cases 1, 4, 6 and the default clear the ad state and close the
 * activity. Most view work rereads the fragment's binding and skips silently on null.
 */
package app.diary.write;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Color;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.core.app.TextChangeRelay;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.SelectionRelay;

import com.torvavel.journal.R;
import com.torvavel.journal.ui.MainActivity;

import java.util.concurrent.ConcurrentHashMap;

import ads.AdUtilsKt;
import app.databinding.DiaryEditorState;
import app.journal.support.AppUtils;
import app.journal.support.CommonUtilsKt;
import app.work.ContextUtils;
import common.CoreUtils;
import common.ScreenFlags;
import common.CoroutineUtils;
import jp.wasabeef.richeditor.RichEditor;
import kotlin.Unit;
import functions.Callback1;

public final class EditorSetupCallback implements Callback1 {
    // Selects which callback body runs.
    public final int caseIndex;
    public final WriteDiaryFragment2 fragment;
    public EditorSetupCallback(WriteDiaryFragment2 diaryFragment2, int i2) {
        this.caseIndex = i2;
        this.fragment = diaryFragment2;
    }
    @Override
    public final Object invoke(Object obj) {
        Window window;
        View view;
        View view2;
        View view3;
        Context context2;
        // number stays null unless the theme colour lookup below succeeds.
        Number number = null;
        // Every branch returns this Unit, including after an exception has been swallowed.
        Unit unit = Unit.INSTANCE;
        WriteDiaryFragment2 diaryFragment2 = this.fragment;
        switch (this.caseIndex) {
            case 0:
                int i = WriteDiaryFragment2.REQUEST_CODE;
                CoreUtils.checkNotNullParameter(diaryFragment2, "this$0");
                CoreUtils.checkNotNullParameter((Activity) obj, "activity");
                // The whole setup sits in one try that swallows any Exception: a failure at some
                // step leaves every later step undone, and the callback still returns Unit.
                try {
                    // Ads are loaded only with a network and without premium; otherwise the
                    // loading view is hidden here instead.
                    if (CommonUtilsKt.isNetworkAvailable((Activity) obj) && !AdUtilsKt.isPremium((Activity) obj)) {
                        diaryFragment2.loadAds();
                    } else {
                        DiaryEditorState mbinding = diaryFragment2.binding;
                        if (mbinding != null) {
                            View loadingView = mbinding.loadingView;
                            if (loadingView != null) {
                                loadingView.setVisibility(View.GONE);
                            }
                        }
                    }
                    Activity activity2 = (Activity) obj;
                    CoreUtils.logEvent(activity2, "editor_screen_shown", null, 0L, 6);
                    Context context3 = diaryFragment2.getContext();
                    // The hint is looked up through the activity passed in, but only when the
                    // fragment has a context; the string then sets the editor's layout direction.
                    String localizedString = (context3 != null) ? ContextUtils.getLocalizedString(R.string.content_hint, (Context) obj) : null;
                    if (localizedString != null) {
                        DiaryEditorState binding1 = diaryFragment2.binding;
                        if (binding1 != null) {
                            RichEditor richEditor = binding1.editor;
                            if (richEditor != null) {
                                richEditor.setLayoutDirectionAccordingToLanguage(localizedString);
                            }
                        }
                    }
                    DiaryEditorState binding2 = diaryFragment2.binding;
                    if (binding2 != null) {
                        RichEditor editor2 = binding2.editor;
                        if (editor2 != null) {
                            editor2.setEditorBackgroundColor(Color.TRANSPARENT);
                        }
                    }
                    DiaryEditorState binding3 = diaryFragment2.binding;
                    if (binding3 != null) {
                        RichEditor editor2 = binding3.editor;
                        if (editor2 != null) {
                            editor2.setPlaceholder(diaryFragment2.getString(R.string.write_diary_or_select_something_to_edit));
                        }
                    }
                    DiaryEditorState binding4 = diaryFragment2.binding;
                    // The theme colour is found in a chain: theme base name string, theme resource
                    // id, a themed wrapper of the root's context, then materialColorOnSurface. A
                    // null at any step leaves number null and the font colour unchanged.
                    String localizedString2 = (binding4 != null && (view3 = binding4.root) != null && (context2 = view3.getContext()) != null) ? ContextUtils.getLocalizedString(R.string.theme_base_name, context2) : null;
                    Integer themeResId = localizedString2 != null ? CommonUtilsKt.getThemeResId(localizedString2) : null;
                    DiaryEditorState binding5 = diaryFragment2.binding;
                    Resources.Theme theme = themeResId != null ? new ContextThemeWrapper((binding5 == null || (view2 = binding5.root) == null) ? null : view2.getContext(), themeResId.intValue()).getTheme() : null;
                    if (theme != null) {
                        DiaryEditorState binding6 = diaryFragment2.binding;
                        Context context4 = (binding6 == null || (view = binding6.root) == null) ? null : view.getContext();
                        if (context4 != null) {
                            number = AppUtils.resolveAttributeData(context4, R.attr.materialColorOnSurface, theme);
                        }
                    }
                    if (number != null) {
                        int intValue = number.intValue();
                        DiaryEditorState binding7 = diaryFragment2.binding;
                        if (binding7 != null) {
                            RichEditor editor2 = binding7.editor;
                            if (editor2 != null) {
                                editor2.setEditorFontColor(intValue);
                            }
                        }
                    }
                    DiaryEditorState binding8 = diaryFragment2.binding;
                    if (binding8 != null) {
                        View editor = binding8.editor;
                        if (editor != null) {
                            // The editor is made VISIBLE only after its direction, background,
                            // placeholder and font colour are set.
                            editor.setVisibility(View.VISIBLE);
                        }
                    }
                    DiaryEditorState binding9 = diaryFragment2.binding;
                    if (binding9 != null) {
                        RichEditor editor2 = binding9.editor;
                        if (editor2 != null) {
                            editor2.setPadding(16, 0, 16, 16);
                        }
                    }
                    DiaryEditorState binding10 = diaryFragment2.binding;
                    if (binding10 != null) {
                        RichEditor editor2 = binding10.editor;
                        if (editor2 != null) {
                            editor2.setOnTextChangeListener(new TextChangeRelay(diaryFragment2, 10));
                        }
                    }
                    DiaryEditorState binding11 = diaryFragment2.binding;
                    if (binding11 != null) {
                        TextView textView = binding11.titleEdit;
                        if (textView != null) {
                            textView.addTextChangedListener(new EditorTextWatcher(diaryFragment2, 0));
                        }
                    }
                    DiaryEditorState binding12 = diaryFragment2.binding;
                    if (binding12 != null) {
                        TextView textView2 = binding12.dateView;
                        if (textView2 != null) {
                            CommonUtilsKt.setTextColorRes(textView2, R.color.white);
                        }
                    }
                    Context context5 = diaryFragment2.requireContext();
                    CoreUtils.checkNotNullExpressionValue(context5, "requireContext(...)");
                    // The date label gets white text on a background tinted with the theme's
                    // colorPrimaryVariant; requireContext throws if the fragment is detached, and
                    // the surrounding try catches that.
                    int resolveThemeAttribute = AppUtils.resolveThemeAttribute(R.attr.colorPrimaryVariant, context5);
                    DiaryEditorState binding13 = diaryFragment2.binding;
                    if (binding13 != null) {
                        TextView textView3 = binding13.dateView;
                        if (textView3 != null) {
                            textView3.setBackgroundTintList(ColorStateList.valueOf(resolveThemeAttribute));
                        }
                    }
                    diaryFragment2.setupEditor();
                    DiaryEditorState binding14 = diaryFragment2.binding;
                    if (binding14 != null) {
                        TextView textView4 = binding14.titleEdit;
                        if (textView4 != null) {
                            textView4.setOnEditorActionListener(new EditorActionListener(diaryFragment2));
                        }
                    }
                    DiaryEditorState binding15 = diaryFragment2.binding;
                    if (binding15 != null) {
                        RichEditor editor2 = binding15.editor;
                        if (editor2 != null) {
                            editor2.setFontSize(5);
                        }
                    }
                    diaryFragment2.setupToolbar();
                    // setupToolbar and setupViewTreeListener run only after the editor and title
                    // listeners are in place and the font size has been set.
                    diaryFragment2.setupViewTreeListener();
                    DiaryEditorState binding16 = diaryFragment2.binding;
                    if (binding16 != null) {
                        View view4 = binding16.root;
                        if (view4 != null) {
                            ViewTreeObserver viewTreeObserver = view4.getViewTreeObserver();
                            if (viewTreeObserver != null) {
                                // This global layout listener is added on every run of this branch
                                // and is not removed here, so running case 0 twice adds two
                                // listeners.
                                viewTreeObserver.addOnGlobalLayoutListener(new KeyboardLayoutListener(diaryFragment2));
                            }
                        }
                    }
                    DiaryEditorState binding17 = diaryFragment2.binding;
                    if (binding17 != null) {
                        View view5 = binding17.titleEdit;
                        if (view5 != null) {
                            view5.setOnFocusChangeListener(new FocusChangeListener(diaryFragment2, 0));
                        }
                    }
                    DiaryEditorState binding18 = diaryFragment2.binding;
                    if (binding18 != null) {
                        RichEditor editor2 = binding18.editor;
                        if (editor2 != null) {
                            // The selection listener keeps both the fragment and the activity that
                            // came in as the argument.
                            editor2.setOnTextSelectionListener(new SelectionRelay(7, diaryFragment2, (Activity) obj));
                        }
                    }
                    // ModelFlowCollector starts in the scope returned by getLifecycleScope as the
                    // very last step, so it starts only if every earlier step succeeded.
                    CoroutineUtils.launch(ContextUtils.getLifecycleScope(diaryFragment2), null, 0, (kotlin.jvm.functions.Function2) (s, c) -> new ModelFlowCollector(diaryFragment2).invoke((kotlin.coroutines.Continuation) c), 3);
                } catch (Exception unused) {
                }
                return unit;
            // Ad-closed path without the task-root check: the Boolean argument is only unboxed,
            // the ad state is cleared, screenOpen is reset, and the activity gets a delayed finish
            // plus an immediate finish.
            case 1:
                int i2 = WriteDiaryFragment2.REQUEST_CODE;
                CoreUtils.checkNotNullParameter(diaryFragment2, "this$0");
                ((Boolean) obj ).booleanValue();
                diaryFragment2.getAdStateHolder().setAdState(null);
                ScreenFlags.screenOpen = false;
                FragmentActivity fragmentActivity2 = diaryFragment2.getActivity();
                if (fragmentActivity2 != null) {
                    CoreUtils.delayFinish(fragmentActivity2, 0L);
                }
                FragmentActivity fragmentActivity3 = diaryFragment2.getActivity();
                if (fragmentActivity3 != null) {
                    fragmentActivity3.finish();
                }
                return unit;
            case 2:
                int i3 = WriteDiaryFragment2.REQUEST_CODE;
                CoreUtils.checkNotNullParameter(diaryFragment2, "this$0");
                // The command must be a non-null String; anything other than "u", "b" or "i" is
                // ignored.
                String str = (String) obj;
                CoreUtils.checkNotNull(str);
                try {
                    // A one-character string's hashCode equals its char code, so 117, 98 and 105
                    // are "u", "b" and "i"; the equals checks reject other strings that share
                    // those hashes.
                    switch (str.hashCode()) {
                        case 117:
                            if (!str.equals("u")) {
                                return unit;
                            }
                            DiaryEditorState underlineBinding = diaryFragment2.binding;
                            if (underlineBinding == null) return unit;
                            RichEditor editor3 = underlineBinding.editor;
                            if (editor3 == null) return unit;
                            // Each command runs the matching RE toggle script in the editor page:
                            // underline, bold or italic.
                            editor3.exec("javascript:RE.setUnderline();");
                            return unit;
                        case 98:
                            if (!str.equals("b")) {
                                return unit;
                            }
                            DiaryEditorState boldBinding = diaryFragment2.binding;
                            if (boldBinding == null) return unit;
                            RichEditor editor4 = boldBinding.editor;
                            if (editor4 == null) return unit;
                            editor4.exec("javascript:RE.setBold();");
                            return unit;
                        case 105:
                            if (!str.equals("i")) {
                                return unit;
                            }
                            DiaryEditorState italicBinding = diaryFragment2.binding;
                            if (italicBinding == null) return unit;
                            RichEditor editor5 = italicBinding.editor;
                            if (editor5 == null) return unit;
                            editor5.exec("javascript:RE.setItalic();");
                            return unit;
                        default:
                            return unit;
                    }
                } catch (Exception unused2) {
                    return unit;
                }
            case 3:
                int i4 = WriteDiaryFragment2.REQUEST_CODE;
                CoreUtils.checkNotNullParameter(diaryFragment2, "this$0");
                // The loading view is hidden once this is called with a non-null String; the
                // string's content is never examined.
                CoreUtils.checkNotNullParameter((String) obj, "it");
                ConcurrentHashMap pendingLoads = AdUtilsKt.pendingLoads;
                DiaryEditorState loadingBinding = diaryFragment2.binding;
                if (loadingBinding != null) {
                    View loadingView = loadingBinding.loadingView;
                    if (loadingView != null) {
                        loadingView.setVisibility(View.GONE);
                    }
                }
                return unit;
            case 4:
                // These are the same closing steps as the dialog listener's cancel branch: reset
                // screenOpen and the ad state, request a delayed finish, start MainActivity when
                // this activity is its task's root, then finish.
                int i5 = WriteDiaryFragment2.REQUEST_CODE;
                CoreUtils.checkNotNullParameter(diaryFragment2, "this$0");
                ((Boolean) obj ).booleanValue();
                ScreenFlags.screenOpen = false;
                diaryFragment2.getAdStateHolder().setAdState(null);
                FragmentActivity fragmentActivity4 = diaryFragment2.getActivity();
                if (fragmentActivity4 != null) {
                    CoreUtils.delayFinish(fragmentActivity4, 0L);
                }
                FragmentActivity fragmentActivity5 = diaryFragment2.getActivity();
                // An activity that is its task's root has nothing beneath it, so MainActivity is
                // started only then, leaving a screen behind after this one finishes.
                if (fragmentActivity5 != null && fragmentActivity5.isTaskRoot()) {
                    FragmentActivity fragmentActivity6 = diaryFragment2.getActivity();
                    if (fragmentActivity6 != null) {
                        Intent intent = new Intent(fragmentActivity6, MainActivity.class);
                        fragmentActivity6.startActivity(intent);
                        fragmentActivity6.overridePendingTransition(R.anim.ads_animation, R.anim.slide_down);
                    }
                }
                FragmentActivity fragmentActivity7 = diaryFragment2.getActivity();
                if (fragmentActivity7 != null) {
                    fragmentActivity7.finish();
                }
                return unit;
            case 5:
                int i6 = WriteDiaryFragment2.REQUEST_CODE;
                CoreUtils.checkNotNullParameter(diaryFragment2, "this$0");
                // The activity argument must be non-null but is not otherwise used; the keyboard
                // is hidden through both the window and the root view before the background
                // reloads.
                CoreUtils.checkNotNullParameter((Activity) obj, "it");
                FragmentActivity fragmentActivity8 = diaryFragment2.getActivity();
                if (fragmentActivity8 != null && (window = fragmentActivity8.getWindow()) != null) {
                    CommonUtilsKt.hideWindowKeyboard(window);
                }
                View view5 = diaryFragment2.getView();
                if (view5 != null && (view = view5.getRootView()) != null) {
                    CommonUtilsKt.hideKeyboard(view);
                }
                DiaryEditorState mbinding = diaryFragment2.binding;
                ImageView mbackgroundImage = (mbinding != null) ? mbinding.backgroundImage : null;
                // loadBackgroundImage is called even when the binding is gone, and in that case it
                // receives null.
                diaryFragment2.loadBackgroundImage(mbackgroundImage);
                return unit;
            case 6:
                int i7 = WriteDiaryFragment2.REQUEST_CODE;
                CoreUtils.checkNotNullParameter(diaryFragment2, "this$0");
                ((Boolean) obj ).booleanValue();
                // Runs the same steps as case 4, in the same order.
                ScreenFlags.screenOpen = false;
                diaryFragment2.getAdStateHolder().setAdState(null);
                FragmentActivity fragmentActivity9 = diaryFragment2.getActivity();
                if (fragmentActivity9 != null) {
                    CoreUtils.delayFinish(fragmentActivity9, 0L);
                }
                FragmentActivity fragmentActivity10 = diaryFragment2.getActivity();
                if (fragmentActivity10 != null && fragmentActivity10.isTaskRoot()) {
                    FragmentActivity fragmentActivity11 = diaryFragment2.getActivity();
                    if (fragmentActivity11 != null) {
                        Intent intent2 = new Intent(fragmentActivity11, MainActivity.class);
                        fragmentActivity11.startActivity(intent2);
                        fragmentActivity11.overridePendingTransition(R.anim.ads_animation, R.anim.slide_down);
                    }
                }
                FragmentActivity fragmentActivity12 = diaryFragment2.getActivity();
                if (fragmentActivity12 != null) {
                    fragmentActivity12.finish();
                }
                return unit;
            default:
                ((Boolean) obj ).booleanValue();
                CoreUtils.checkNotNullParameter(diaryFragment2, "this$0");
                ScreenFlags.screenOpen = false;
                int i8 = WriteDiaryFragment2.REQUEST_CODE;
                diaryFragment2.getAdStateHolder().setAdState(null);
                FragmentActivity fragmentActivity13 = diaryFragment2.getActivity();
                if (fragmentActivity13 != null) {
                    CoreUtils.delayFinish(fragmentActivity13, 0L);
                }
                FragmentActivity fragmentActivity14 = diaryFragment2.getActivity();
                if (fragmentActivity14 != null) {
                    fragmentActivity14.finish();
                }
                return unit;
        }
    }
}
