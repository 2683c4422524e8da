/*
 * Shows a form where the user picks one of three security questions from a popup list and types an
 * answer, in one of two modes chosen by the "screen" extra. In "lock_call" mode it checks the
 * chosen question tag and the answer against the values saved in preferences and, when both pass,
 * opens the PIN or pattern lock screen in recover mode; otherwise it shows the error text. In the
 * other mode it saves the question tag and answer, stores the PIN or pattern from the "code"
 * extra, enables that lock kind and finishes with a success result, unless an interstitial is
 * loaded for an online, non-premium user, in which case it hands off to an ad request instead.
 * onClick handles every click, and the popup rows share state through popupBinding, questionPopup,
 * selectedOption and the drop-down's tag.
 */
package com.torvavel.journal.ui.passcode_recovery;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.q0_2;

import app.databinding.EmojiListBinding;
import app.databinding.ScrollFormBinding;
import app.diary.write.EditorTextWatcher;
import app.diary.write.PopupDismissListener2;
import app.journal.support.AppUtils;
import app.journal.support.CommonUtilsKt;
import app.journal.tasks.BaseActivity;
import passcode.BindingFactory;
import app.passcode.LockRecoveryCallback;
import app.theme.SingletonSupplier;

import ads.AdConfigManager;
import ads.AdManager;
import ads.AdUtilsKt;

import com.torvavel.journal.R;
import com.torvavel.journal.core.helper.Config;
import com.torvavel.journal.ui.lock.PatternLockActivity;
import com.torvavel.journal.ui.lock.PinLockActivity;

import androidx.core.content.res.ResourcesCompat;

import na.k_2;

import p2.ViewBinding;

/**
 * Acts as its own View.OnClickListener: each clickable view on the form and in the question popup
 * is registered with this instance, so all click handling lives in onClick and branches on the
 * view id.
 */
public final class LockRecoveryActivity extends BaseActivity implements View.OnClickListener  {
    /**
     * Hands BindingFactory.INSTANCE to BaseActivity; every getBinding() result below is cast to
     * ScrollFormBinding, so the binding produced through that factory must be of that type or each
     * handler fails with a ClassCastException.
     */
    public LockRecoveryActivity() {
        super(BindingFactory.INSTANCE);
    }



    /**
     * Binding for the question popup, rebuilt each time the drop-down is opened and null until the
     * first opening. The row handlers check it for null before each access, so a row click without
     * a popup only updates selectedOption and the drop-down tag, and sets the drop-down text to
     * null.
     */
    public EmojiListBinding popupBinding;
    /**
     * Popup currently or last shown for the drop-down; a new PopupWindow replaces it on every
     * opening, and onClick dismisses it at the start of any click once a question has been chosen.
     */
    public PopupWindow questionPopup;
    /**
     * Which question row is selected: "" until a row is clicked, then "1", "2" or "3", the same
     * string the row writes into the drop-down's tag. The drop-down branch reads it to
     * re-highlight that row when the popup is rebuilt.
     */
    public String selectedOption = "";
    public static final int defaultValue = 0;
    /**
     * PIN or pattern passed in the "code" extra, stored by saveRecoveryAndFinish through savePin
     * or savePattern depending on lockType.
     */
    public String recoveryCode = "";
    /**
     * Lock kind from the "lock_type" extra, checked against "pin" through k_2.j to choose between
     * the PIN and pattern paths; when that check does not pass, the pattern path runs. It is also
     * sent back in both result intents.
     */
    public String lockType = "";
    /**
     * Mode from the "screen" extra, checked against "lock_call" to choose between verifying an
     * existing question and answer and setting up new ones; bindContent and the save button make
     * the same check, so the titles and the button behaviour stay in step.
     */
    public String screen = "";

    /**
     * Wires the back arrow, question drop-down and save button to onClick with debounced
     * listeners, copies the three intent extras into fields, then sets the title, subtitle and
     * button text for the mode in screen. It also registers the back-press callback and the
     * answer's text watcher; onClick relies on recoveryCode, lockType and screen having been
     * filled here first.
     */
    @Override
    public final void bindContent(ViewBinding $this$setupViews) {
        ImageView backImg = ((ScrollFormBinding) getBinding()).backImg;
        CommonUtilsKt.setDebouncedClickListener(backImg, this);
        TextView questionDropDown = ((ScrollFormBinding) getBinding()).tvQuestionDropDown;
        CommonUtilsKt.setDebouncedClickListener(questionDropDown, this);
        TextView questionDropDown1 = ((ScrollFormBinding) getBinding()).tvQuestionDropDown;
        CommonUtilsKt.setDebouncedClickListener(questionDropDown1, this);
        TextView save = ((ScrollFormBinding) getBinding()).tvSave;
        CommonUtilsKt.setDebouncedClickListener(save, this);
        // String.valueOf turns a missing extra into the four-letter string "null" rather than a
        // null reference, so these three fields are never null; for example, with no "code" extra
        // recoveryCode becomes "null", and that text is what saveRecoveryAndFinish would store.
        this.recoveryCode = String.valueOf(getIntent().getStringExtra("code"));
        this.screen = String.valueOf(getIntent().getStringExtra("screen"));
        this.lockType = String.valueOf(getIntent().getStringExtra("lock_type"));
        // In "lock_call" mode the button reads as verify and the texts describe a forgotten lock;
        // otherwise they describe setting up recovery. Each branch sets all three texts, so the
        // layout's own strings are always replaced.
        if (k_2.j(this.screen, "lock_call")) {
            ((ScrollFormBinding) getBinding()).tvSave.setText(getString(R.string.recovery_verify));
            ((ScrollFormBinding) getBinding()).tvSubtitle.setText(getString(R.string.recovery_forgot_subtitle));
            ((ScrollFormBinding) getBinding()).tvTitle.setText(getString(R.string.recovery_forgot_title));
        } else {
            ((ScrollFormBinding) getBinding()).tvSave.setText(getString(R.string.recovery_save));
            ((ScrollFormBinding) getBinding()).tvSubtitle.setText(getString(R.string.recovery_subtitle));
            ((ScrollFormBinding) getBinding()).tvTitle.setText(getString(R.string.recovery_title));
        }

        // Registered with this activity as the lifecycle owner, so the dispatcher calls it only
        // while the activity is at least started and removes it when the activity is destroyed.
        final q0_2 callback = new q0_2(this, 10);
        getOnBackPressedDispatcher().addCallback(this, callback);
        ((ScrollFormBinding) getBinding()).etAnswer.addTextChangedListener(new EditorTextWatcher(this, 2));

    }

    /**
     * Sets fixed system UI visibility flags on the decor view and gives the status and navigation
     * bars the colour 0, which is fully transparent in ARGB.
     */
    @Override
    public final void configureWindow(ViewBinding $this$configureWindow, boolean darkmode) {
        Window window = getWindow();
        window.getDecorView().setSystemUiVisibility(1810);
        window.setStatusBarColor(0);
        window.setNavigationBarColor(0);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public final void onPause() {
        super.onPause();
        k_2.k0(this, 0L);
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    /**
     * Single dispatcher for the save or verify button, the back arrow, the question drop-down and
     * the three popup rows. A row click can come from the user or from the performClick the
     * drop-down branch issues while rebuilding the popup, and both paths share selectedOption,
     * popupBinding and the drop-down's tag and text.
     */
    @Override
    public void onClick(View v) {
        // Used only by the three row branches: the chosen row's question text gets the bold face
        // and the other two the regular one.
        Typeface boldPoppins = ResourcesCompat.getFont(this, R.font.poppins_bold);
        Typeface poppins = ResourcesCompat.getFont(this, R.font.poppins_regular);
        // Once any question has been picked, every click on a registered view first dismisses the
        // popup, so choosing a row closes the list and pressing save or back also closes it if
        // still open. Before the first choice selectedOption is "" and nothing is dismissed, which
        // leaves the popup open after the drop-down's own preselection.
        if (this.selectedOption.length() > 0){
            if (this.questionPopup != null){
                PopupWindow popupWindow = this.questionPopup;
                popupWindow.dismiss();
            }
        }
        int id = v.getId();
        // save / verify button
        if (id == R.id.tvSave) {
            if (k_2.j(this.screen, "lock_call")) {
                // The drop-down's tag is the number string "1", "2" or "3" written by the row
                // branches, the same value saveRecoveryAndFinish stores, so the question is
                // matched by its row number and not by its displayed text.
                String questionFor = ((ScrollFormBinding) getBinding()).tvQuestionDropDown.getTag().toString();
                String answerFor = ((ScrollFormBinding) getBinding()).etAnswer.getText().toString();
                Config config = AppUtils.getConfig(this);
                // Missing preferences read as "", and the question check and then the answer check
                // must both pass before a lock screen opens; failing either only makes tvError
                // visible and keeps the user on this form.
                String securityQuestion = config.prefs.getString("application_lock_security_question", "");
                if (k_2.j(questionFor, securityQuestion)) {
                    Config config2 = AppUtils.getConfig(this);
                    String securityAnswer = config2.prefs.getString("application_lock_security_answer", "");
                    if (k_2.j(answerFor, securityAnswer)) {
                        if (k_2.j(this.lockType, "pin")) {
                            Intent intent = new Intent(this, PinLockActivity.class);
                            // Opens the matching lock screen with "screen" set to "mine" and
                            // "type" set to "recover", then finishes so this form is not left
                            // beneath it on the back stack.
                            intent.putExtra("screen", "mine");
                            intent.putExtra("type", "recover");
                            startActivity(intent);
                            finish();
                        } else {
                            Intent intent2 = new Intent(this, PatternLockActivity.class);
                            intent2.putExtra("screen", "mine");
                            intent2.putExtra("type", "recover");
                            startActivity(intent2);
                            finish();
                        }
                    } else {
                        ((ScrollFormBinding) getBinding()).tvError.setVisibility(View.VISIBLE);
                    }
                } else {
                    ((ScrollFormBinding) getBinding()).tvError.setVisibility(View.VISIBLE);
                }
            } else {
                CharSequence charSequence = ((ScrollFormBinding) getBinding()).etAnswer.getText();
                // In setup mode an empty answer stops here with a toast; nothing is saved and the
                // activity stays open.
                if (!(charSequence.length() > 0)) {
                    String string = getString(R.string.recovery_answer_empty);
                    CommonUtilsKt.showToast(this, string);
                } else if (!CommonUtilsKt.isNetworkAvailable(this) || AdUtilsKt.isPremium(this) || !AdManager.instance.isInterstitialLoaded(AdConfigManager.LOCK_SCREEN_INTER_AD)) {
                    saveRecoveryAndFinish();
                } else {
                    CommonUtilsKt.printLog("AppAdsLog LOCK_SCREEN_INTER_AD Request send", "TESTING");
                    // This path calls neither saveRecoveryAndFinish nor finish itself; what
                    // follows the ad request is left to the LockRecoveryCallback instances built
                    // with 0 and 1 and the SingletonSupplier passed here.
                    AdManager.loadInterstitialAd$default(AdManager.instance, this, AdConfigManager.LOCK_SCREEN_INTER_AD, new LockRecoveryCallback(this, 0), new SingletonSupplier(2), new LockRecoveryCallback(this, 1));
                }
            }
        // back arrow
        } else if (id == R.id.settingBack) {
            // Uses the same offline, premium or no-loaded-ad test as saving, so a press on this
            // view can also be routed through an interstitial request instead of finishing
            // straight away.
            if (!CommonUtilsKt.isNetworkAvailable(this) || AdUtilsKt.isPremium(this) || !AdManager.instance.isInterstitialLoaded(AdConfigManager.LOCK_SCREEN_INTER_AD)) {
                Intent intent = new Intent();
                // Returns "failure" with the lock type to the caller, passing -1 to setResult, and
                // finishes without touching preferences.
                intent.putExtra("result_key", "failure").putExtra("lock_type", String.valueOf(this.lockType));
                setResult(-1, intent);
                finish();
            } else {
                CommonUtilsKt.printLog("AppAdsLog LOCK_SCREEN_INTER_AD Request send", "TESTING");
                // As with saving, this path leaves the result and finishing to the callbacks built
                // with 2 and 3.
                AdManager.loadInterstitialAd$default(AdManager.instance, this, AdConfigManager.LOCK_SCREEN_INTER_AD, new LockRecoveryCallback(this, 2), new SingletonSupplier(3), new LockRecoveryCallback(this, 3));
            }
        } else {
            // question drop-down: inflate the question list and show it as a popup
            if (id == R.id.tvQuestionDropDown) {
                // The anchor's width becomes the popup's width below, so the list lines up with
                // the drop-down field it is shown under.
                final View anchorView = v;
                // Inflated with no parent, so the popup layout's root is detached and can be
                // handed to the PopupWindow as its content.
                View inflate = LayoutInflater.from(this).inflate(R.layout.recovery_question_popup, null, false);
                // missingViewId holds the id whose check is pending so the exception after the
                // chain can name it. It starts as linQuestionThree because that check has no
                // reassignment of its own: if c_2.h returns non-null for rows one and two but null
                // for row three, the chain falls through with this first value. The ids for rows
                // one and two are set in the else branches at the bottom, and each later id is
                // assigned just before its check.
                int missingViewId = R.id.linQuestionThree;
                ConstraintLayout constraintLayout = (ConstraintLayout) com.bumptech.glide.c_2.h(R.id.linQuestionOne, inflate);
                if (constraintLayout != null) {
                    ConstraintLayout constraintLayout2 = (ConstraintLayout) com.bumptech.glide.c_2.h(R.id.linQuestionTwo, inflate);
                    if (constraintLayout2 != null) {
                        ConstraintLayout constraintLayout3 = (ConstraintLayout) com.bumptech.glide.c_2.h(R.id.linQuestionThree, inflate);
                        if (constraintLayout3 != null) {
                            missingViewId = R.id.rbQuestionOne;
                            RadioButton radioButton = (RadioButton) com.bumptech.glide.c_2.h(R.id.rbQuestionOne, inflate);
                            if (radioButton != null) {
                                missingViewId = R.id.rbQuestionTwo;
                                RadioButton radioButton2 = (RadioButton) com.bumptech.glide.c_2.h(R.id.rbQuestionTwo, inflate);
                                if (radioButton2 != null) {
                                    missingViewId = R.id.rbQuestionThree;
                                    RadioButton radioButton3 = (RadioButton) com.bumptech.glide.c_2.h(R.id.rbQuestionThree, inflate);
                                    if (radioButton3 != null) {
                                        missingViewId = R.id.tvQuestionOne;
                                        TextView textView = (TextView) com.bumptech.glide.c_2.h(R.id.tvQuestionOne, inflate);
                                        if (textView != null) {
                                            missingViewId = R.id.tvQuestionTwo;
                                            TextView textView2 = (TextView) com.bumptech.glide.c_2.h(R.id.tvQuestionTwo, inflate);
                                            if (textView2 != null) {
                                                missingViewId = R.id.tvQuestionThree;
                                                TextView textView3 = (TextView) com.bumptech.glide.c_2.h(R.id.tvQuestionThree, inflate);
                                                if (textView3 != null) {
                                                    missingViewId = R.id.titleText;
                                                    TextView textView4 = (TextView) com.bumptech.glide.c_2.h(R.id.titleText, inflate);
                                                    if (textView4 != null) {
                                                        // The binding is created only after all ten child
                                                        // views came back non-null, passed in the order the
                                                        // constructor takes them after the root.
                                                        this.popupBinding = new EmojiListBinding((ConstraintLayout) inflate, constraintLayout, constraintLayout2, constraintLayout3, radioButton, radioButton2, radioButton3, textView, textView2, textView3, textView4);
                                                        // Replacing questionPopup drops the reference to any
                                                        // earlier popup; when a question had already been
                                                        // chosen, that earlier one was dismissed at the top
                                                        // of onClick.
                                                        PopupWindow popupWindow2 = new PopupWindow(popupBinding.root, anchorView.getWidth(), -2);
                                                        this.questionPopup = popupWindow2;
                                                        // Each row routes back to onClick, where its branch
                                                        // restyles the list and records the choice.
                                                        EmojiListBinding emojiListBinding = this.popupBinding;
                                                        if (emojiListBinding != null) {
                                                            ConstraintLayout linQuestionOne = emojiListBinding.linQuestionOne;
                                                            if (linQuestionOne != null) {
                                                                CommonUtilsKt.setDebouncedClickListener(linQuestionOne, this);
                                                            }
                                                        }
                                                        EmojiListBinding emojiListBinding2 = this.popupBinding;
                                                        if (emojiListBinding2 != null) {
                                                            ConstraintLayout linQuestionTwo = emojiListBinding2.linQuestionTwo;
                                                            if (linQuestionTwo != null) {
                                                                CommonUtilsKt.setDebouncedClickListener(linQuestionTwo, this);
                                                            }
                                                        }
                                                        EmojiListBinding emojiListBinding3 = this.popupBinding;
                                                        if (emojiListBinding3 != null) {
                                                            ConstraintLayout linQuestionThree = emojiListBinding3.linQuestionThree;
                                                            if (linQuestionThree != null) {
                                                                CommonUtilsKt.setDebouncedClickListener(linQuestionThree, this);
                                                            }
                                                        }

                                                        // re-select the current option so the popup shows it highlighted
                                                        String str = this.selectedOption;
                                                        // Where performClick reaches onClick through the
                                                        // listener set above, the row branch runs before
                                                        // showAsDropDown below, so the list appears with
                                                        // that row already styled and the drop-down text
                                                        // already set. On a reopening, the dismiss check at
                                                        // the top of onClick meets the new popup before it
                                                        // has been shown.
                                                        switch (str) {
                                                            case "1": {
                                                                EmojiListBinding emojiListBinding4 = this.popupBinding;
                                                                if (emojiListBinding4 != null) {
                                                                    final View linQuestionOne2 = emojiListBinding4.linQuestionOne;
                                                                    if (linQuestionOne2 != null) {
                                                                        linQuestionOne2.performClick();
                                                                    }
                                                                }
                                                                break;
                                                            }
                                                            case "2": {
                                                                EmojiListBinding emojiListBinding5 = this.popupBinding;
                                                                if (emojiListBinding5 != null) {
                                                                    final View linQuestionTwo2 = emojiListBinding5.linQuestionTwo;
                                                                    if (linQuestionTwo2 != null) {
                                                                        linQuestionTwo2.performClick();
                                                                    }
                                                                }
                                                                break;
                                                            }
                                                            case "3": {
                                                                EmojiListBinding emojiListBinding6 = this.popupBinding;
                                                                if (emojiListBinding6 != null) {
                                                                    final View linQuestionThree2 = emojiListBinding6.linQuestionThree;
                                                                    if (linQuestionThree2 != null) {
                                                                        linQuestionThree2.performClick();
                                                                    }
                                                                }
                                                                break;
                                                            }
                                                            // Covers the initial "" before any choice, so the
                                                            // first opening preselects row one and sets both
                                                            // selectedOption and the tag to "1".
                                                            default: {
                                                                EmojiListBinding emojiListBinding7 = this.popupBinding;
                                                                if (emojiListBinding7 != null) {
                                                                    final View linQuestionOne3 = emojiListBinding7.linQuestionOne;
                                                                    if (linQuestionOne3 != null) {
                                                                        linQuestionOne3.performClick();
                                                                    }
                                                                }
                                                                break;
                                                            }
                                                        }

                                                        PopupWindow popupWindow = this.questionPopup;
                                                        if (popupWindow != null) {
                                                            // Outside touches are not set to dismiss the popup;
                                                            // the click handling here closes it through the
                                                            // dismiss call at the top of onClick.
                                                            popupWindow.setOutsideTouchable(false);
                                                        }

                                                        PopupWindow popupWindow3 = this.questionPopup;
                                                        if (popupWindow3 != null) {
                                                            // The listener built with 1 runs whenever the popup
                                                            // closes, whichever call closed it.
                                                            popupWindow3.setOnDismissListener(new PopupDismissListener2(1));
                                                        }

                                                        PopupWindow popupWindow4 = this.questionPopup;
                                                        if (popupWindow4 != null) {
                                                            // Shown under v, the same view as anchorView, only
                                                            // after the preselection above; the background is
                                                            // dimmed after showing, on the popup that is now on
                                                            // screen.
                                                            popupWindow4.showAsDropDown(v);
                                                        }
                                                        PopupWindow popupWindow5 = this.questionPopup;
                                                        if (popupWindow5 != null) {
                                                            CommonUtilsKt.dimPopupBackground(popupWindow5);
                                                        }
                                                        // Returning here is the only way out of the inflate
                                                        // chain without the exception below.
                                                        return;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    } else {
                        missingViewId = R.id.linQuestionTwo;
                    }
                } else {
                    missingViewId = R.id.linQuestionOne;
                }
                // Reached when c_2.h returned null for one of the ten ids; the resource name of
                // missingViewId goes into the message, for example the name of rbQuestionTwo when
                // that radio button is the first one absent.
                String missingId = inflate.getResources().getResourceName(missingViewId);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            }

            // first question row in the popup
            if (id == R.id.linQuestionOne) {

                View constraintLayout, constraintLayout2, constraintLayout3, constraintLayout4, constraintLayout5, constraintLayout6;
                Context context, context2, context3, context4;
                TextView textView2, textView3, textView4, textView5, textView6, textView7, textView8;
                RadioButton radioButton, radioButton2, radioButton3;
                // Row one branch: resolves four theme colours from the popup's views, each null
                // when popupBinding is null, then gives row one the selected background and
                // primary-medium text and rows two and three the item background and secondary
                // text. Each colour is applied only when non-null, so a null colour leaves that
                // view's current colour unchanged.
                EmojiListBinding emojiListBinding = this.popupBinding;
                Number primaryFontColor = (emojiListBinding == null || (constraintLayout3 = emojiListBinding.root) == null || (context4 = constraintLayout3.getContext()) == null) ? null : AppUtils.resolveThemeAttribute(R.attr.themeColorPrimaryMedium, context4);
                EmojiListBinding emojiListBinding2 = this.popupBinding;
                Number primaryFontColor1 = (emojiListBinding2 == null || (constraintLayout2 = emojiListBinding2.linQuestionOne) == null || (context3 = constraintLayout2.getContext()) == null) ? null : AppUtils.resolveThemeAttribute(R.attr.themeColorItemSelected, context3);
                EmojiListBinding emojiListBinding3 = this.popupBinding;
                Number secondaryFontColor = (emojiListBinding3 == null || (constraintLayout = emojiListBinding3.linQuestionOne) == null || (context2 = constraintLayout.getContext()) == null) ? null : AppUtils.resolveThemeAttribute(R.attr.themeColorTextSecondary, context2);
                if (primaryFontColor1 != null) {
                    EmojiListBinding emojiListBinding4 = this.popupBinding;
                    if (emojiListBinding4 != null && (constraintLayout4 = emojiListBinding4.linQuestionOne) != null) {
                        constraintLayout4.setBackgroundColor(primaryFontColor1.intValue());
                    }
                }
                EmojiListBinding emojiListBinding5 = this.popupBinding;
                // The unselected background is resolved from row one's context but applied only to
                // rows two and three; row one received the selected background above.
                Number unselected = (emojiListBinding5 == null || (constraintLayout5 = emojiListBinding5.linQuestionOne) == null || (context = constraintLayout5.getContext()) == null) ? null : AppUtils.resolveThemeAttribute(R.attr.themeColorItem, context);
                if (unselected != null) {
                    EmojiListBinding emojiListBinding6 = this.popupBinding;
                    if (emojiListBinding6 != null && (constraintLayout2 = emojiListBinding6.linQuestionTwo) != null) {
                        constraintLayout2.setBackgroundColor(unselected.intValue());
                    }
                    EmojiListBinding emojiListBinding7 = this.popupBinding;
                    if (emojiListBinding7 != null && (constraintLayout6 = emojiListBinding7.linQuestionThree) != null) {
                        constraintLayout6.setBackgroundColor(unselected.intValue());
                    }
                }
                if (primaryFontColor != null) {
                    EmojiListBinding emojiListBinding8 = this.popupBinding;
                    if (emojiListBinding8 != null && (textView4 = emojiListBinding8.tvQuestionOne) != null) {
                        textView4.setTextColor(primaryFontColor.intValue());
                    }
                }
                if (secondaryFontColor != null) {
                    EmojiListBinding emojiListBinding9 = this.popupBinding;
                    if (emojiListBinding9 != null && (textView3 = emojiListBinding9.tvQuestionTwo) != null) {
                        textView3.setTextColor(secondaryFontColor.intValue());
                    }
                    EmojiListBinding emojiListBinding10 = this.popupBinding;
                    if (emojiListBinding10 != null && (textView2 = emojiListBinding10.tvQuestionThree) != null) {
                        textView2.setTextColor(secondaryFontColor.intValue());
                    }
                }

                // All three faces are set rather than only the new one, which clears the bold left
                // on a row by an earlier choice.
                EmojiListBinding emojiListBinding11 = this.popupBinding;
                if (emojiListBinding11 != null && (textView8 = emojiListBinding11.tvQuestionOne) != null) {
                    textView8.setTypeface(boldPoppins);
                }
                EmojiListBinding emojiListBinding12 = this.popupBinding;
                if (emojiListBinding12 != null && (textView7 = emojiListBinding12.tvQuestionTwo) != null) {
                    textView7.setTypeface(poppins);
                }
                EmojiListBinding emojiListBinding13 = this.popupBinding;
                if (emojiListBinding13 != null && (textView6 = emojiListBinding13.tvQuestionThree) != null) {
                    textView6.setTypeface(poppins);
                }

                // The next drop-down opening reads this value to preselect row one again.
                this.selectedOption = "1";

                // All three radio buttons are set explicitly, so when popupBinding is present
                // exactly one is checked whether or not they share a group.
                EmojiListBinding emojiListBinding14 = this.popupBinding;
                if (emojiListBinding14 != null && (radioButton3 = emojiListBinding14.rbQuestionOne) != null) {
                    radioButton3.setChecked(true);
                }
                EmojiListBinding emojiListBinding15 = this.popupBinding;
                if (emojiListBinding15 != null && (radioButton2 = emojiListBinding15.rbQuestionTwo) != null) {
                    radioButton2.setChecked(false);
                }
                EmojiListBinding emojiListBinding16 = this.popupBinding;
                if (emojiListBinding16 != null && (radioButton = emojiListBinding16.rbQuestionThree) != null) {
                    radioButton.setChecked(false);
                }
                ((ScrollFormBinding) getBinding()).tvQuestionDropDown.setTag("1");
                // The tag "1" set just above is what verification and saving read; the visible
                // text is copied from row one's question and becomes null when popupBinding is
                // null.
                TextView textView9 = ((ScrollFormBinding) getBinding()).tvQuestionDropDown;
                EmojiListBinding emojiListBinding17 = this.popupBinding;
                textView9.setText((emojiListBinding17 == null || (textView5 = emojiListBinding17.tvQuestionOne) == null) ? null : textView5.getText());
            // second question row in the popup
            } else if (id == R.id.linQuestionTwo) {

                View constraintLayout7, constraintLayout8, constraintLayout9, constraintLayout10, constraintLayout11, constraintLayout12;
                Context context6, context7, context8, context9;
                TextView textView9, textView10, textView11, textView14, textView15, textView16, textView17;
                RadioButton radioButton4, radioButton5, radioButton6;
                // Row two branch, the same steps with the roles swapped: row two gets the selected
                // background, primary-medium text and bold face, rows one and three the item
                // background, secondary text and regular face.
                EmojiListBinding emojiListBinding18 = this.popupBinding;
                Number primaryFontColor2 = (emojiListBinding18 == null || (constraintLayout9 = emojiListBinding18.root) == null || (context9 = constraintLayout9.getContext()) == null) ? null : AppUtils.resolveThemeAttribute(R.attr.themeColorPrimaryMedium, context9);
                EmojiListBinding emojiListBinding19 = this.popupBinding;
                Number primaryFontColor3 = (emojiListBinding19 == null || (constraintLayout8 = emojiListBinding19.linQuestionTwo) == null || (context8 = constraintLayout8.getContext()) == null) ? null : AppUtils.resolveThemeAttribute(R.attr.themeColorItemSelected, context8);
                EmojiListBinding emojiListBinding20 = this.popupBinding;
                Number secondaryFontColor1 = (emojiListBinding20 == null || (constraintLayout7 = emojiListBinding20.linQuestionTwo) == null || (context6 = constraintLayout7.getContext()) == null) ? null : AppUtils.resolveThemeAttribute(R.attr.themeColorTextSecondary, context6);
                if (primaryFontColor3 != null) {
                    EmojiListBinding emojiListBinding21 = this.popupBinding;
                    if (emojiListBinding21 != null && (constraintLayout10 = emojiListBinding21.linQuestionTwo) != null) {
                        constraintLayout10.setBackgroundColor(primaryFontColor3.intValue());
                    }
                }
                EmojiListBinding emojiListBinding22 = this.popupBinding;
                // Resolved as themeColorItem from row one's context and used as the unselected
                // background of rows one and three.
                Number secondaryFontColor2 = (emojiListBinding22 == null || (constraintLayout11 = emojiListBinding22.linQuestionOne) == null || (context7 = constraintLayout11.getContext()) == null) ? null : AppUtils.resolveThemeAttribute(R.attr.themeColorItem, context7);
                if (secondaryFontColor2 != null) {
                    EmojiListBinding emojiListBinding23 = this.popupBinding;
                    if (emojiListBinding23 != null && (constraintLayout12 = emojiListBinding23.linQuestionOne) != null) {
                        constraintLayout12.setBackgroundColor(secondaryFontColor2.intValue());
                    }
                    EmojiListBinding emojiListBinding24 = this.popupBinding;
                    if (emojiListBinding24 != null && (constraintLayout9 = emojiListBinding24.linQuestionThree) != null) {
                        constraintLayout9.setBackgroundColor(secondaryFontColor2.intValue());
                    }
                }
                if (secondaryFontColor1 != null) {
                    EmojiListBinding emojiListBinding25 = this.popupBinding;
                    if (emojiListBinding25 != null && (textView11 = emojiListBinding25.tvQuestionOne) != null) {
                        textView11.setTextColor(secondaryFontColor1.intValue());
                    }
                    EmojiListBinding emojiListBinding26 = this.popupBinding;
                    if (emojiListBinding26 != null && (textView10 = emojiListBinding26.tvQuestionThree) != null) {
                        textView10.setTextColor(secondaryFontColor1.intValue());
                    }
                }
                if (primaryFontColor2 != null) {
                    EmojiListBinding emojiListBinding27 = this.popupBinding;
                    if (emojiListBinding27 != null && (textView9 = emojiListBinding27.tvQuestionTwo) != null) {
                        textView9.setTextColor(primaryFontColor2.intValue());
                    }
                }

                EmojiListBinding emojiListBinding28 = this.popupBinding;
                if (emojiListBinding28 != null && (textView17 = emojiListBinding28.tvQuestionOne) != null) {
                    textView17.setTypeface(poppins);
                }
                EmojiListBinding emojiListBinding29 = this.popupBinding;
                if (emojiListBinding29 != null && (textView16 = emojiListBinding29.tvQuestionTwo) != null) {
                    textView16.setTypeface(boldPoppins);
                }
                EmojiListBinding emojiListBinding30 = this.popupBinding;
                if (emojiListBinding30 != null && (textView15 = emojiListBinding30.tvQuestionThree) != null) {
                    textView15.setTypeface(poppins);
                }

                // Sets "2" here and as the tag below, so reopening the popup preselects row two
                // and verification compares "2" with the stored question.
                this.selectedOption = "2";

                EmojiListBinding emojiListBinding31 = this.popupBinding;
                if (emojiListBinding31 != null && (radioButton6 = emojiListBinding31.rbQuestionOne) != null) {
                    radioButton6.setChecked(false);
                }
                EmojiListBinding emojiListBinding32 = this.popupBinding;
                if (emojiListBinding32 != null && (radioButton5 = emojiListBinding32.rbQuestionTwo) != null) {
                    radioButton5.setChecked(true);
                }
                EmojiListBinding emojiListBinding33 = this.popupBinding;
                if (emojiListBinding33 != null && (radioButton4 = emojiListBinding33.rbQuestionThree) != null) {
                    radioButton4.setChecked(false);
                }
                ((ScrollFormBinding) getBinding()).tvQuestionDropDown.setTag("2");
                TextView textView18 = ((ScrollFormBinding) getBinding()).tvQuestionDropDown;
                EmojiListBinding emojiListBinding34 = this.popupBinding;
                // Shows row two's question text in the drop-down field, or null when popupBinding
                // is absent.
                textView18.setText((emojiListBinding34 == null || (textView14 = emojiListBinding34.tvQuestionTwo) == null) ? null : textView14.getText());
            // third question row in the popup
            } else if (id == R.id.linQuestionThree) {

                View constraintLayout13, constraintLayout14, constraintLayout15, constraintLayout16, constraintLayout17, constraintLayout18;
                Context context10, context11, context12, context13;
                TextView textView11, textView12, textView13, textView17, textView19, textView20, textView21;
                RadioButton radioButton7, radioButton8, radioButton9;
                // Row three branch, the same steps again: row three is styled as selected and rows
                // one and two as unselected.
                EmojiListBinding emojiListBinding35 = this.popupBinding;
                Number primaryFontColor4 = (emojiListBinding35 == null || (constraintLayout15 = emojiListBinding35.root) == null || (context13 = constraintLayout15.getContext()) == null) ? null : AppUtils.resolveThemeAttribute(R.attr.themeColorPrimaryMedium, context13);
                EmojiListBinding emojiListBinding36 = this.popupBinding;
                Number primaryFontColor5 = (emojiListBinding36 == null || (constraintLayout14 = emojiListBinding36.linQuestionThree) == null || (context12 = constraintLayout14.getContext()) == null) ? null : AppUtils.resolveThemeAttribute(R.attr.themeColorItemSelected, context12);
                EmojiListBinding emojiListBinding37 = this.popupBinding;
                Number secondaryFontColor3 = (emojiListBinding37 == null || (constraintLayout13 = emojiListBinding37.linQuestionThree) == null || (context10 = constraintLayout13.getContext()) == null) ? null : AppUtils.resolveThemeAttribute(R.attr.themeColorTextSecondary, context10);
                if (primaryFontColor5 != null) {
                    EmojiListBinding emojiListBinding38 = this.popupBinding;
                    if (emojiListBinding38 != null && (constraintLayout16 = emojiListBinding38.linQuestionThree) != null) {
                        constraintLayout16.setBackgroundColor(primaryFontColor5.intValue());
                    }
                }
                EmojiListBinding emojiListBinding39 = this.popupBinding;
                // themeColorItem, resolved from row one's context, becomes the background of rows
                // one and two.
                Number secondaryFontColor4 = (emojiListBinding39 == null || (constraintLayout17 = emojiListBinding39.linQuestionOne) == null || (context11 = constraintLayout17.getContext()) == null) ? null : AppUtils.resolveThemeAttribute(R.attr.themeColorItem, context11);
                if (secondaryFontColor4 != null) {
                    EmojiListBinding emojiListBinding40 = this.popupBinding;
                    if (emojiListBinding40 != null && (constraintLayout18 = emojiListBinding40.linQuestionOne) != null) {
                        constraintLayout18.setBackgroundColor(secondaryFontColor4.intValue());
                    }
                    EmojiListBinding emojiListBinding41 = this.popupBinding;
                    if (emojiListBinding41 != null && (constraintLayout15 = emojiListBinding41.linQuestionTwo) != null) {
                        constraintLayout15.setBackgroundColor(secondaryFontColor4.intValue());
                    }
                }
                if (primaryFontColor4 != null) {
                    EmojiListBinding emojiListBinding42 = this.popupBinding;
                    if (emojiListBinding42 != null && (textView13 = emojiListBinding42.tvQuestionThree) != null) {
                        textView13.setTextColor(primaryFontColor4.intValue());
                    }
                }
                if (secondaryFontColor3 != null) {
                    EmojiListBinding emojiListBinding43 = this.popupBinding;
                    if (emojiListBinding43 != null && (textView12 = emojiListBinding43.tvQuestionOne) != null) {
                        textView12.setTextColor(secondaryFontColor3.intValue());
                    }
                    EmojiListBinding emojiListBinding44 = this.popupBinding;
                    if (emojiListBinding44 != null && (textView11 = emojiListBinding44.tvQuestionTwo) != null) {
                        textView11.setTextColor(secondaryFontColor3.intValue());
                    }
                }

                EmojiListBinding emojiListBinding45 = this.popupBinding;
                if (emojiListBinding45 != null && (textView21 = emojiListBinding45.tvQuestionOne) != null) {
                    textView21.setTypeface(poppins);
                }
                EmojiListBinding emojiListBinding46 = this.popupBinding;
                if (emojiListBinding46 != null && (textView20 = emojiListBinding46.tvQuestionTwo) != null) {
                    textView20.setTypeface(poppins);
                }
                EmojiListBinding emojiListBinding47 = this.popupBinding;
                if (emojiListBinding47 != null && (textView19 = emojiListBinding47.tvQuestionThree) != null) {
                    textView19.setTypeface(boldPoppins);
                }

                // Sets "3" here and as the tag below; saveRecoveryAndFinish stores that tag as the
                // security question.
                this.selectedOption = "3";

                EmojiListBinding emojiListBinding48 = this.popupBinding;
                if (emojiListBinding48 != null && (radioButton9 = emojiListBinding48.rbQuestionOne) != null) {
                    radioButton9.setChecked(false);
                }

                EmojiListBinding emojiListBinding49 = this.popupBinding;
                if (emojiListBinding49 != null && (radioButton8 = emojiListBinding49.rbQuestionTwo) != null) {
                    radioButton8.setChecked(false);
                }
                EmojiListBinding emojiListBinding50 = this.popupBinding;
                if (emojiListBinding50 != null && (radioButton7 = emojiListBinding50.rbQuestionThree) != null) {
                    radioButton7.setChecked(true);
                }
                ((ScrollFormBinding) getBinding()).tvQuestionDropDown.setTag("3");
                TextView textView22 = ((ScrollFormBinding) getBinding()).tvQuestionDropDown;
                EmojiListBinding emojiListBinding51 = this.popupBinding;
                // Copies row three's question into the drop-down field, or null when popupBinding
                // is absent.
                textView22.setText((emojiListBinding51 == null || (textView17 = emojiListBinding51.tvQuestionThree) == null) ? null : textView17.getText());
            }
        }

    }

    /**
     * Commits a new recovery setup: stores the drop-down tag as the security question and the
     * typed answer, then stores recoveryCode as a PIN or pattern according to lockType, enables
     * that lock kind and disables the other. It ends with a toast, a "success" result carrying the
     * lock type, and finish. onClick calls it only after checking that the answer is not empty.
     */
    public final void saveRecoveryAndFinish() {
        Config config = AppUtils.getConfig(this);
        String question = ((ScrollFormBinding) getBinding()).tvQuestionDropDown.getTag().toString();
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // later reads through the same preferences, such as those in the "lock_call" branch, see
        // the new values right away.
        config.prefs.edit().putString("application_lock_security_question", question).apply();
        Config config1 = AppUtils.getConfig(this);
        String answer = ((ScrollFormBinding) getBinding()).etAnswer.getText().toString();
        config1.prefs.edit().putString("application_lock_security_answer", answer).apply();

        // Enabling one lock kind always disables the other, so after saving only the chosen kind
        // is switched on.
        if (k_2.j(this.lockType, "pin")) {
            AppUtils.getConfig(this).savePin(this.recoveryCode);
            AppUtils.getConfig(this).setPinLockEnabled(true);
            AppUtils.getConfig(this).setPatternLockEnabled(false);
            String string = getString(R.string.recovery_pin_saved);
            CommonUtilsKt.showToast(this, string);
            Intent intent = new Intent();
            intent.putExtra("result_key", "success").putExtra("lock_type", String.valueOf(this.lockType));
            // The result carries "success" and lock_type, mirroring the "failure" result the back
            // branch sends, so the caller tells the outcomes apart by result_key; both use -1 as
            // the result code.
            setResult(-1, intent);
            finish();
        } else {
            // The pattern branch repeats the PIN steps with savePattern, the two enable flags
            // reversed and its own toast text.
            AppUtils.getConfig(this).savePattern(this.recoveryCode);
            AppUtils.getConfig(this).setPatternLockEnabled(true);
            AppUtils.getConfig(this).setPinLockEnabled(false);
            String string = getString(R.string.recovery_pattern_saved);
            CommonUtilsKt.showToast(this, string);
            Intent intent = new Intent();
            intent.putExtra("result_key", "success").putExtra("lock_type", String.valueOf(this.lockType));
            setResult(-1, intent);
            finish();
        }
    }
}
