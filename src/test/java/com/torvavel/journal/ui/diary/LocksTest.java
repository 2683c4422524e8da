/*
 * Exercises the app's locks under Robolectric: hiding diary entries behind the locked list, the
 * app lock by PIN, pattern or fingerprint at each start, and resetting a forgotten PIN through the
 * recovery answer. The static helpers carry the shared steps. setPin goes from the drawer's lock
 * settings through two PIN entries and the recovery question. started builds the screen an
 * activity just launched, and returnResult hands a finished screen's result to its launcher,
 * because Robolectric does not deliver activity results on its own. nextStart runs a fresh app
 * start through the splash, and reached picks a screen that start passed through.
 */
package com.torvavel.journal.ui.diary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.hardware.biometrics.BiometricManager;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Looper;
import android.view.ContextThemeWrapper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import app.diary.ui.LockedDiariesFragment;
import app.lockscreen.LockSettingsFragment;

import com.torvavel.journal.AppStart;
import com.torvavel.journal.R;
import com.torvavel.journal.core.pinlockview.PinLockView;
import com.torvavel.journal.ui.MainActivity;
import com.torvavel.journal.ui.lock.PatternLockActivity;
import com.torvavel.journal.ui.lock.PinLockActivity;
import com.torvavel.journal.ui.passcode_recovery.LockRecoveryActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBiometricManager;
import org.robolectric.shadows.ShadowBiometricPrompt;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowFingerprintManager;
import android.os.SystemClock;
import app.journal.support.CommonUtilsKt;
import org.junit.Before;

/** Locks: locked entries from the home list, the app lock by PIN or pattern, passcode recovery. */
@RunWith(RobolectricTestRunner.class)
public class LocksTest {

    /**
     * Backdates the last tap by one full debounce window, so a tap made at once is not swallowed
     * as a double tap.
     */
    @Before
    public void noTapYet() {
        // Each test is a new app process, so no toolbar tap is within the debounce window yet.
        CommonUtilsKt.setLastClickTime(SystemClock.elapsedRealtime() - CommonUtilsKt.DEBOUNCE_MS);
    }

    /**
     * Makes the device ready for fingerprint unlock: a secure keyguard, detected hardware, one
     * enrolled finger, and a biometric manager that reports it can authenticate. The tests call it
     * before the app starts.
     */
    static void enrolFinger() {
        Context app = RuntimeEnvironment.getApplication();
        shadowOf(app.getSystemService(KeyguardManager.class)).setIsKeyguardSecure(true);
        ShadowFingerprintManager fingerprints = Shadow.extract(app.getSystemService(FingerprintManager.class));
        fingerprints.setIsHardwareDetected(true);
        fingerprints.setDefaultFingerprints(1);
        ((ShadowBiometricManager) Shadow.extract(app.getSystemService(BiometricManager.class))).setCanAuthenticate(true);
    }

    /** The user's finger on the sensor. */
    static void finger() {
        // Succeeds the biometric prompt that is currently open; the idle then runs the app's
        // success callback on the main thread.
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps a row action after the list's one-second tap spacing. */
    static void tap(View row, int id) {
        // Idling before the click rather than after lets one tap follow another straight away and
        // still land.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        row.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static View lockedRow(MainActivity main, String title) {
        RecyclerView list = main.findViewById(R.id.lockedRecycler);
        shadowOf(Looper.getMainLooper()).idle();
        // The null check covers a main screen that is not showing the locked list; the helper then
        // returns null, as it does for a missing title.
        for (int i = 0; list != null && i < list.getChildCount(); i++) {
            if (DiaryEditorTest.text(list.getChildAt(i), R.id.titleText).equals(title)) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    /** The drawer's lock row: the app-lock settings. */
    static void lockSettings(MainActivity main) {
        tap(main.getWindow().getDecorView(), R.id.moreButton);
        tap(main.getWindow().getDecorView(), R.id.mineLock);
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.mainFragment) instanceof LockSettingsFragment);
    }

    /** The screen the app started last, built from its intent. */
    static <T extends Activity> ActivityController<T> started(Activity from, Class<T> type) {
        // getNextStartedActivity removes the intent it returns, so each call sees the next screen
        // in start order. When nothing was started the intent is null and getComponent fails.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // setup takes the screen through create, start and resume, and the one-second idle lets
        // its first posted work run.
        ActivityController<T> next = Robolectric.buildActivity(type, intent).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return next;
    }

    /** Draws a pattern through these cells (row * 3 + column) of the 3x3 grid. */
    static void draw(Activity lock, int... cells) {
        View grid = lock.findViewById(R.id.patternView);
        float cell = grid.getWidth() / 3f;
        long now = android.os.SystemClock.uptimeMillis();
        for (int i = 0; i < cells.length; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE;
            // Each touch lands at the centre of a cell: cell c sits in column c % 3 and row c / 3,
            // so cell 5 is at x = 2.5 × width / 3 and y = 1.5 × height / 3. The first touch is a
            // down and the rest are moves, so the cells join into one stroke.
            grid.dispatchTouchEvent(MotionEvent.obtain(now, now, action, (cells[i] % 3 + 0.5f) * cell, (cells[i] / 3 + 0.5f) * grid.getHeight() / 3f, 0));
        }
        // The up ends the stroke and hands the pattern to the screen; the idle lets the screen
        // show its answer.
        grid.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 0, 0, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** Types a PIN on the lock screen's keypad. */
    static void typePin(Activity lock, String pin) {
        PinLockView keypad = lock.findViewById(R.id.pinLockView);
        for (char digit : pin.toCharArray()) {
            // Keys are found by resource name, so digit '7' finds the view named btn7. A character
            // with no such id gives 0, and findViewById then returns null.
            int id = lock.getResources().getIdentifier("btn" + digit, "id", lock.getPackageName());
            keypad.findViewById(id).performClick();
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** Hands a finished screen's result back to the screen that launched it. */
    static void returnResult(Activity main, Activity lock) {
        // Only a finishing screen has a final result to hand over.
        assertTrue(lock.isFinishing());
        // receiveResult matches the lock's own intent to the request that started it, then
        // delivers the result code and data to the launcher's onActivityResult.
        shadowOf(main).receiveResult(lock.getIntent(), shadowOf(lock).getResultCode(), shadowOf(lock).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The recovery screen a new lock opens: the first question, this answer, save. */
    static void answerQuestion(ActivityController<? extends Activity> setUp, String answer) {
        Activity recovery = started(setUp.get(), LockRecoveryActivity.class).get();
        ((EditText) recovery.findViewById(R.id.etAnswer)).setText(answer);
        tap(recovery.getWindow().getDecorView(), R.id.tvSave);
        returnResult(setUp.get(), recovery);
        // Pausing and resuming the set-up screen stands in for the recovery screen covering it and
        // then closing, so whatever the set-up screen does on resume runs.
        setUp.pause().resume();
    }

    /** A new PIN from the drawer's lock settings, with its recovery answer. */
    static void setPin(MainActivity main, String pin, String answer) {
        lockSettings(main);
        // The trailing view of the screen-lock row is its toggle; turning it on opens the PIN
        // set-up.
        tap(main.findViewById(R.id.screen_lock_row), R.id.trailingView);
        ActivityController<PinLockActivity> setUp = started(main, PinLockActivity.class);
        // The PIN is typed twice, once to choose it and once to confirm it.
        typePin(setUp.get(), pin);
        typePin(setUp.get(), pin);
        answerQuestion(setUp, answer);
        // Ends the flow by handing the set-up screen's result to the home screen.
        returnResult(main, setUp.get());
    }

    static String subtitle(Activity lock) {
        return ((TextView) lock.findViewById(R.id.tvSubTitle)).getText().toString();
    }

    /** The next start of the app, through the splash. */
    static AppStart nextStart() throws Exception {
        AppStart start = new AppStart();
        // run drives a fresh start through the splash and records each screen it reached.
        start.run();
        return start;
    }

    static <T extends Activity> T reached(AppStart start, Class<T> type) {
        // Takes the first reached screen of the type. get throws when the start never reached one.
        return type.cast(start.reached.stream().filter(type::isInstance).findFirst().get());
    }

    @Test
    public void pinSetInTheSettingsIsAskedAtTheNextStart() throws Exception {
        setPin((MainActivity) new AppStart().run(), "1234", "Rex");

        PinLockActivity lock = reached(nextStart(), PinLockActivity.class);
        // A wrong PIN keeps the lock open and shows the wrong-PIN subtitle.
        typePin(lock, "9999");
        assertEquals(lock.getString(R.string.pin_wrong_unlock), subtitle(lock));
        assertFalse(lock.isFinishing());
        typePin(lock, "1234");
        assertTrue(lock.isFinishing());
    }

    @Test
    public void keypadButtonsTakeTheButtonSizeGivenInTheLayout() {
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.DefaultTheme);
        PinLockView keypad = new PinLockView(context, Robolectric.buildAttributeSet().addAttribute(R.attr.pinButtonSize, "48dp").build());
        // The size is given in dp, so the expected width is 48 × density in pixels, cut to an int;
        // at a density of 1.5 that is 72.
        assertEquals((int) (48 * context.getResources().getDisplayMetrics().density), keypad.findViewById(R.id.btn1).getLayoutParams().width);
    }

    @Test
    public void fingerprintOptionOpensTheLockWithTheFinger() throws Exception {
        enrolFinger();
        MainActivity main = (MainActivity) new AppStart().run();
        setPin(main, "1234", "Rex");
        // Ticked after the PIN exists, so the next start offers the finger on the PIN screen.
        tap(main.findViewById(R.id.fingerprint_row), R.id.trailingView);
        PinLockActivity lock = reached(nextStart(), PinLockActivity.class);
        // Only the finger is used and no PIN is typed.
        finger();
        assertTrue(lock.isFinishing());
    }

    @Test
    public void fingerprintWithNoFingerEnrolledIsUntickedAndExplainedOnce() throws Exception {
        // A sensor with no finger enrolled: the biometric check answers "none enrolled".
        ((ShadowBiometricManager) Shadow.extract(RuntimeEnvironment.getApplication().getSystemService(BiometricManager.class)))
                .setAuthenticatorType(BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED);
        MainActivity main = (MainActivity) new AppStart().run();
        setPin(main, "1234", "Rex");
        tap(main.findViewById(R.id.fingerprint_row), R.id.trailingView);
        // With no finger enrolled, the toggle ends unticked.
        assertFalse(((CompoundButton) main.findViewById(R.id.fingerprint_row).findViewById(R.id.trailingView)).isChecked());
        String none = main.getString(R.string.lock_fingerprint_none);
        // Counts the dialogs still showing whose option title is the no-finger text. Exactly one
        // means the explanation was not shown twice.
        assertEquals(1, ShadowDialog.getShownDialogs().stream().filter(dialog -> dialog.isShowing()
                && dialog.findViewById(R.id.optionTitle) instanceof TextView label && none.contentEquals(label.getText())).count());
    }

    @Test
    public void patternIsAskedAtEachStartUntilTheLockIsTurnedOff() throws Exception {
        MainActivity main = (MainActivity) new AppStart().run();
        lockSettings(main);
        tap(main.findViewById(R.id.screen_lock_row), R.id.trailingView);
        ActivityController<PinLockActivity> pin = started(main, PinLockActivity.class);
        // Switching to pattern on the PIN set-up screen launches the pattern set-up. Its result
        // goes back to the PIN screen and from there to home.
        tap(pin.get().getWindow().getDecorView(), R.id.switchToPatternParentLayout);
        ActivityController<PatternLockActivity> setUp = started(pin.get(), PatternLockActivity.class);
        // Cells 0, 1, 2 and 5 run along the top row, left to right, then down to the middle right.
        // The same pattern is drawn a second time to confirm it.
        draw(setUp.get(), 0, 1, 2, 5);
        draw(setUp.get(), 0, 1, 2, 5);
        answerQuestion(setUp, "Rex");
        returnResult(pin.get(), setUp.get());
        pin.pause().resume();
        returnResult(main, pin.get());

        AppStart second = nextStart();
        PatternLockActivity lock = reached(second, PatternLockActivity.class);
        // Cells 0, 3, 6 and 7 run down the left column and then to the bottom middle, a shape
        // different from the one that was set.
        draw(lock, 0, 3, 6, 7);
        assertEquals(lock.getString(R.string.pattern_wrong_unlock), ((TextView) lock.findViewById(R.id.subtitleText)).getText().toString());
        assertFalse(lock.isFinishing());
        draw(lock, 0, 1, 2, 5);
        assertTrue(lock.isFinishing());

        main = reached(second, MainActivity.class);
        lockSettings(main);
        // Turning the lock off first asks for the current pattern.
        tap(main.findViewById(R.id.screen_lock_row), R.id.trailingView);
        Activity recall = started(main, PatternLockActivity.class).get();
        draw(recall, 0, 1, 2, 5);
        returnResult(main, recall);
        assertEquals(main.getString(R.string.lock_off), DiaryEditorTest.text(main.findViewById(R.id.screen_lock_row), R.id.valueText));
        // A fresh start after that ends on home and passes through no lock screen.
        AppStart start = new AppStart();
        start.run();
        assertEquals(MainActivity.class, start.reached.get(start.reached.size() - 1).getClass());
        assertTrue(start.reached.stream().noneMatch(a -> a instanceof PatternLockActivity || a instanceof PinLockActivity));
    }

    @Test
    public void forgottenPinIsResetAfterTheRightSecurityAnswerOnly() throws Exception {
        setPin((MainActivity) new AppStart().run(), "1234", "Rex");
        PinLockActivity lock = reached(nextStart(), PinLockActivity.class);

        tap(lock.getWindow().getDecorView(), R.id.tv_forgetPasscode);
        Activity recovery = started(lock, LockRecoveryActivity.class).get();
        ((EditText) recovery.findViewById(R.id.etAnswer)).setText("Max");
        tap(recovery.getWindow().getDecorView(), R.id.tvSave);
        assertTrue(recovery.findViewById(R.id.tvError).isShown());
        assertNull(shadowOf(recovery).getNextStartedActivity());

        ((EditText) recovery.findViewById(R.id.etAnswer)).setText("Rex");
        tap(recovery.getWindow().getDecorView(), R.id.tvSave);
        // The right answer opens the PIN set-up so a new PIN can be chosen.
        Activity newPin = started(recovery, PinLockActivity.class).get();
        typePin(newPin, "5678");
        typePin(newPin, "5678");
        assertTrue(newPin.isFinishing());

        // The lock screen that was open before the reset now refuses the old PIN and takes the new
        // one.
        typePin(lock, "1234");
        assertFalse(lock.isFinishing());
        typePin(lock, "5678");
        assertTrue(lock.isFinishing());
    }

    @Test
    public void lockedEntriesLeaveHomeOpenFromTheLockedListAndAnUnlockedOneReturns() {
        enrolFinger();
        // Built directly rather than through AppStart, so no splash runs.
        ActivityController<MainActivity> app = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = app.get();
        // Waits for home to finish loading before new entries are created.
        DiaryEditorTest.waitFor(() -> main.findViewById(R.id.loadingView).getVisibility() == View.GONE);
        Activity first = DiaryEditorTest.create(main);
        DiaryEditorTest.type(first, "First", "<p>one</p>");
        DiaryEditorTest.save(first);
        Activity second = DiaryEditorTest.create(main);
        DiaryEditorTest.type(second, "Second", "<p>two</p>");
        DiaryEditorTest.save(second);
        DiaryEditorTest.waitFor(() -> DiaryEditorTest.row(main, "Second") != null);

        // The first lock shows its notice once; continuing asks for the finger.
        tap(DiaryEditorTest.row(main, "First"), R.id.secondaryActionCard);
        DialogFragment notice = (DialogFragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof DialogFragment).findFirst().get();
        // btnDeleteYes is the notice's continue button; pressing it raises the fingerprint prompt.
        notice.getDialog().findViewById(R.id.btnDeleteYes).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        finger();
        // Once locked, the entry leaves the home list.
        DiaryEditorTest.waitFor(() -> DiaryEditorTest.row(main, "First") == null);
        // The second lock skips the notice and goes straight to the finger.
        tap(DiaryEditorTest.row(main, "Second"), R.id.secondaryActionCard);
        finger();
        DiaryEditorTest.waitFor(() -> DiaryEditorTest.row(main, "Second") == null);

        // With entries locked, home shows the lock icon. Tapping it and then a finger opens the
        // locked list.
        View lock = main.findViewById(R.id.lockAnimation);
        DiaryEditorTest.waitFor(lock::isShown);
        tap(main.getWindow().getDecorView(), R.id.lockAnimation);
        finger();
        // Robolectric keeps every window GONE, where a screen shows the icon and so plays its animation.
        lock.onVisibilityAggregated(true);
        DiaryEditorTest.waitFor(() -> lockedRow(main, "First") != null && lockedRow(main, "Second") != null);
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.mainFragment) instanceof LockedDiariesFragment);

        lockedRow(main, "First").findViewById(R.id.contentCard).performClick();
        Intent open = shadowOf(main).getNextStartedActivity();
        Activity editor = DiaryEditorTest.editor(main, open);
        DiaryEditorTest.waitFor(() -> DiaryEditorTest.title(editor).equals("First"));
        // Left for the entry, the list is covered; back on it, the finger uncovers it.
        app.pause();
        shadowOf(Looper.getMainLooper()).idle();
        // Pausing home covers the locked list with the overlay.
        assertEquals(View.VISIBLE, main.findViewById(R.id.lockedOverlay).getVisibility());
        app.resume();
        shadowOf(Looper.getMainLooper()).idle();
        finger();
        assertEquals(View.GONE, main.findViewById(R.id.lockedOverlay).getVisibility());

        // Unlocking an entry from the locked list with the finger removes it there. Back on home
        // it is listed again, while the first entry stays hidden.
        tap(lockedRow(main, "Second"), R.id.secondaryActionCard);
        finger();
        DiaryEditorTest.waitFor(() -> lockedRow(main, "Second") == null);
        tap(main.getWindow().getDecorView(), R.id.backBtn);
        DiaryEditorTest.waitFor(() -> main.findViewById(R.id.diaryRecycler) != null);
        DiaryEditorTest.waitFor(() -> DiaryEditorTest.row(main, "Second") != null);
        assertNull(DiaryEditorTest.row(main, "First"));
    }
}
