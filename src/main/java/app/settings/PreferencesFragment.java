/*
 * Runs a settings screen with two single-choice pickers, one for time format and one for the first
 * day of the week, plus a mood switch that dims or restores a dependent mood row. Taps from the
 * screen rows and from both pickers all reach onClick, which tells them apart by view id. Radio
 * changes in either picker reach onCheckedChanged, which restyles that picker's rows and labels.
 * Each picker keeps its dialog and view holder in fields that are filled when it opens and cleared
 * in onDestroyView, and picker paths skip their view work while those fields are null. Applied
 * choices are written to the screen's value texts and then handed to coroutine tasks started on
 * the fragment's scope.
 */
package app.settings;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedDispatcher;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.q0_2;

import app.billing.LambdaDispatcher;
import app.calendar.HiltFragment;
import app.checkbox.OnCheckBoxClickListener;
import app.common.AppHelper;
import common.CoroutineUtils;
import app.databinding.LayoutDiaryLockBinding;
import app.databinding.OptionButtons;
import app.databinding.ReminderContentBinding;
import app.journal.support.AppUtils;
import app.journal.support.CommonUtilsKt;
import app.swipe.OnRadioCheckedListener;
import app.theme2.UiCallback;
import ui.FragmentKtUtils;
import app.work.ContextUtils;
import com.bumptech.glide.c_2;
import com.torvavel.journal.core.utility.AdvancedRadioGroup;
import com.torvavel.journal.core.utility.PreferenceUtils;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.torvavel.journal.R;
import androidx.core.content.res.ResourcesCompat;
import p2.ViewBinding;

/**
 * Hosts the settings layout through HiltFragment typed on ReminderContentBinding. It is passed as
 * the click, checkbox and radio listener to every view it wires in this class, so one instance
 * receives events from the screen rows, from the mood checkbox and from whichever picker is open.
 * Because one listener serves both pickers and the screen, dispatch depends entirely on view ids
 * and checked radio ids being distinct across the layouts involved.
 */
public final class PreferencesFragment extends HiltFragment<ReminderContentBinding> implements View.OnClickListener, OnCheckBoxClickListener, OnRadioCheckedListener {
    public static final int defaultMode = 0;

    /**
     * Dialog of the time format picker. A new one is built each time the time format row is tapped
     * and replaces the previous reference. The apply and close branches dismiss it through this
     * field, and onDestroyView dismisses it and sets it back to null.
     */
    public AlertDialog timeFormatDialog;
    /**
     * View holder for the time format picker, filled before its dialog is built. Row taps, the
     * apply branch and onCheckedChanged read it, and while it is null those paths touch no picker
     * views. The row ids handled in onClick show that firstOption, secondOption and thirdOption
     * are the 12 hour, 24 hour and system default rows, with firstRadio, secondRadio and
     * thirdRadio as their radios.
     */
    public OptionButtons timeFormatBinding;
    /**
     * Dialog of the first day picker, with the same life cycle as timeFormatDialog: replaced on
     * each open, dismissed by the apply and close branches, and dismissed and nulled in
     * onDestroyView.
     */
    public AlertDialog firstDayDialog;
    /**
     * View holder for the first day picker. The row ids handled in onClick show that firstOption,
     * secondOption and thirdOption are the Monday, Saturday and Sunday rows, checked through
     * firstRadio, secondRadio and thirdRadio. It is built with a different argument order from the
     * time format holder, so its label fields do not line up with the time format ones by name.
     */
    public OptionButtons firstDayBinding;
    /**
     * Read through getPreferenceUtils, which throws rather than handing back null while this field
     * is unset.
     */
    public PreferenceUtils preferenceUtils;
    /**
     * Background given to the picker rows that are not selected. When it is null, onCheckedChanged
     * still paints the selected row but leaves the other two rows with whatever background they
     * already had, so a previously selected row can keep its selected colour.
     */
    public Integer highlightColor;

    public PreferencesFragment() {
        // Hands HiltFragment the settings binding inflater together with 8; the binding it yields
        // is what this.binding holds in the methods below.
        super(SettingBindingInflaterKt.getSettingBindingInflater(), 8);
    }

    @Override
    public final void onClick(View view) {
        AppHelper.checkNotNullParameter(view, "v");
        int id = view.getId();
        if (id == R.id.settingBack) {
            // Back arrow. The tap is logged, AppHelper.showInterstitial is called with the
            // activity, and the activity is finished last. Each step fetches getActivity again and
            // is skipped on null, so when the fragment is not attached nothing happens here, and
            // finish is reached only after the first two calls have been made.
            FragmentActivity activity = getActivity();
            if (activity != null) {
                AppHelper.logEvent(activity, "hd_setting_back_press_clicked", null, 0L, 6);
            }
            FragmentActivity adActivity = getActivity();
            if (adActivity != null) {
                AppHelper.showInterstitial(adActivity, 0L);
            }
            Activity hostActivity = getActivity();
            if (hostActivity != null) {
                hostActivity.finish();
            }
        } else if (id == R.id.settingReminder) {
            // Reminder row: logs the tap and replaces the R.id.settings container with a new
            // ReminderDaysFragment, so a fresh instance is built on each tap and nothing from an
            // earlier one is reused.
            FragmentActivity activity = getActivity();
            if (activity != null) {
                AppHelper.logEvent(activity, "hd_setting_reminder_clicked", null, 0L, 6);
            }
            FragmentActivity hostActivity = getActivity();
            if (hostActivity != null) {
                CommonUtilsKt.replaceFragment(hostActivity, new ReminderDaysFragment(), R.id.settings);
            }
        } else if (id == R.id.settingTimeFormat) {
            // Time format row. The picker layout is inflated, its children are looked up and
            // packed into timeFormatBinding, listeners are attached, a task is started and the
            // dialog is created, styled and shown, in that order.
            FragmentActivity activity = getActivity();
            if (activity != null) {
                AppHelper.logEvent(activity, "hd_setting_time_format_clicked", null, 0L, 6);
            }
            // Inflated without a parent and not attached, so the view belongs to nothing until the
            // dialog builder takes it as its content view.
            View inflate = LayoutInflater.from(getContext()).inflate(R.layout.dialog_time_format, (ViewGroup) null, false);
            // i holds the id of the first child view that could not be found
            int i = R.id.timeFormat12Row;
            // The lookups run in a fixed order and the chain goes one level deeper only while each
            // result is non-null. i is updated just before each lookup, so when one comes back
            // null the throw after the chain names that child. For example, if timeFormat24Row is
            // absent from the layout, i is left at R.id.timeFormat24Row and the message carries
            // that resource name.
            ConstraintLayout constraintLayout = (ConstraintLayout) c_2.h(R.id.timeFormat12Row, inflate);
            if (constraintLayout != null) {
                i = R.id.timeFormat24Row;
                ConstraintLayout constraintLayout2 = (ConstraintLayout) c_2.h(R.id.timeFormat24Row, inflate);
                if (constraintLayout2 != null) {
                    i = R.id.optionTitle;
                    // The title must be found for the chain to continue, even though it is not
                    // among the views passed to the OptionButtons constructor below.
                    TextView textView = (TextView) c_2.h(R.id.optionTitle, inflate);
                    if (textView != null) {
                        i = R.id.timeFormat12Radio;
                        RadioButton radioButton = (RadioButton) c_2.h(R.id.timeFormat12Radio, inflate);
                        if (radioButton != null) {
                            i = R.id.timeFormat24Radio;
                            RadioButton radioButton2 = (RadioButton) c_2.h(R.id.timeFormat24Radio, inflate);
                            if (radioButton2 != null) {
                                i = R.id.timeFormatGroup;
                                AdvancedRadioGroup advancedRadioGroup = (AdvancedRadioGroup) c_2.h(R.id.timeFormatGroup, inflate);
                                if (advancedRadioGroup != null) {
                                    i = R.id.timeFormatSystemRadio;
                                    RadioButton radioButton3 = (RadioButton) c_2.h(R.id.timeFormatSystemRadio, inflate);
                                    if (radioButton3 != null) {
                                        i = R.id.timeFormatSystemRow;
                                        ConstraintLayout constraintLayout3 = (ConstraintLayout) c_2.h(R.id.timeFormatSystemRow, inflate);
                                        if (constraintLayout3 != null) {
                                            i = R.id.timeFormat12Label;
                                            TextView textView2 = (TextView) c_2.h(R.id.timeFormat12Label, inflate);
                                            if (textView2 != null) {
                                                i = R.id.timeFormat24Label;
                                                TextView textView3 = (TextView) c_2.h(R.id.timeFormat24Label, inflate);
                                                if (textView3 != null) {
                                                    i = R.id.timeFormatClose;
                                                    TextView textView4 = (TextView) c_2.h(R.id.timeFormatClose, inflate);
                                                    if (textView4 != null) {
                                                        i = R.id.timeFormatApply;
                                                        TextView textView5 = (TextView) c_2.h(R.id.timeFormatApply, inflate);
                                                        if (textView5 != null) {
                                                            i = R.id.timeFormatSystemLabel;
                                                            TextView textView6 = (TextView) c_2.h(R.id.timeFormatSystemLabel, inflate);
                                                            if (textView6 != null) {
                                                                // Stored in the field before any dialog exists,
                                                                // because row taps and onCheckedChanged reach these
                                                                // views only through the field. The argument order
                                                                // fixes the field names used elsewhere: the 12 hour,
                                                                // 24 hour and system rows become firstOption,
                                                                // secondOption and thirdOption, and their labels
                                                                // firstText, secondText and fifthText.
                                                                this.timeFormatBinding = new OptionButtons((ConstraintLayout) inflate, constraintLayout, constraintLayout2, radioButton, radioButton2, advancedRadioGroup, radioButton3, constraintLayout3, textView2, textView3, textView4, textView5, textView6);
                                                                // The dialog takes its look from
                                                                // R.style.SettingDialog and its content from the
                                                                // root of the holder just built.
                                                                AlertDialog.Builder builder = new AlertDialog.Builder(getContext(), R.style.SettingDialog);
                                                                OptionButtons optionButtons = this.timeFormatBinding;
                                                                builder.setView(optionButtons != null ? optionButtons.root : null);
                                                                OptionButtons optionButtons2 = this.timeFormatBinding;
                                                                if (optionButtons2 != null) {
                                                                    // The three rows and two action texts all get the
                                                                    // debounced click listener with this fragment as
                                                                    // target, so their taps come back to onClick. There
                                                                    // thirdOption, secondOption and firstOption lead to
                                                                    // the system, 24 hour and 12 hour row branches,
                                                                    // which check the matching radio.
                                                                    ConstraintLayout row = optionButtons2.thirdOption;
                                                                    if (row != null) {
                                                                        CommonUtilsKt.setDebouncedClickListener(row, this);
                                                                    }
                                                                }
                                                                OptionButtons optionButtons3 = this.timeFormatBinding;
                                                                if (optionButtons3 != null) {
                                                                    ConstraintLayout row = optionButtons3.secondOption;
                                                                    if (row != null) {
                                                                        CommonUtilsKt.setDebouncedClickListener(row, this);
                                                                    }
                                                                }
                                                                OptionButtons optionButtons4 = this.timeFormatBinding;
                                                                if (optionButtons4 != null) {
                                                                    ConstraintLayout row = optionButtons4.firstOption;
                                                                    if (row != null) {
                                                                        CommonUtilsKt.setDebouncedClickListener(row, this);
                                                                    }
                                                                }
                                                                OptionButtons optionButtons5 = this.timeFormatBinding;
                                                                if (optionButtons5 != null) {
                                                                    // fourthText and thirdText are the two action texts;
                                                                    // their view ids decide whether onClick runs the
                                                                    // apply branch or the close branch for this picker.
                                                                    TextView button = optionButtons5.fourthText;
                                                                    if (button != null) {
                                                                        CommonUtilsKt.setDebouncedClickListener(button, this);
                                                                    }
                                                                }
                                                                OptionButtons optionButtons6 = this.timeFormatBinding;
                                                                if (optionButtons6 != null) {
                                                                    TextView button = optionButtons6.thirdText;
                                                                    if (button != null) {
                                                                        CommonUtilsKt.setDebouncedClickListener(button, this);
                                                                    }
                                                                }
                                                                OptionButtons optionButtons7 = this.timeFormatBinding;
                                                                if (optionButtons7 != null) {
                                                                    // Radio changes inside this group are reported to
                                                                    // onCheckedChanged, which repaints the picker's rows
                                                                    // and labels; the row click handlers only check a
                                                                    // radio and do no styling themselves.
                                                                    AdvancedRadioGroup group = optionButtons7.radioGroup;
                                                                    if (group != null) {
                                                                        group.setOnCheckedChangeListener(this);
                                                                    }
                                                                }
                                                                // TimeFormatClickHandler is started on the
                                                                // fragment's scope with this fragment, before the
                                                                // dialog is created and shown; the dialog work below
                                                                // goes on right after the call.
                                                                CoroutineUtils.launch(ContextUtils.getScope(this), null, 0, new TimeFormatClickHandler(this), 3);
                                                                // The new dialog is kept so the apply and close
                                                                // branches and onDestroyView can dismiss it. Opening
                                                                // the picker again replaces both this field and
                                                                // timeFormatBinding, so only the latest dialog stays
                                                                // reachable from here.
                                                                AlertDialog create = builder.create();
                                                                this.timeFormatDialog = create;
                                                                if (create != null) {
                                                                    Window window = create.getWindow();
                                                                    if (window != null) {
                                                                        // The window is handed to
                                                                        // FragmentKtUtils.setWindowBackground with 0 before
                                                                        // show, so the window is set up before it is first
                                                                        // drawn.
                                                                        FragmentKtUtils.setWindowBackground(0, window);
                                                                    }
                                                                }
                                                                Dialog dialog = this.timeFormatDialog;
                                                                if (dialog != null) {
                                                                    dialog.show();
                                                                }
                                                                // Returning here is the only way out of this branch
                                                                // without an exception; falling out of the nested
                                                                // checks reaches the throw below.
                                                                return;
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached only when one of the lookups above returned null. getResourceName turns i
            // into that child's resource name, so the exception points at the first missing view
            // in lookup order rather than at the layout as a whole.
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
        } else if (id == R.id.settingFirstDay) {
            // First day row. Same sequence as the time format picker, on
            // R.layout.dialog_first_day: inflate, look up children in order, build
            // firstDayBinding, attach listeners, start a task, then create, style and show the
            // dialog.
            FragmentActivity activity = getActivity();
            if (activity != null) {
                AppHelper.logEvent(activity, "hd_setting_first_day_week_clicked", null, 0L, 6);
            }
            View inflate2 = LayoutInflater.from(getContext()).inflate(R.layout.dialog_first_day, (ViewGroup) null, false);
            // i2 holds the id of the first child view that could not be found
            int i2 = R.id.firstDayMondayRow;
            // Lookup order here is the Monday row, the title, the group, the three radios, the
            // Saturday and Sunday rows and then the five texts. i2 tracks the child about to be
            // looked up, so a missing firstDaySaturdayRow leaves i2 at that id and the throw below
            // names it.
            ConstraintLayout constraintLayout4 = (ConstraintLayout) c_2.h(R.id.firstDayMondayRow, inflate2);
            if (constraintLayout4 != null) {
                i2 = R.id.optionTitle;
                TextView textView9 = (TextView) c_2.h(R.id.optionTitle, inflate2);
                if (textView9 != null) {
                    i2 = R.id.firstDayGroup;
                    AdvancedRadioGroup advancedRadioGroup4 = (AdvancedRadioGroup) c_2.h(R.id.firstDayGroup, inflate2);
                    if (advancedRadioGroup4 != null) {
                        i2 = R.id.firstDayMondayRadio;
                        RadioButton radioButton4 = (RadioButton) c_2.h(R.id.firstDayMondayRadio, inflate2);
                        if (radioButton4 != null) {
                            i2 = R.id.firstDaySaturdayRadio;
                            RadioButton radioButton5 = (RadioButton) c_2.h(R.id.firstDaySaturdayRadio, inflate2);
                            if (radioButton5 != null) {
                                i2 = R.id.firstDaySundayRadio;
                                RadioButton radioButton6 = (RadioButton) c_2.h(R.id.firstDaySundayRadio, inflate2);
                                if (radioButton6 != null) {
                                    i2 = R.id.firstDaySaturdayRow;
                                    ConstraintLayout constraintLayout5 = (ConstraintLayout) c_2.h(R.id.firstDaySaturdayRow, inflate2);
                                    if (constraintLayout5 != null) {
                                        i2 = R.id.firstDaySundayRow;
                                        ConstraintLayout constraintLayout6 = (ConstraintLayout) c_2.h(R.id.firstDaySundayRow, inflate2);
                                        if (constraintLayout6 != null) {
                                            i2 = R.id.firstDayClose;
                                            TextView textView10 = (TextView) c_2.h(R.id.firstDayClose, inflate2);
                                            if (textView10 != null) {
                                                i2 = R.id.firstDayMondayLabel;
                                                TextView textView11 = (TextView) c_2.h(R.id.firstDayMondayLabel, inflate2);
                                                if (textView11 != null) {
                                                    i2 = R.id.firstDaySaturdayLabel;
                                                    TextView textView12 = (TextView) c_2.h(R.id.firstDaySaturdayLabel, inflate2);
                                                    if (textView12 != null) {
                                                        i2 = R.id.firstDayApply;
                                                        TextView textView13 = (TextView) c_2.h(R.id.firstDayApply, inflate2);
                                                        if (textView13 != null) {
                                                            i2 = R.id.firstDaySundayLabel;
                                                            TextView textView14 = (TextView) c_2.h(R.id.firstDaySundayLabel, inflate2);
                                                            if (textView14 != null) {
                                                                // Views are passed in a different order of types
                                                                // than for the time format holder: a row, the group,
                                                                // three radios, two rows and five texts. Which field
                                                                // holds which view therefore has to be read from how
                                                                // the fields are used, as the row handlers in
                                                                // onClick and the pairing notes in onCheckedChanged
                                                                // do.
                                                                this.firstDayBinding = new OptionButtons((ConstraintLayout) inflate2, constraintLayout4, advancedRadioGroup4, radioButton4, radioButton5, radioButton6, constraintLayout5, constraintLayout6, textView10, textView11, textView12, textView13, textView14);
                                                                AlertDialog.Builder builder2 = new AlertDialog.Builder(getContext(), R.style.SettingDialog);
                                                                OptionButtons optionButtons12 = this.firstDayBinding;
                                                                builder2.setView(optionButtons12 != null ? optionButtons12.root : null);
                                                                // The Monday, Saturday and Sunday rows are
                                                                // registered; onClick maps their ids to firstRadio,
                                                                // secondRadio and thirdRadio.
                                                                OptionButtons optionButtons13 = this.firstDayBinding;
                                                                if (optionButtons13 != null) {
                                                                    ConstraintLayout row = optionButtons13.firstOption;
                                                                    if (row != null) {
                                                                        CommonUtilsKt.setDebouncedClickListener(row, this);
                                                                    }
                                                                }
                                                                OptionButtons optionButtons14 = this.firstDayBinding;
                                                                if (optionButtons14 != null) {
                                                                    ConstraintLayout row = optionButtons14.secondOption;
                                                                    if (row != null) {
                                                                        CommonUtilsKt.setDebouncedClickListener(row, this);
                                                                    }
                                                                }
                                                                OptionButtons optionButtons15 = this.firstDayBinding;
                                                                if (optionButtons15 != null) {
                                                                    ConstraintLayout row = optionButtons15.thirdOption;
                                                                    if (row != null) {
                                                                        CommonUtilsKt.setDebouncedClickListener(row, this);
                                                                    }
                                                                }
                                                                OptionButtons optionButtons16 = this.firstDayBinding;
                                                                if (optionButtons16 != null) {
                                                                    // Here the action texts are registered through
                                                                    // fourthText and firstText, not fourthText and
                                                                    // thirdText as in the time format picker; their ids
                                                                    // decide whether onClick runs R.id.firstDayApply or
                                                                    // R.id.firstDayClose.
                                                                    TextView button = optionButtons16.fourthText;
                                                                    if (button != null) {
                                                                        CommonUtilsKt.setDebouncedClickListener(button, this);
                                                                    }
                                                                }
                                                                OptionButtons optionButtons17 = this.firstDayBinding;
                                                                if (optionButtons17 != null) {
                                                                    TextView button = optionButtons17.firstText;
                                                                    if (button != null) {
                                                                        CommonUtilsKt.setDebouncedClickListener(button, this);
                                                                    }
                                                                }
                                                                OptionButtons optionButtons18 = this.firstDayBinding;
                                                                if (optionButtons18 != null) {
                                                                    // Checked changes in this group also go to
                                                                    // onCheckedChanged, whose last three branches handle
                                                                    // the Monday, Saturday and Sunday radio ids.
                                                                    AdvancedRadioGroup group = optionButtons18.radioGroup;
                                                                    if (group != null) {
                                                                        group.setOnCheckedChangeListener(this);
                                                                    }
                                                                }
                                                                // WeekStartClickHandler is started on the fragment's
                                                                // scope with this fragment, before the dialog is
                                                                // created and shown.
                                                                CoroutineUtils.launch(ContextUtils.getScope(this), null, 0, new WeekStartClickHandler(this), 3);
                                                                // Kept so the first day apply and close branches and
                                                                // onDestroyView can dismiss it; reopening the picker
                                                                // replaces this field and firstDayBinding.
                                                                AlertDialog create2 = builder2.create();
                                                                this.firstDayDialog = create2;
                                                                if (create2 != null) {
                                                                    Window window = create2.getWindow();
                                                                    if (window != null) {
                                                                        FragmentKtUtils.setWindowBackground(0, window);
                                                                    }
                                                                }
                                                                Dialog dialog4 = this.firstDayDialog;
                                                                if (dialog4 != null) {
                                                                    dialog4.show();
                                                                }
                                                                return;
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached only when a lookup returned null; i2 names the first missing child of the
            // first day layout.
            throw new NullPointerException("Missing required view with ID: ".concat(inflate2.getResources().getResourceName(i2)));
        } else if (id == R.id.settingMoodToggle) {
            // Mood switch row. The checkbox is the switch row's leadingView, and the tap sets it
            // to the negation of its current state. If the binding, the row or the box is missing,
            // nothing changes.
            ReminderContentBinding reminderContentBinding = this.binding;
            if (reminderContentBinding != null) {
                LayoutDiaryLockBinding toggleRow = reminderContentBinding.moodToggleRow;
                if (toggleRow != null) {
                    MaterialCheckBox materialCheckBox = (MaterialCheckBox) toggleRow.leadingView;
                    if (materialCheckBox != null) {
                        Boolean checked = materialCheckBox.isChecked();
                        // The Boolean read just above goes through AppHelper.checkNotNull before
                        // it is unboxed by the negation.
                        AppHelper.checkNotNull(checked);
                        materialCheckBox.setChecked(!checked);
                    }
                }
            }
        } else if (id == R.id.settingMood) {
            // Mood row. checked stays null when the binding, the row or the box is missing, and it
            // goes through AppHelper.checkNotNull before the if unboxes it. With the box unchecked
            // the tap is ignored, which together with setOptionsEnabled(false) clearing this row's
            // listener keeps the mood settings closed while the switch is off.
            Boolean checked = null;
            ReminderContentBinding reminderContentBinding2 = this.binding;
            if (reminderContentBinding2 != null) {
                LayoutDiaryLockBinding toggleRow = reminderContentBinding2.moodToggleRow;
                if (toggleRow != null) {
                    MaterialCheckBox materialCheckBox = (MaterialCheckBox) toggleRow.leadingView;
                    if (materialCheckBox != null) {
                        checked = materialCheckBox.isChecked();
                    }
                }
            }
            AppHelper.checkNotNull(checked);
            if (checked) {
                FragmentActivity activity = getActivity();
                if (activity != null) {
                    AppHelper.logEvent(activity, "hd_setting_mood_clicked", null, 0L, 6);
                }
                FragmentActivity hostActivity = getActivity();
                if (hostActivity != null) {
                    // Uses the same R.id.settings container as the reminder row, with a new
                    // ReminderSettingsFragment on each tap.
                    CommonUtilsKt.replaceFragment(hostActivity, new ReminderSettingsFragment(), R.id.settings);
                }
            }
        } else if (id == R.id.timeFormatSystemRow) {
            // These ids are the rows looked up when the time format picker was built:
            // R.id.timeFormatSystemRow, R.id.timeFormat24Row and R.id.timeFormat12Row. Tapping a row
            // checks its radio. Before the picker has been opened the binding is null and the tap
            // does nothing.
            OptionButtons optionButtons8 = this.timeFormatBinding;
            if (optionButtons8 != null) {
                CompoundButton radio = optionButtons8.thirdRadio;
                if (radio != null) {
                    radio.setChecked(true);
                }
            }
        } else if (id == R.id.timeFormat24Row) {
            // 24 hour row: checks secondRadio.
            OptionButtons optionButtons9 = this.timeFormatBinding;
            if (optionButtons9 != null) {
                CompoundButton radio = optionButtons9.secondRadio;
                if (radio != null) {
                    radio.setChecked(true);
                }
            }
        } else if (id == R.id.timeFormat12Row) {
            // 12 hour row: checks firstRadio.
            OptionButtons optionButtons10 = this.timeFormatBinding;
            if (optionButtons10 != null) {
                CompoundButton radio = optionButtons10.firstRadio;
                if (radio != null) {
                    radio.setChecked(true);
                }
            }
        } else if (id == R.id.timeFormatApply) {
            // Apply for time format. The checked radio id comes from the group, or null when the
            // picker was never opened. Only the three known radio ids lead anywhere; with null or
            // any other id no branch runs, the screen text is left alone and the dialog stays
            // open. Each match writes its string into the screen's time format value, starts its
            // own task and then dismisses the dialog.
            OptionButtons optionButtons11 = this.timeFormatBinding;
            AdvancedRadioGroup advancedRadioGroup;
            Integer num;
            if (optionButtons11 != null && (advancedRadioGroup = optionButtons11.radioGroup) != null) {
                num = advancedRadioGroup.getCheckedRadioId();
            } else {
                num = null;
            }
            if (num != null && num.intValue() == R.id.timeFormatSystemRadio) {
                // System default chosen: the time format value shows R.string.system_default and
                // ReminderTimeSaver is started.
                ReminderContentBinding reminderContentBinding3 = this.binding;
                if (reminderContentBinding3 != null) {
                    LayoutDiaryLockBinding row = reminderContentBinding3.timeFormatRow;
                    if (row != null) {
                        TextView value = row.valueText;
                        if (value != null) {
                            value.setText(getResources().getString(R.string.system_default));
                        }
                    }
                }
                CoroutineUtils.launch(ContextUtils.getScope(this), null, 0, new ReminderTimeSaver(this), 3);
                // Dismissed after the task is started. The field is not cleared here, so the
                // dialog stays referenced until the picker is reopened or the view is destroyed.
                Dialog dialog = this.timeFormatDialog;
                if (dialog != null) {
                    dialog.dismiss();
                }
            } else if (num != null && num.intValue() == R.id.timeFormat12Radio) {
                // 12 hour chosen: the value shows R.string.hours_12 and ReminderRepeatSaver is
                // started.
                ReminderContentBinding reminderContentBinding4 = this.binding;
                if (reminderContentBinding4 != null) {
                    LayoutDiaryLockBinding row = reminderContentBinding4.timeFormatRow;
                    if (row != null) {
                        TextView value = row.valueText;
                        if (value != null) {
                            value.setText(getResources().getString(R.string.hours_12));
                        }
                    }
                }
                CoroutineUtils.launch(ContextUtils.getScope(this), null, 0, new ReminderRepeatSaver(this), 3);
                Dialog dialog = this.timeFormatDialog;
                if (dialog != null) {
                    dialog.dismiss();
                }
            } else if (num != null && num.intValue() == R.id.timeFormat24Radio) {
                // 24 hour chosen: the value shows R.string.hours_24 and ReminderSoundSaver is
                // started.
                ReminderContentBinding reminderContentBinding5 = this.binding;
                if (reminderContentBinding5 != null) {
                    LayoutDiaryLockBinding row = reminderContentBinding5.timeFormatRow;
                    if (row != null) {
                        TextView value = row.valueText;
                        if (value != null) {
                            value.setText(getResources().getString(R.string.hours_24));
                        }
                    }
                }
                CoroutineUtils.launch(ContextUtils.getScope(this), null, 0, new ReminderSoundSaver(this), 3);
                Dialog dialog = this.timeFormatDialog;
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        } else if (id == R.id.timeFormatClose) {
            // Close dismisses without reading the radios, so an unapplied choice is dropped and
            // the screen value keeps what it showed before the picker opened.
            Dialog dialog3 = this.timeFormatDialog;
            if (dialog3 != null) {
                dialog3.dismiss();
            }
        } else if (id == R.id.firstDayMondayRow) {
            // These are the first-day picker's rows (R.id.firstDayMondayRow, R.id.firstDaySaturdayRow
            // and R.id.firstDaySundayRow). Each tap checks the matching radio. Nothing happens while
            // firstDayBinding is still null.
            OptionButtons optionButtons19 = this.firstDayBinding;
            if (optionButtons19 != null) {
                CompoundButton radio = optionButtons19.firstRadio;
                if (radio != null) {
                    radio.setChecked(true);
                }
            }
        } else if (id == R.id.firstDaySaturdayRow) {
            // Saturday row: checks secondRadio.
            OptionButtons optionButtons20 = this.firstDayBinding;
            if (optionButtons20 != null) {
                CompoundButton radio = optionButtons20.secondRadio;
                if (radio != null) {
                    radio.setChecked(true);
                }
            }
        } else if (id == R.id.firstDaySundayRow) {
            // Sunday row: checks thirdRadio.
            OptionButtons optionButtons21 = this.firstDayBinding;
            if (optionButtons21 != null) {
                CompoundButton radio = optionButtons21.thirdRadio;
                if (radio != null) {
                    radio.setChecked(true);
                }
            }
        } else if (id == R.id.firstDayApply) {
            // Apply for the first day, in the same pattern as time format apply. With null or an
            // unknown id nothing is written and the dialog stays open.
            OptionButtons optionButtons22 = this.firstDayBinding;
            AdvancedRadioGroup advancedRadioGroup;
            Integer num;
            if (optionButtons22 != null && (advancedRadioGroup = optionButtons22.radioGroup) != null) {
                num = advancedRadioGroup.getCheckedRadioId();
            } else {
                num = null;
            }
            if (num != null && num.intValue() == R.id.firstDayMondayRadio) {
                // Monday chosen: firstDayRow's value shows R.string.monday and
                // WeekStartFirstOptionSaver is started before the dismiss.
                ReminderContentBinding reminderContentBinding6 = this.binding;
                if (reminderContentBinding6 != null) {
                    LayoutDiaryLockBinding row = reminderContentBinding6.firstDayRow;
                    if (row != null) {
                        TextView value = row.valueText;
                        if (value != null) {
                            value.setText(getResources().getString(R.string.monday));
                        }
                    }
                }
                CoroutineUtils.launch(ContextUtils.getScope(this), null, 0, new WeekStartFirstOptionSaver(this), 3);
                Dialog dialog = this.firstDayDialog;
                if (dialog != null) {
                    dialog.dismiss();
                }
            } else if (num != null && num.intValue() == R.id.firstDaySaturdayRadio) {
                // Saturday chosen: the value shows R.string.saturday and
                // WeekStartSecondOptionSaver is started.
                ReminderContentBinding reminderContentBinding7 = this.binding;
                if (reminderContentBinding7 != null) {
                    LayoutDiaryLockBinding row = reminderContentBinding7.firstDayRow;
                    if (row != null) {
                        TextView value = row.valueText;
                        if (value != null) {
                            value.setText(getResources().getString(R.string.saturday));
                        }
                    }
                }
                CoroutineUtils.launch(ContextUtils.getScope(this), null, 0, new WeekStartSecondOptionSaver(this), 3);
                Dialog dialog = this.firstDayDialog;
                if (dialog != null) {
                    dialog.dismiss();
                }
            } else if (num != null && num.intValue() == R.id.firstDaySundayRadio) {
                // Sunday chosen: the value shows R.string.sunday and WeekStartThirdOptionSaver is
                // started.
                ReminderContentBinding reminderContentBinding8 = this.binding;
                if (reminderContentBinding8 != null) {
                    LayoutDiaryLockBinding row = reminderContentBinding8.firstDayRow;
                    if (row != null) {
                        TextView value = row.valueText;
                        if (value != null) {
                            value.setText(getResources().getString(R.string.sunday));
                        }
                    }
                }
                CoroutineUtils.launch(ContextUtils.getScope(this), null, 0, new WeekStartThirdOptionSaver(this), 3);
                Dialog dialog = this.firstDayDialog;
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        } else if (id == R.id.firstDayClose) {
            // Close for the first day picker; as with time format, the checked radio is not read
            // and nothing is written to the screen.
            Dialog dialog5 = this.firstDayDialog;
            if (dialog5 != null) {
                dialog5.dismiss();
            }
        }
    }

    @Override
    public final void onAttach(Context context) {
        AppHelper.checkNotNullParameter(context, "context");
        super.onAttach(context);
        // back press handling bound to this fragment's lifecycle
        q0_2 callback = new q0_2(this, 13);
        // Registration uses the addCallback overload that takes a lifecycle owner, so AndroidX
        // enables the callback only while this fragment is at least started and removes it once
        // the fragment is destroyed.
        ComponentActivity activity = getActivity();
        if (activity != null) {
            OnBackPressedDispatcher onBackPressedDispatcher = activity.getOnBackPressedDispatcher();
            if (onBackPressedDispatcher != null) {
                onBackPressedDispatcher.addCallback(this, callback);
            }
        }
    }

    @Override
    public final void onCheckBoxClicked(MaterialCheckBox materialCheckBox) {
        AppHelper.checkNotNullParameter(materialCheckBox, "checkBox");
        setOptionsEnabled(materialCheckBox.isChecked());
        CoroutineUtils.launch(ContextUtils.getScope(this), null, 0, new ReminderCheckBoxSaver(this, materialCheckBox), 3);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        BaseBundle arguments = getArguments();
        if (arguments != null) {
            arguments.getString("param1");
            arguments.getString("param2");
        }
    }

    @Override
    public final void onCheckedChanged(AdvancedRadioGroup advancedRadioGroup, int i) {
        AppHelper.checkNotNullParameter(advancedRadioGroup, "group");
        Context context = getContext();
        Integer num = null;
        Typeface typeface = null;
        if (context != null) {
            // Both fonts are loaded before branching. If the fragment has no context at that
            // moment, they stay null and are then passed to setTypeface as null.
            typeface = ResourcesCompat.getFont(context, R.font.poppins_bold);
        }
        Context context2 = getContext();
        Typeface typeface2 = null;
        if (context2 != null) {
            typeface2 = ResourcesCompat.getFont(context2, R.font.poppins_regular);
        }
        // Example, moving from 24 hour to system default: thirdOption gets the selected colour,
        // firstOption and secondOption get highlightColor, fifthText turns primary medium and
        // bold, and secondText and firstText turn secondary and regular, which clears the earlier
        // 24 hour highlight.
        if (i == R.id.timeFormatSystemRadio) {
            OptionButtons optionButtons = this.timeFormatBinding;
            if (optionButtons != null) {
                View row = optionButtons.thirdOption;
                if (row != null) {
                    Context context3 = row.getContext();
                    if (context3 != null) {
                        // The selected row's background comes from themeColorItemSelected,
                        // resolved against that row's own context. It is applied before the other
                        // rows are recoloured, but each branch touches disjoint rows, so the order
                        // does not change the result.
                        num = AppUtils.resolveThemeAttribute(R.attr.themeColorItemSelected, context3);
                    }
                }
            }
            // If the row or its context is missing, num stays null and the chosen row keeps its
            // old background, while the other two rows are still repainted below.
            if (num != null) {
                int intValue = num.intValue();
                OptionButtons optionButtons2 = this.timeFormatBinding;
                if (optionButtons2 != null) {
                    View row = optionButtons2.thirdOption;
                    if (row != null) {
                        row.setBackgroundColor(intValue);
                    }
                }
            }
            Integer num2 = this.highlightColor;
            if (num2 != null) {
                int intValue2 = num2.intValue();
                OptionButtons optionButtons3 = this.timeFormatBinding;
                if (optionButtons3 != null) {
                    View row = optionButtons3.firstOption;
                    if (row != null) {
                        row.setBackgroundColor(intValue2);
                    }
                }
                OptionButtons optionButtons4 = this.timeFormatBinding;
                if (optionButtons4 != null) {
                    View row = optionButtons4.secondOption;
                    if (row != null) {
                        row.setBackgroundColor(intValue2);
                    }
                }
            }
            // Unlike the getContext calls used for the fonts, requireContext throws when the
            // fragment has no context, so a radio change after detach fails at this point instead
            // of being skipped.
            Context requireContext = requireContext();
            AppHelper.checkNotNullExpressionValue(requireContext, "requireContext(...)");
            // Row and label names do not line up by position, so check both before editing a
            // branch. In the time format picker, thirdOption pairs with fifthText, secondOption
            // with secondText, and firstOption with firstText. In the first-day picker,
            // firstOption pairs with secondText, secondOption with thirdText, and thirdOption with
            // fifthText. The selected label always gets themeColorPrimaryMedium and the first font.
            // The other labels get themeColorTextSecondary and the second font.
            int resolveThemeAttribute = AppUtils.resolveThemeAttribute(R.attr.themeColorPrimaryMedium, requireContext);
            Context requireContext2 = requireContext();
            AppHelper.checkNotNullExpressionValue(requireContext2, "requireContext(...)");
            int resolveThemeAttribute2 = AppUtils.resolveThemeAttribute(R.attr.themeColorTextSecondary, requireContext2);
            OptionButtons optionButtons5 = this.timeFormatBinding;
            if (optionButtons5 != null) {
                TextView label = optionButtons5.fifthText;
                if (label != null) {
                    label.setTextColor(resolveThemeAttribute);
                }
            }
            OptionButtons optionButtons6 = this.timeFormatBinding;
            if (optionButtons6 != null) {
                TextView label = optionButtons6.secondText;
                if (label != null) {
                    label.setTextColor(resolveThemeAttribute2);
                }
            }
            OptionButtons optionButtons7 = this.timeFormatBinding;
            if (optionButtons7 != null) {
                TextView label = optionButtons7.firstText;
                if (label != null) {
                    label.setTextColor(resolveThemeAttribute2);
                }
            }
            OptionButtons optionButtons8 = this.timeFormatBinding;
            if (optionButtons8 != null) {
                TextView label = optionButtons8.fifthText;
                if (label != null) {
                    label.setTypeface(typeface);
                }
            }
            OptionButtons optionButtons9 = this.timeFormatBinding;
            if (optionButtons9 != null) {
                TextView label = optionButtons9.secondText;
                if (label != null) {
                    label.setTypeface(typeface2);
                }
            }
            OptionButtons optionButtons10 = this.timeFormatBinding;
            if (optionButtons10 != null) {
                TextView label = optionButtons10.firstText;
                if (label != null) {
                    label.setTypeface(typeface2);
                }
            }
        } else if (i == R.id.timeFormat24Radio) {
            // 24 hour chosen: thirdOption and firstOption take highlightColor first, then
            // secondOption takes the selected colour resolved from its own context. secondText is
            // the label that turns primary medium and bold.
            Integer num3 = this.highlightColor;
            if (num3 != null) {
                int intValue3 = num3.intValue();
                OptionButtons optionButtons11 = this.timeFormatBinding;
                if (optionButtons11 != null) {
                    View row = optionButtons11.thirdOption;
                    if (row != null) {
                        row.setBackgroundColor(intValue3);
                    }
                }
                OptionButtons optionButtons12 = this.timeFormatBinding;
                if (optionButtons12 != null) {
                    View row = optionButtons12.firstOption;
                    if (row != null) {
                        row.setBackgroundColor(intValue3);
                    }
                }
            }
            OptionButtons optionButtons13 = this.timeFormatBinding;
            if (optionButtons13 != null) {
                View row = optionButtons13.secondOption;
                if (row != null) {
                    Context context4 = row.getContext();
                    if (context4 != null) {
                        num = AppUtils.resolveThemeAttribute(R.attr.themeColorItemSelected, context4);
                    }
                }
            }
            // As in the other branches, a null num leaves the chosen row's background as it was.
            if (num != null) {
                int intValue4 = num.intValue();
                OptionButtons optionButtons14 = this.timeFormatBinding;
                if (optionButtons14 != null) {
                    View row = optionButtons14.secondOption;
                    if (row != null) {
                        row.setBackgroundColor(intValue4);
                    }
                }
            }
            // The secondary colour is resolved once and reused for fifthText and firstText; the
            // primary colour is resolved separately just before secondText is painted.
            Context requireContext3 = requireContext();
            AppHelper.checkNotNullExpressionValue(requireContext3, "requireContext(...)");
            int resolveThemeAttribute3 = AppUtils.resolveThemeAttribute(R.attr.themeColorTextSecondary, requireContext3);
            OptionButtons optionButtons15 = this.timeFormatBinding;
            if (optionButtons15 != null) {
                TextView label = optionButtons15.fifthText;
                if (label != null) {
                    label.setTextColor(resolveThemeAttribute3);
                }
            }
            Context requireContext4 = requireContext();
            AppHelper.checkNotNullExpressionValue(requireContext4, "requireContext(...)");
            int resolveThemeAttribute4 = AppUtils.resolveThemeAttribute(R.attr.themeColorPrimaryMedium, requireContext4);
            OptionButtons optionButtons16 = this.timeFormatBinding;
            if (optionButtons16 != null) {
                TextView label = optionButtons16.secondText;
                if (label != null) {
                    label.setTextColor(resolveThemeAttribute4);
                }
            }
            OptionButtons optionButtons17 = this.timeFormatBinding;
            if (optionButtons17 != null) {
                TextView label = optionButtons17.firstText;
                if (label != null) {
                    label.setTextColor(resolveThemeAttribute3);
                }
            }
            OptionButtons optionButtons18 = this.timeFormatBinding;
            if (optionButtons18 != null) {
                TextView label = optionButtons18.fifthText;
                if (label != null) {
                    label.setTypeface(typeface2);
                }
            }
            OptionButtons optionButtons19 = this.timeFormatBinding;
            if (optionButtons19 != null) {
                TextView label = optionButtons19.secondText;
                if (label != null) {
                    label.setTypeface(typeface);
                }
            }
            OptionButtons optionButtons20 = this.timeFormatBinding;
            if (optionButtons20 != null) {
                TextView label = optionButtons20.firstText;
                if (label != null) {
                    label.setTypeface(typeface2);
                }
            }
        } else if (i == R.id.timeFormat12Radio) {
            // 12 hour chosen: thirdOption and secondOption take highlightColor, and firstOption
            // takes the selected colour. firstText is the label that turns primary medium and
            // bold, while fifthText and secondText turn secondary and regular.
            Integer num4 = this.highlightColor;
            if (num4 != null) {
                int intValue5 = num4.intValue();
                OptionButtons optionButtons21 = this.timeFormatBinding;
                if (optionButtons21 != null) {
                    View row = optionButtons21.thirdOption;
                    if (row != null) {
                        row.setBackgroundColor(intValue5);
                    }
                }
                OptionButtons optionButtons22 = this.timeFormatBinding;
                if (optionButtons22 != null) {
                    View row = optionButtons22.secondOption;
                    if (row != null) {
                        row.setBackgroundColor(intValue5);
                    }
                }
            }
            OptionButtons optionButtons23 = this.timeFormatBinding;
            if (optionButtons23 != null) {
                View row = optionButtons23.firstOption;
                if (row != null) {
                    Context context5 = row.getContext();
                    if (context5 != null) {
                        num = AppUtils.resolveThemeAttribute(R.attr.themeColorItemSelected, context5);
                    }
                }
            }
            if (num != null) {
                int intValue6 = num.intValue();
                OptionButtons optionButtons24 = this.timeFormatBinding;
                if (optionButtons24 != null) {
                    View row = optionButtons24.firstOption;
                    if (row != null) {
                        row.setBackgroundColor(intValue6);
                    }
                }
            }
            Context requireContext5 = requireContext();
            AppHelper.checkNotNullExpressionValue(requireContext5, "requireContext(...)");
            int resolveThemeAttribute5 = AppUtils.resolveThemeAttribute(R.attr.themeColorTextSecondary, requireContext5);
            OptionButtons optionButtons25 = this.timeFormatBinding;
            if (optionButtons25 != null) {
                TextView label = optionButtons25.fifthText;
                if (label != null) {
                    label.setTextColor(resolveThemeAttribute5);
                }
            }
            OptionButtons optionButtons26 = this.timeFormatBinding;
            if (optionButtons26 != null) {
                TextView label = optionButtons26.secondText;
                if (label != null) {
                    label.setTextColor(resolveThemeAttribute5);
                }
            }
            // The primary colour is resolved only after the two secondary labels are painted; the
            // order of these calls does not change the result, since each label is set exactly
            // once in this branch.
            Context requireContext6 = requireContext();
            AppHelper.checkNotNullExpressionValue(requireContext6, "requireContext(...)");
            int resolveThemeAttribute6 = AppUtils.resolveThemeAttribute(R.attr.themeColorPrimaryMedium, requireContext6);
            OptionButtons optionButtons27 = this.timeFormatBinding;
            if (optionButtons27 != null) {
                TextView label = optionButtons27.firstText;
                if (label != null) {
                    label.setTextColor(resolveThemeAttribute6);
                }
            }
            OptionButtons optionButtons28 = this.timeFormatBinding;
            if (optionButtons28 != null) {
                TextView label = optionButtons28.fifthText;
                if (label != null) {
                    label.setTypeface(typeface2);
                }
            }
            OptionButtons optionButtons29 = this.timeFormatBinding;
            if (optionButtons29 != null) {
                TextView label = optionButtons29.secondText;
                if (label != null) {
                    label.setTypeface(typeface2);
                }
            }
            OptionButtons optionButtons30 = this.timeFormatBinding;
            if (optionButtons30 != null) {
                TextView label = optionButtons30.firstText;
                if (label != null) {
                    label.setTypeface(typeface);
                }
            }
        } else if (i == R.id.firstDayMondayRadio) {
            // Monday chosen. Unlike the other five branches, the selected colour is resolved
            // against the dialog root's context rather than the chosen row's, and then applied to
            // firstOption. Following the pairing above, secondText is the Monday label that turns
            // primary medium and bold.
            OptionButtons optionButtons31 = this.firstDayBinding;
            if (optionButtons31 != null) {
                View root = optionButtons31.root;
                if (root != null) {
                    Context context6 = root.getContext();
                    if (context6 != null) {
                        num = AppUtils.resolveThemeAttribute(R.attr.themeColorItemSelected, context6);
                    }
                }
            }
            if (num != null) {
                int intValue7 = num.intValue();
                OptionButtons optionButtons32 = this.firstDayBinding;
                if (optionButtons32 != null) {
                    View row = optionButtons32.firstOption;
                    if (row != null) {
                        row.setBackgroundColor(intValue7);
                    }
                }
            }
            // secondOption and thirdOption, the Saturday and Sunday rows, take highlightColor when
            // it is set.
            Integer num5 = this.highlightColor;
            if (num5 != null) {
                int intValue8 = num5.intValue();
                OptionButtons optionButtons33 = this.firstDayBinding;
                if (optionButtons33 != null) {
                    View row = optionButtons33.secondOption;
                    if (row != null) {
                        row.setBackgroundColor(intValue8);
                    }
                }
                OptionButtons optionButtons34 = this.firstDayBinding;
                if (optionButtons34 != null) {
                    View row = optionButtons34.thirdOption;
                    if (row != null) {
                        row.setBackgroundColor(intValue8);
                    }
                }
            }
            // Both colours are resolved before any label is painted here; the other branches
            // resolve them nearer their first use, which gives the same values.
            Context requireContext7 = requireContext();
            AppHelper.checkNotNullExpressionValue(requireContext7, "requireContext(...)");
            int resolveThemeAttribute7 = AppUtils.resolveThemeAttribute(R.attr.themeColorTextSecondary, requireContext7);
            Context requireContext8 = requireContext();
            AppHelper.checkNotNullExpressionValue(requireContext8, "requireContext(...)");
            int resolveThemeAttribute8 = AppUtils.resolveThemeAttribute(R.attr.themeColorPrimaryMedium, requireContext8);
            OptionButtons optionButtons35 = this.firstDayBinding;
            if (optionButtons35 != null) {
                TextView label = optionButtons35.secondText;
                if (label != null) {
                    label.setTextColor(resolveThemeAttribute8);
                }
            }
            OptionButtons optionButtons36 = this.firstDayBinding;
            if (optionButtons36 != null) {
                TextView label = optionButtons36.thirdText;
                if (label != null) {
                    label.setTextColor(resolveThemeAttribute7);
                }
            }
            OptionButtons optionButtons37 = this.firstDayBinding;
            if (optionButtons37 != null) {
                TextView label = optionButtons37.fifthText;
                if (label != null) {
                    label.setTextColor(resolveThemeAttribute7);
                }
            }
            OptionButtons optionButtons38 = this.firstDayBinding;
            if (optionButtons38 != null) {
                TextView label = optionButtons38.secondText;
                if (label != null) {
                    label.setTypeface(typeface);
                }
            }
            OptionButtons optionButtons39 = this.firstDayBinding;
            if (optionButtons39 != null) {
                TextView label = optionButtons39.thirdText;
                if (label != null) {
                    label.setTypeface(typeface2);
                }
            }
            OptionButtons optionButtons40 = this.firstDayBinding;
            if (optionButtons40 != null) {
                TextView label = optionButtons40.fifthText;
                if (label != null) {
                    label.setTypeface(typeface2);
                }
            }
        } else if (i == R.id.firstDaySaturdayRadio) {
            // Saturday chosen: firstOption and thirdOption take highlightColor, secondOption takes
            // the selected colour, and thirdText is the label that turns primary medium and bold.
            Integer num6 = this.highlightColor;
            if (num6 != null) {
                int intValue9 = num6.intValue();
                OptionButtons optionButtons41 = this.firstDayBinding;
                if (optionButtons41 != null) {
                    View row = optionButtons41.firstOption;
                    if (row != null) {
                        row.setBackgroundColor(intValue9);
                    }
                }
                OptionButtons optionButtons42 = this.firstDayBinding;
                if (optionButtons42 != null) {
                    View row = optionButtons42.thirdOption;
                    if (row != null) {
                        row.setBackgroundColor(intValue9);
                    }
                }
            }
            OptionButtons optionButtons43 = this.firstDayBinding;
            if (optionButtons43 != null) {
                View row = optionButtons43.secondOption;
                if (row != null) {
                    Context context7 = row.getContext();
                    if (context7 != null) {
                        num = AppUtils.resolveThemeAttribute(R.attr.themeColorItemSelected, context7);
                    }
                }
            }
            if (num != null) {
                int intValue10 = num.intValue();
                OptionButtons optionButtons44 = this.firstDayBinding;
                if (optionButtons44 != null) {
                    View row = optionButtons44.secondOption;
                    if (row != null) {
                        row.setBackgroundColor(intValue10);
                    }
                }
            }
            // secondText and fifthText, the Monday and Sunday labels, share the secondary colour
            // resolved here.
            Context requireContext9 = requireContext();
            AppHelper.checkNotNullExpressionValue(requireContext9, "requireContext(...)");
            int resolveThemeAttribute9 = AppUtils.resolveThemeAttribute(R.attr.themeColorTextSecondary, requireContext9);
            OptionButtons optionButtons45 = this.firstDayBinding;
            if (optionButtons45 != null) {
                TextView label = optionButtons45.secondText;
                if (label != null) {
                    label.setTextColor(resolveThemeAttribute9);
                }
            }
            Context requireContext10 = requireContext();
            AppHelper.checkNotNullExpressionValue(requireContext10, "requireContext(...)");
            int resolveThemeAttribute10 = AppUtils.resolveThemeAttribute(R.attr.themeColorPrimaryMedium, requireContext10);
            OptionButtons optionButtons46 = this.firstDayBinding;
            if (optionButtons46 != null) {
                TextView label = optionButtons46.thirdText;
                if (label != null) {
                    label.setTextColor(resolveThemeAttribute10);
                }
            }
            OptionButtons optionButtons47 = this.firstDayBinding;
            if (optionButtons47 != null) {
                TextView label = optionButtons47.fifthText;
                if (label != null) {
                    label.setTextColor(resolveThemeAttribute9);
                }
            }
            OptionButtons optionButtons48 = this.firstDayBinding;
            if (optionButtons48 != null) {
                TextView label = optionButtons48.secondText;
                if (label != null) {
                    label.setTypeface(typeface2);
                }
            }
            OptionButtons optionButtons49 = this.firstDayBinding;
            if (optionButtons49 != null) {
                TextView label = optionButtons49.thirdText;
                if (label != null) {
                    label.setTypeface(typeface);
                }
            }
            OptionButtons optionButtons50 = this.firstDayBinding;
            if (optionButtons50 != null) {
                TextView label = optionButtons50.fifthText;
                if (label != null) {
                    label.setTypeface(typeface2);
                }
            }
        } else if (i == R.id.firstDaySundayRadio) {
            // Sunday chosen: firstOption and secondOption take highlightColor, thirdOption takes
            // the selected colour, and fifthText is the label that turns primary medium and bold.
            Integer num7 = this.highlightColor;
            if (num7 != null) {
                int intValue11 = num7.intValue();
                OptionButtons optionButtons51 = this.firstDayBinding;
                if (optionButtons51 != null) {
                    View row = optionButtons51.firstOption;
                    if (row != null) {
                        row.setBackgroundColor(intValue11);
                    }
                }
                OptionButtons optionButtons52 = this.firstDayBinding;
                if (optionButtons52 != null) {
                    View row = optionButtons52.secondOption;
                    if (row != null) {
                        row.setBackgroundColor(intValue11);
                    }
                }
            }
            OptionButtons optionButtons53 = this.firstDayBinding;
            if (optionButtons53 != null) {
                View row = optionButtons53.thirdOption;
                if (row != null) {
                    Context context8 = row.getContext();
                    if (context8 != null) {
                        num = AppUtils.resolveThemeAttribute(R.attr.themeColorItemSelected, context8);
                    }
                }
            }
            if (num != null) {
                int intValue12 = num.intValue();
                OptionButtons optionButtons54 = this.firstDayBinding;
                if (optionButtons54 != null) {
                    View row = optionButtons54.thirdOption;
                    if (row != null) {
                        row.setBackgroundColor(intValue12);
                    }
                }
            }
            // secondText and thirdText, the Monday and Saturday labels, get the secondary colour
            // and the regular font.
            Context requireContext11 = requireContext();
            AppHelper.checkNotNullExpressionValue(requireContext11, "requireContext(...)");
            int resolveThemeAttribute11 = AppUtils.resolveThemeAttribute(R.attr.themeColorTextSecondary, requireContext11);
            OptionButtons optionButtons55 = this.firstDayBinding;
            if (optionButtons55 != null) {
                TextView label = optionButtons55.secondText;
                if (label != null) {
                    label.setTextColor(resolveThemeAttribute11);
                }
            }
            OptionButtons optionButtons56 = this.firstDayBinding;
            if (optionButtons56 != null) {
                TextView label = optionButtons56.thirdText;
                if (label != null) {
                    label.setTextColor(resolveThemeAttribute11);
                }
            }
            Context requireContext12 = requireContext();
            AppHelper.checkNotNullExpressionValue(requireContext12, "requireContext(...)");
            int resolveThemeAttribute12 = AppUtils.resolveThemeAttribute(R.attr.themeColorPrimaryMedium, requireContext12);
            OptionButtons optionButtons57 = this.firstDayBinding;
            if (optionButtons57 != null) {
                TextView label = optionButtons57.fifthText;
                if (label != null) {
                    label.setTextColor(resolveThemeAttribute12);
                }
            }
            OptionButtons optionButtons58 = this.firstDayBinding;
            if (optionButtons58 != null) {
                TextView label = optionButtons58.secondText;
                if (label != null) {
                    label.setTypeface(typeface2);
                }
            }
            OptionButtons optionButtons59 = this.firstDayBinding;
            if (optionButtons59 != null) {
                TextView label = optionButtons59.thirdText;
                if (label != null) {
                    label.setTypeface(typeface2);
                }
            }
            OptionButtons optionButtons60 = this.firstDayBinding;
            if (optionButtons60 != null) {
                TextView label = optionButtons60.fifthText;
                if (label != null) {
                    label.setTypeface(typeface);
                }
            }
        }
    }

    @Override
    public final void onDestroyView() {
        if (this.timeFormatDialog != null) {
            this.timeFormatDialog.dismiss();
            this.timeFormatDialog = null;
        }
        if (this.firstDayDialog != null) {
            this.firstDayDialog.dismiss();
            this.firstDayDialog = null;
        }
        // The holders are cleared even when their dialogs were already null, so no picker view
        // stays reachable through this fragment after its view is gone.
        this.timeFormatBinding = null;
        this.firstDayBinding = null;
        super.onDestroyView();
        CommonUtilsKt.runIfAttached(this, new LambdaDispatcher(6));
    }

    @Override
    public final void onViewBindingReady(ReminderContentBinding layoutBinding) {
        ReminderContentBinding reminderContentBinding = layoutBinding;
        CommonUtilsKt.runIfAttached(this, new UiCallback(this, 25));
    }

    /**
     * Returns the field when set. When it is unset,
     * AppHelper.throwUninitializedPropertyAccessException is called with the property name, and
     * the throw null after it means the method cannot return normally even if that call were to
     * return.
     */
    public final PreferenceUtils getPreferenceUtils() {
        PreferenceUtils preferenceUtils2 = this.preferenceUtils;
        if (preferenceUtils2 != null) {
            return preferenceUtils2;
        }
        AppHelper.throwUninitializedPropertyAccessException("preferenceUtils");
        throw null;
    }

    @Override
    public final void setupClickListeners() {
        ReminderContentBinding reminderContentBinding = this.binding;
        if (reminderContentBinding != null) {
            LayoutDiaryLockBinding row = reminderContentBinding.reminderRow;
            if (row != null) {
                ConstraintLayout root = row.root;
                if (root != null) {
                    CommonUtilsKt.setDebouncedClickListener(root, this);
                }
            }
        }
        ReminderContentBinding reminderContentBinding2 = this.binding;
        if (reminderContentBinding2 != null) {
            ImageView imageView = reminderContentBinding2.backButton;
            if (imageView != null) {
                CommonUtilsKt.setDebouncedClickListener(imageView, this);
            }
        }
        ReminderContentBinding reminderContentBinding3 = this.binding;
        if (reminderContentBinding3 != null) {
            LayoutDiaryLockBinding row = reminderContentBinding3.timeFormatRow;
            if (row != null) {
                ConstraintLayout root = row.root;
                if (root != null) {
                    CommonUtilsKt.setDebouncedClickListener(root, this);
                }
            }
        }
        ReminderContentBinding reminderContentBinding4 = this.binding;
        if (reminderContentBinding4 != null) {
            LayoutDiaryLockBinding row = reminderContentBinding4.firstDayRow;
            if (row != null) {
                ConstraintLayout root = row.root;
                if (root != null) {
                    CommonUtilsKt.setDebouncedClickListener(root, this);
                }
            }
        }
        // This registration is the one setOptionsEnabled(false) removes and
        // setOptionsEnabled(true) puts back.
        ReminderContentBinding reminderContentBinding5 = this.binding;
        if (reminderContentBinding5 != null) {
            LayoutDiaryLockBinding row = reminderContentBinding5.moodRow;
            if (row != null) {
                ConstraintLayout root = row.root;
                if (root != null) {
                    CommonUtilsKt.setDebouncedClickListener(root, this);
                }
            }
        }
        // The switch row's root is clickable as a whole, so a tap anywhere on it reaches the
        // settingMoodToggle branch only if its id matches that branch.
        ReminderContentBinding reminderContentBinding6 = this.binding;
        if (reminderContentBinding6 != null) {
            LayoutDiaryLockBinding row = reminderContentBinding6.moodToggleRow;
            if (row != null) {
                ConstraintLayout root = row.root;
                if (root != null) {
                    CommonUtilsKt.setDebouncedClickListener(root, this);
                }
            }
        }
    }

    /**
     * Reflects the mood switch state on the screen. True makes the mood row's four parts fully
     * opaque, shows R.string.lock_on on the switch row and registers the debounced listener on the
     * mood row. False drops the same four parts to 0.2 alpha, shows R.string.lock_off and clears
     * the mood row's listener with null. onCheckBoxClicked calls it with the box's checked state.
     */
    public final void setOptionsEnabled(boolean z) {
        if (z) {
            ReminderContentBinding reminderContentBinding = this.binding;
            if (reminderContentBinding != null) {
                LayoutDiaryLockBinding row = reminderContentBinding.moodRow;
                if (row != null) {
                    // leadingView is cast to ImageView here, while the switch row's leadingView is
                    // cast to MaterialCheckBox elsewhere; both rows use LayoutDiaryLockBinding but
                    // hold different leading views.
                    View icon = (ImageView) row.leadingView;
                    if (icon != null) {
                        icon.setAlpha(1.0f);
                    }
                }
            }
            ReminderContentBinding reminderContentBinding2 = this.binding;
            if (reminderContentBinding2 != null) {
                LayoutDiaryLockBinding row = reminderContentBinding2.moodRow;
                if (row != null) {
                    View trailing = row.trailingView;
                    if (trailing != null) {
                        trailing.setAlpha(1.0f);
                    }
                }
            }
            ReminderContentBinding reminderContentBinding3 = this.binding;
            if (reminderContentBinding3 != null) {
                LayoutDiaryLockBinding row = reminderContentBinding3.moodRow;
                if (row != null) {
                    View title = row.titleText;
                    if (title != null) {
                        title.setAlpha(1.0f);
                    }
                }
            }
            ReminderContentBinding reminderContentBinding4 = this.binding;
            if (reminderContentBinding4 != null) {
                LayoutDiaryLockBinding row = reminderContentBinding4.moodRow;
                if (row != null) {
                    View value = row.valueText;
                    if (value != null) {
                        value.setAlpha(1.0f);
                    }
                }
            }
            // The text change goes to moodToggleRow, not moodRow: the switch row states its own on
            // or off state, while moodRow is only dimmed or restored.
            ReminderContentBinding reminderContentBinding5 = this.binding;
            if (reminderContentBinding5 != null) {
                LayoutDiaryLockBinding row = reminderContentBinding5.moodToggleRow;
                if (row != null) {
                    TextView value = row.valueText;
                    if (value != null) {
                        value.setText(getResources().getString(R.string.lock_on));
                    }
                }
            }
            // Registering the debounced listener again undoes the null listener set in the false
            // branch, so switching off and on restores the mood row's tap handling.
            ReminderContentBinding reminderContentBinding6 = this.binding;
            if (reminderContentBinding6 != null) {
                LayoutDiaryLockBinding row = reminderContentBinding6.moodRow;
                if (row != null) {
                    ConstraintLayout root = row.root;
                    if (root != null) {
                        CommonUtilsKt.setDebouncedClickListener(root, this);
                    }
                }
            }
        } else {
            // Dimmed to 0.2 alpha rather than hidden, so the row keeps its space in the layout and
            // returns to full opacity when the true branch runs.
            ReminderContentBinding reminderContentBinding7 = this.binding;
            if (reminderContentBinding7 != null) {
                LayoutDiaryLockBinding row = reminderContentBinding7.moodRow;
                if (row != null) {
                    View icon = (ImageView) row.leadingView;
                    if (icon != null) {
                        icon.setAlpha(0.2f);
                    }
                }
            }
            ReminderContentBinding reminderContentBinding8 = this.binding;
            if (reminderContentBinding8 != null) {
                LayoutDiaryLockBinding row = reminderContentBinding8.moodRow;
                if (row != null) {
                    View trailing = row.trailingView;
                    if (trailing != null) {
                        trailing.setAlpha(0.2f);
                    }
                }
            }
            ReminderContentBinding reminderContentBinding9 = this.binding;
            if (reminderContentBinding9 != null) {
                LayoutDiaryLockBinding row = reminderContentBinding9.moodRow;
                if (row != null) {
                    View title = row.titleText;
                    if (title != null) {
                        title.setAlpha(0.2f);
                    }
                }
            }
            ReminderContentBinding reminderContentBinding10 = this.binding;
            if (reminderContentBinding10 != null) {
                LayoutDiaryLockBinding row = reminderContentBinding10.moodRow;
                if (row != null) {
                    View value = row.valueText;
                    if (value != null) {
                        value.setAlpha(0.2f);
                    }
                }
            }
            // Shows R.string.lock_off on the switch row, the counterpart of R.string.lock_on in
            // the true branch.
            ReminderContentBinding reminderContentBinding11 = this.binding;
            if (reminderContentBinding11 != null) {
                LayoutDiaryLockBinding row = reminderContentBinding11.moodToggleRow;
                if (row != null) {
                    TextView value = row.valueText;
                    if (value != null) {
                        value.setText(getResources().getString(R.string.lock_off));
                    }
                }
            }
            // With the listener cleared, taps on the dimmed row no longer reach onClick at all, in
            // addition to the settingMood branch ignoring taps while the box is unchecked.
            ReminderContentBinding reminderContentBinding12 = this.binding;
            if (reminderContentBinding12 != null) {
                LayoutDiaryLockBinding row = reminderContentBinding12.moodRow;
                if (row != null) {
                    View root = row.root;
                    if (root != null) {
                        root.setOnClickListener(null);
                    }
                }
            }
        }
    }
}
