/*
 * Runs a pattern-drawing lock screen whose layout and exit path depend on the "screen" and "type"
 * intent extras, and reports back to the caller through setResult with a "result_key" of success
 * or failure and a "lock_type" of pattern. onCreate must run first: it registers pinLauncher,
 * wires the pattern view to patternListener, and routes clicks and system back into this class. A
 * PIN screen launched from here only sets unlockSucceeded or resetPending, and onResume acts on
 * those flags later. Back, cancel and reset paths all pass through onPatternMismatch or
 * confirmPattern, which either restart pattern entry, return a failure result, or close the task.
 */
package com.torvavel.journal.ui.lock;

import ads.AdConfigManager;
import ads.AdManager;
import ads.AdUtilsKt;
import auth.BiometricAuthenticator;
import app.calendar.ResultProvider;
import common.CoroutineUtils;
import common.LockUtils;
import shared.AnalyticsHelper;
import databinding.PatternLockBinding;
import app.ui.lock.LockActivityBase;
import app.ui.lock.LockActivityHolder;
import app.ui.lock.PatternLockAction;
import app.ui.lock.PatternLockRefreshTask;
import app.ads.AppOpenAdManager;
import app.work.ContextUtils;
import biometric.BiometricCallback;
import biometric.PromptInfo;
import app.journal.support.AppUtils;
import app.journal.support.CommonUtilsKt;
import app.swipe.ThemeHelper;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.Window;

import androidx.activity.OnBackPressedCallback;
import androidx.biometric.BiometricPrompt;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.torvavel.journal.R;
import com.torvavel.journal.ui.passcode_recovery.LockRecoveryActivity;

import java.util.Objects;
import java.util.concurrent.Executor;

public final class PatternLockActivity extends LockActivityBase implements View.OnClickListener {

  public static final int defaultValue = 0;

  /**
   * Empty defaults let the equality and length checks below run before onCreate fills these
   * fields.
   */
  public String screen = "";
  /**
   * Holds text only between the two entries of a new pattern; a non-empty value makes back and
   * confirm restart entry instead of returning failure.
   */
  public String firstPattern = "";
  public String lockType = "";

  public final LockActivityHolder patternListener = new LockActivityHolder(this);

  public PatternLockBinding binding;

  public BiometricAuthenticator biometricPrompt;

  /**
   * Set by the PIN screen's result and cleared in onResume; only one of this and resetPending is
   * set per result.
   */
  public boolean unlockSucceeded;

  public boolean resetPending;

  public ActivityResultLauncher<Intent> pinLauncher;

  public PatternLockActivity() {
    super(0);
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    // A stored "yes" maps to the "default" theme, a null preference applies no theme, and any
    // other value is applied as is. This runs before super.onCreate and inflation, so the layout
    // below is built after the theme call.
    String selectedTheme = ContextUtils.readPreference(
        R.string.key_theme, this);
    if (!Objects.equals(selectedTheme,
        "yes")) {
      if (selectedTheme != null) {
        ThemeHelper.applyTheme(this, selectedTheme);
      }
    } else {
      ThemeHelper.applyTheme(PatternLockActivity.this,
          "default");
    }
    super.onCreate(savedInstanceState);

    binding = PatternLockBinding.inflate(
        getLayoutInflater());
    View view = binding.getRoot();
    setContentView(view);

    CommonUtilsKt.log(
        "LockScreenStatusLog  onCreate call", "TESTING");

    // Lets the layout draw under a transparent status bar.
    Window window = getWindow();
    window.getDecorView()
        .setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
    window.setStatusBarColor(Color.TRANSPARENT);

    // String.valueOf turns a missing extra into the text "null", so a launch without "screen"
    // falls into the final else branch below and is treated as the app's entry lock.
    screen = String.valueOf(
        getIntent().getStringExtra("screen"));
    lockType = String.valueOf(
        getIntent().getStringExtra("type"));

    // On "mine" the user sets a pattern: back is offered, fingerprint and forgot are hidden, and
    // the PIN switch shows unless the type is "recover".
    if (Objects.equals(screen, "mine")) {
      binding.backButton.setVisibility(View.VISIBLE);

      if (Objects.equals(lockType, "recover")) {
        binding.pinLayout.setVisibility(View.INVISIBLE);
      } else {
        binding.pinLayout.setVisibility(View.VISIBLE);
      }
      binding.fingerprintButton.setVisibility(View.INVISIBLE);
      binding.forgotText.setVisibility(View.GONE);
      binding.subtitleText.setText(
          getString(R.string.pattern_new_subtitle));
    } else if (Objects.equals(screen, "recall_lock")
        || Objects.equals(screen, "reset_lock")) {
      binding.backButton.setVisibility(View.VISIBLE);
      binding.pinLayout.setVisibility(View.INVISIBLE);
      binding.fingerprintButton.setVisibility(View.VISIBLE);
      binding.forgotText.setVisibility(View.GONE);
      binding.subtitleText.setText(
          getString(R.string.pattern_enter_subtitle));
    } else {
      binding.backButton.setVisibility(View.INVISIBLE);
      binding.pinLayout.setVisibility(View.INVISIBLE);
      binding.fingerprintButton.setVisibility(View.VISIBLE);
      // Forgot is only made visible when biometrics are enabled; otherwise it keeps the visibility
      // from the layout.
      if (AppUtils.getConfig(this)
          .isBiometricEnabled()) {
        binding.forgotText.setVisibility(View.VISIBLE);
      }
      binding.subtitleText.setText(
          getString(R.string.pattern_enter_subtitle));
    }
    // Both "recover" and "change" ask for the old pattern first; other types keep the layout's
    // title.
    if (Objects.equals(lockType, "recover")) {
      binding.titleText.setText(
          getString(R.string.pattern_old_title));
    } else if (Objects.equals(lockType, "change")) {
      binding.titleText.setText(
          getString(R.string.pattern_old_title));
    }

    // System back takes the same path as a cancelled pattern instead of simply closing the screen.
    OnBackPressedCallback callback = new OnBackPressedCallback(true) {
      @Override
      public void handleOnBackPressed() {
        onPatternMismatch();
      }
    };
    getOnBackPressedDispatcher().addCallback(this, callback);

    // Registered here because launchers must exist before the activity is started; onResume, which
    // runs when this screen returns to the front, reads the flags this callback sets.
    pinLauncher = registerForActivityResult(
        new ActivityResultContracts.StartActivityForResult(),
        result -> {
          Intent data = result.getData();
          // A cancelled PIN screen or one with no data sets neither flag, so onResume falls
          // through to the biometric attempt.
          if (result.getResultCode() == RESULT_OK
              && data != null) {
            String resultKey = data.getStringExtra(
                "result_key");
            // The outcome is handled once this screen resumes
            if (Objects.equals(resultKey, "success")) {
              unlockSucceeded = true;
            } else if (Objects.equals(resultKey, "failure")) {
              resetPending = true;
            }
          }
        });

    // Configures the pattern grid's size, drawing and animation, then attaches patternListener to
    // receive the drawn pattern.
    binding.patternView.setDotCount(3);
    binding.patternView.setDotNormalSize(
        (int) getResources().getDimension(
            R.dimen.pattern_dot_normal));
    binding.patternView.setDotSelectedSize(
        (int) getResources().getDimension(
            R.dimen.pattern_dot_selected));
    binding.patternView.setPathWidth(
        (int) getResources().getDimension(
            R.dimen.pattern_path_width));
    binding.patternView.setAspectRatioEnabled(true);
    binding.patternView.setViewMode(0);
    binding.patternView.setDotAnimationDuration(
        150);
    binding.patternView.setPathEndAnimationDuration(
        100);
    binding.patternView.setCorrectStateColor(
        ContextCompat.getColor(this, R.color.lock_pattern_dot));
    binding.patternView.setInStealthMode(false);
    binding.patternView.setTactileFeedbackEnabled(true);
    binding.patternView.setInputEnabled(true);
    binding.patternView.addPatternLockListener(patternListener);

    binding.pinLayout.setOnClickListener(this);
    binding.backButton.setOnClickListener(this);
    binding.fingerprintButton.setOnClickListener(this);
    binding.forgotText.setOnClickListener(this);
  }

  @Override
  public final void onResume() {
    super.onResume();
    CommonUtilsKt.logTesting(
        "LockScreenStatusLog  onResume call "
            + unlockSucceeded);
    // A successful PIN unlock is passed on as a successful pattern unlock, so the caller sees
    // "pattern" as the lock type.
    if (unlockSucceeded) {
      unlockSucceeded = false;
      Intent intent = new Intent();
      intent.putExtra("result_key", "success")
          .putExtra("lock_type", "pattern");
      setResult(RESULT_OK, intent);
      finish();
    } else if (resetPending) {
      resetPending = false;
      onPatternMismatch();
    } else {
      // Biometrics start on resume only when no app-open ad is held.
      Objects.toString(AppOpenAdManager.appOpenAd);
      if (AppOpenAdManager.appOpenAd == null) {
        startBiometricAuth();
      }
    }
  }

  @Override
  public final void onPause() {
    super.onPause();
    // Clears the lock timer and cancels any open biometric prompt so it does not stay up while
    // this screen is not in the foreground.
    LockUtils.resetLockTimer(this,
        0L);
    BiometricAuthenticator currentPrompt
        = biometricPrompt;
    if (currentPrompt != null) {
      currentPrompt.cancel();
    }
  }

  @Override
  public void onClick(View v) {
    int clickedId = v.getId();
    if (clickedId == R.id.pinLayout) {
      if (pinLauncher != null) {
        // The PIN screen gets screen "mine" and the same type, and answers through pinLauncher's
        // callback.
        pinLauncher.launch(
            new Intent(this, PinLockActivity.class)
                .putExtra("screen", "mine")
                .putExtra("type", lockType));
      }
    } else if (clickedId == R.id.forgotText) {
      // Resets the subtitle before handing off to recovery with an empty code and screen
      // "lock_call".
      CommonUtilsKt.setTextColorRes(
          binding.subtitleText,
          2131100041);
      binding.subtitleText.setText(
          getString(R.string.pattern_new_subtitle));
      Intent intent = new Intent(this,
          LockRecoveryActivity.class)
          .putExtra("lock_type", "pattern")
          .putExtra("code", "")
          .putExtra("screen", "lock_call");
      startActivity(intent);

      // Only the "reset_lock" flow closes here; otherwise this screen stays beneath the recovery
      // screen.
      if (Objects.equals(screen, "reset_lock")) {
        finish();
      }
    } else if (clickedId == R.id.fingerprintButton) {
      startBiometricAuth();
    } else if (clickedId == R.id.backButton) {
      // A loaded interstitial is shown before leaving
      if (CommonUtilsKt.isNetworkAvailable(
          PatternLockActivity.this)
          && !AdUtilsKt.isPremium(
          this)) {
        if (AdManager.instance.isInterstitialLoaded(
            AdConfigManager.LOCK_SCREEN_INTER_AD)) {
          CoroutineUtils.setAdShowing(this,
              true);
          AdManager.loadInterstitialAd$default(
              AdManager.instance, this,
              AdConfigManager.LOCK_SCREEN_INTER_AD,
              new PatternLockAction(this,
                  0),
              new ResultProvider(17),
              new PatternLockAction(this, 1));
        } else {
          confirmPattern();
        }
      } else {
        confirmPattern();
      }
    }
  }

  /**
   * Decides what cancelling means for each screen value; for example, screen "recall_lock" returns
   * failure and echoes the screen, while a missing screen ("null") closes every activity in the
   * task.
   */
  public final void onPatternMismatch() {
    String currentScreen = screen;
    if (Objects.equals(currentScreen, "mine")) {
      if (firstPattern.length()
          > 0) {
        // Cancelling a recovery after the first entry finishes without setting a result.
        if (Objects.equals(lockType, "recover")) {
          LockUtils.resetLockTimer(this, 0L);
          finish();
          return;
        }
        // Clears the first entry, restores the new-pattern texts and posts PatternLockRefreshTask
        // 0 after 200 ms, so the user starts again with the PIN switch visible.
        firstPattern = "";
        binding.titleText.setText(
            getString(R.string.pattern_lock_title));
        binding.subtitleText.setText(
            getString(R.string.pattern_new_subtitle));
        CommonUtilsKt.setTextColorRes(
            binding.subtitleText,
            2131100041);
        new Handler(Looper.myLooper())
            .postDelayed(
                new PatternLockRefreshTask(this, 0),
                200L);
        binding.pinLayout.setVisibility(View.VISIBLE);
      } else {
        // With no first entry yet, cancelling on "mine" returns failure without a screen extra.
        LockUtils.resetLockTimer(this, 0L);
        Intent intent = new Intent();
        intent.putExtra("result_key", "failure")
            .putExtra("lock_type", "pattern");
        setResult(RESULT_OK, intent);
        finish();
      }
    } else if (Objects.equals(currentScreen,
        "recall_lock")
        || Objects.equals(currentScreen,
        "reset_lock")) {
      LockUtils.resetLockTimer(this, 0L);
      Intent intent = new Intent();
      intent.putExtra("result_key", "failure")
          .putExtra("lock_type", "pattern")
          .putExtra("screen", currentScreen);
      setResult(RESULT_OK, intent);
      finish();
    } else {
      // For the entry lock, backing out closes this activity and all below it in the same task, so
      // the locked app cannot be reached behind it.
      ActivityCompat.finishAffinity(this);
    }
  }

  /**
   * Same choice as the "mine" branch of onPatternMismatch, but it checks no screen, posts refresh
   * task 1, and its failure result always carries the screen extra.
   */
  public final void confirmPattern() {
    if (firstPattern.length()
        > 0) {
      if (Objects.equals(lockType, "recover")) {
        LockUtils.resetLockTimer(this, 0L);
        finish();
        return;
      }
      firstPattern = "";
      binding.titleText.setText(
          getString(R.string.pattern_lock_title));
      binding.subtitleText.setText(
          getString(R.string.pattern_new_subtitle));
      CommonUtilsKt.setTextColorRes(
          binding.subtitleText,
          2131100041);
      new Handler(Looper.myLooper())
          .postDelayed(
              new PatternLockRefreshTask(this, 1),
              200L);
      binding.pinLayout.setVisibility(View.VISIBLE);
    } else {
      LockUtils.resetLockTimer(this, 0L);
      Intent intent = new Intent();
      intent.putExtra("result_key", "failure")
          .putExtra("lock_type", "pattern")
          .putExtra("screen", screen);
      setResult(RESULT_OK, intent);
      finish();
    }
  }

  /**
   * Requires biometrics to be enabled in the app config. A new authenticator on the main executor
   * replaces any earlier one, so onPause cancels the latest, but the prompt is only shown when the
   * screen is "lock_call".
   */
  public final void startBiometricAuth() {
    if (AppUtils.getConfig(this)
        .isBiometricEnabled()
        && (AppOpenAdManager.appOpenAd == null
        || AnalyticsHelper.isActive
        || Objects.equals("click", "click"))) {
      Executor executor
          = ContextCompat.getMainExecutor(this);
      biometricPrompt
          = new BiometricAuthenticator(this, executor,
          new BiometricCallback(this,
              1));
      if (Objects.equals(screen,
          "lock_call")) {
        // The title, cancel text and description are copied into a BiometricPrompt.PromptInfo by
        // build().
        PromptInfo promptBuilder
            = new PromptInfo();
        promptBuilder.title = getString(
            R.string.biometric_login);
        promptBuilder.negativeButtonText = getString(
            R.string.cancel);
        promptBuilder.description = getString(
            R.string.tocontinue);
        BiometricPrompt.PromptInfo promptInfo
            = promptBuilder.build();
        BiometricAuthenticator biometricObj
            = biometricPrompt;
        if (biometricObj != null) {
          biometricObj.authenticate(promptInfo);
        }
      }
    }
  }
}
