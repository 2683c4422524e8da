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
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import android.widget.TextView;

import app.diary.ui.LockedDiariesFragment;
import app.lockscreen.LockSettingsFragment;
import com.torvavel.journal.AppStart;
import com.torvavel.journal.core.pinlockview.PinLockView;
import com.torvavel.journal.ui.lock.PinLockActivity;
import com.torvavel.journal.R;
import com.torvavel.journal.ui.MainActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBiometricManager;
import org.robolectric.shadows.ShadowBiometricPrompt;
import org.robolectric.shadows.ShadowFingerprintManager;

/** Locks: locked entries from the home list, the app lock by PIN or pattern, passcode recovery. */
@RunWith(RobolectricTestRunner.class)
public class LocksTest {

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
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps a row action after the list's one-second tap spacing. */
    static void tap(View row, int id) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        row.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static View lockedRow(MainActivity main, String title) {
        RecyclerView list = main.findViewById(R.id.lockedRecycler);
        shadowOf(Looper.getMainLooper()).idle();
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

    /** The lock screen the app started last, built from its intent. */
    static Activity started(Activity from, Class<? extends Activity> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        Activity next = Robolectric.buildActivity(type, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return next;
    }

    /** Types a PIN on the lock screen's keypad. */
    static void typePin(Activity lock, String pin) {
        PinLockView keypad = lock.findViewById(R.id.pinLockView);
        for (char digit : pin.toCharArray()) {
            int id = lock.getResources().getIdentifier("btn" + digit, "id", lock.getPackageName());
            keypad.findViewById(id).performClick();
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** Hands a set-up screen's result back to the settings screen that launched it. */
    static void returnResult(MainActivity main, Activity lock) {
        assertTrue(lock.isFinishing());
        shadowOf(main).receiveResult(lock.getIntent(), shadowOf(lock).getResultCode(), shadowOf(lock).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String subtitle(Activity lock) {
        return ((TextView) lock.findViewById(R.id.tvSubTitle)).getText().toString();
    }

    /** The next start of the app: the lock screen it put over the home screen. */
    static <T extends Activity> T nextStart(Class<T> lockScreen) throws Exception {
        AppStart start = new AppStart();
        start.run();
        assertTrue(start.reached.stream().anyMatch(a -> a instanceof MainActivity));
        return lockScreen.cast(start.reached.stream().filter(lockScreen::isInstance).findFirst().get());
    }

    @Test
    public void pinSetInTheSettingsIsAskedAtTheNextStart() throws Exception {
        MainActivity main = (MainActivity) new AppStart().run();
        lockSettings(main);
        tap(main.findViewById(R.id.screen_lock_row), R.id.trailingView);
        Activity setUp = started(main, PinLockActivity.class);
        typePin(setUp, "1234");
        typePin(setUp, "1234");
        returnResult(main, setUp);

        PinLockActivity lock = nextStart(PinLockActivity.class);
        typePin(lock, "9999");
        assertEquals(lock.getString(R.string.pin_wrong_unlock), subtitle(lock));
        assertFalse(lock.isFinishing());
        typePin(lock, "1234");
        assertTrue(lock.isFinishing());
    }

    @Test
    public void lockedEntriesLeaveHomeOpenFromTheLockedListAndAnUnlockedOneReturns() {
        enrolFinger();
        MainActivity main = DiaryEditorTest.homeWith("First", "<p>one</p>");
        Activity second = DiaryEditorTest.create(main);
        DiaryEditorTest.type(second, "Second", "<p>two</p>");
        DiaryEditorTest.save(second);
        DiaryEditorTest.waitFor(() -> DiaryEditorTest.row(main, "Second") != null);

        // The first lock shows its notice once; continuing asks for the finger.
        tap(DiaryEditorTest.row(main, "First"), R.id.secondaryActionCard);
        DialogFragment notice = (DialogFragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof DialogFragment).findFirst().get();
        notice.getDialog().findViewById(R.id.btnDeleteYes).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        finger();
        DiaryEditorTest.waitFor(() -> DiaryEditorTest.row(main, "First") == null);
        tap(DiaryEditorTest.row(main, "Second"), R.id.secondaryActionCard);
        finger();
        DiaryEditorTest.waitFor(() -> DiaryEditorTest.row(main, "Second") == null);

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

        tap(lockedRow(main, "Second"), R.id.secondaryActionCard);
        finger();
        DiaryEditorTest.waitFor(() -> lockedRow(main, "Second") == null);
        tap(main.getWindow().getDecorView(), R.id.backBtn);
        DiaryEditorTest.waitFor(() -> main.findViewById(R.id.diaryRecycler) != null);
        DiaryEditorTest.waitFor(() -> DiaryEditorTest.row(main, "Second") != null);
        assertNull(DiaryEditorTest.row(main, "First"));
    }
}
