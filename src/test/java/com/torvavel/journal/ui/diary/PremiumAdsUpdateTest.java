/*
 * Checks the premium screen, what a recorded subscription changes at the next start, which ad
 * placements each screen requests, and the restart prompt for a downloaded in-app update, all
 * under Robolectric. online makes the device report a validated Wi-Fi connection, without which
 * the ad loaders make no request. adRequests reads the requested placements back from the log
 * lines each loader writes. Purchases are injected through BillingClient.setPurchasesForTest, and
 * unpaid clears them after every test.
 */
package com.torvavel.journal.ui.diary;

import static com.torvavel.journal.ui.diary.DiaryEditorTest.create;
import static com.torvavel.journal.ui.diary.DiaryEditorTest.home;
import static com.torvavel.journal.ui.diary.DiaryEditorTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.test.core.app.ApplicationProvider;

import app.diary.background.BackgroundBottomSheet;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.model.InstallStatus;
import com.hm.admanagerx.utility.TinyDB;
import com.torvavel.journal.AppStart;
import com.torvavel.journal.R;
import com.torvavel.journal.ui.MainActivity;
import com.torvavel.journal.ui.mine.PrivacyPolicy;
import com.torvavel.journal.ui.splash.SplashScreen;
import com.torvavel.journal.ui.subscription.SubscriptionScreen2Activity;

import java.time.Duration;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import android.os.SystemClock;
import app.journal.support.CommonUtilsKt;
import org.junit.Before;

/** The premium screen and the paid state, the ad slots of the screens, the in-app update check. */
@RunWith(RobolectricTestRunner.class)
public class PremiumAdsUpdateTest {

    /**
     * Backdates the last tap by one debounce window, so the first click of the test is accepted.
     */
    @Before
    public void noTapYet() {
        // Each test is a new app process, so no toolbar tap is within the debounce window yet.
        CommonUtilsKt.setLastClickTime(SystemClock.elapsedRealtime() - CommonUtilsKt.DEBOUNCE_MS);
    }

    /** A validated internet connection, as the ad code asks for before a request. */
    static void online() {
        ConnectivityManager manager = (ConnectivityManager) ApplicationProvider.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        // The capabilities are set on the network that the connectivity manager reports as active.
        shadowOf(manager).setNetworkCapabilities(manager.getActiveNetwork(), capabilities);
    }

    /** The placements whose ad was requested so far, as each loader logs them. */
    static List<String> adRequests() {
        // Each loader logs "<placement> Ad loaded request", and the placement is the text before
        // the first space, so "EDITOR_NATIVE_AD_2 Ad loaded request" gives "EDITOR_NATIVE_AD_2".
        // The filter guarantees that a space exists, so indexOf never returns -1 here.
        return ShadowLog.getLogs().stream().map(log -> log.msg).filter(msg -> msg.endsWith(" Ad loaded request"))
                .map(msg -> msg.substring(0, msg.indexOf(' '))).toList();
    }

    @Test
    public void premiumScreenFromHomeShowsBothPlansAndContinueEndsUnpaid() {
        MainActivity main = home();
        main.findViewById(R.id.premiumButton).performClick();
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(SubscriptionScreen2Activity.class.getName(), started.getComponent().getClassName());
        Activity premium = Robolectric.buildActivity(SubscriptionScreen2Activity.class, started).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The texts found under the decor view double as the failure message, so a missing plan
        // name shows what was there instead.
        List<String> texts = AppStart.texts(premium.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains(premium.getString(R.string.premium_yearly)));
        assertTrue(texts.toString(), texts.contains(premium.getString(R.string.premium_monthly)));

        // No product details from the store: no plan to buy, so Continue starts nothing and the user stays unpaid.
        premium.findViewById(R.id.tvContinueButton).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNull(shadowOf(premium).getNextStartedActivity());
        // The paid flag is read straight from the preferences, with false as the default when it
        // was never written.
        assertFalse(new TinyDB(premium).preferences.getBoolean("is_premium", false));

        premium.findViewById(R.id.tvPrivacy).performClick();
        assertEquals(PrivacyPolicy.class.getName(), shadowOf(premium).getNextStartedActivity().getComponent().getClassName());
        premium.findViewById(R.id.imageCross).performClick();
        // The cross closes the premium screen.
        assertTrue(premium.isFinishing());
    }

    @Test
    public void aSubscriberIsRecordedThenGoesStraightHomeWithNoAdsAndFreePremiumBackgrounds() throws Exception {
        online();
        BillingClient.setPurchasesForTest(List.of(new Purchase("{\"productId\":\"yearly_sub\",\"purchaseToken\":\"token\",\"purchaseState\":1}", "")));
        new AppStart().run();
        // The first start records the paid state in preferences.
        assertTrue(new TinyDB(ApplicationProvider.getApplicationContext()).preferences.getBoolean("is_premium", false));

        // Clearing the log makes adRequests count only the second start.
        ShadowLog.clear();
        AppStart next = new AppStart();
        MainActivity main = (MainActivity) next.run();
        // The second start goes from the splash straight to home, with no screen in between.
        assertEquals(List.of(SplashScreen.class, MainActivity.class), next.reached.stream().map(Object::getClass).toList());
        assertEquals(View.GONE, main.findViewById(R.id.premiumButton).getVisibility());
        Activity editor = create(main);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        BackgroundBottomSheet sheet = EditorBackgroundTest.backgrounds(editor);
        // The options are read on another thread after the sheet opens.
        waitFor(() -> EditorBackgroundTest.item(sheet, 0, 9).findViewById(R.id.ivPremium).getVisibility() == View.GONE);
        // The splash may ask before billing has answered (its first purchases value is the flow's empty start);
        // once it has, no screen asks.
        assertEquals(List.of(), adRequests().stream().filter(name -> !name.startsWith("SPLASH_")).toList());
    }

    @Test
    public void eachAdSlotAsksForItsAdAndGoesWhenItFails() {
        online();
        MainActivity main = home();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(adRequests().toString(), adRequests().contains("HOME_SCREEN_NATIVE_ADS_2"));
        // No ad arrives, so the slot's container stays empty.
        assertEquals(0, ((ViewGroup) main.findViewById(R.id.adContainer)).getChildCount());

        Activity editor = create(main);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(adRequests().toString(), adRequests().contains("EDITOR_NATIVE_AD_2"));
        // The editor's loading view still ends hidden when its ad does not arrive.
        assertEquals(View.GONE, editor.findViewById(R.id.loadingView).getVisibility());
    }

    @Test
    public void updateCheckShowsNothingAndADownloadedUpdateAsksForARestart() {
        MainActivity main = home();
        String restart = main.getString(2132017888);
        // No install state has arrived yet, so the restart prompt is not shown.
        assertFalse(AppStart.texts(main.getWindow().getDecorView()).contains(restart));

        // A state reporting DOWNLOADED, with all bytes fetched, is fed straight to the home
        // screen's listener.
        main.getInstallStateListener().onStateUpdate(new InstallState() {
            public int installErrorCode() { return 0; }
            public int installStatus() { return InstallStatus.DOWNLOADED; }
            public long bytesDownloaded() { return 1; }
            public long totalBytesToDownload() { return 1; }
            public String packageName() { return main.getPackageName(); }
        });
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(AppStart.texts(main.getWindow().getDecorView()).contains(restart));
    }

    @After
    public void unpaid() {
        // Clears the injected purchases so that a later test in the same process starts unpaid.
        BillingClient.setPurchasesForTest(null);
    }
}
