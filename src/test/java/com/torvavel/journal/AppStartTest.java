/*
 * Launches the app through AppStart and checks the screens reached in order, first with no
 * purchases and then with a subscription already bought.
 */
package com.torvavel.journal;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.torvavel.journal.ui.MainActivity;
import com.torvavel.journal.ui.localize_lang.LocalizeLanguageActivity;
import com.torvavel.journal.ui.splash.SplashScreen;
import com.torvavel.journal.ui.subscription.SubscriptionScreen2Activity;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The start through the manifest and the Application class, as the README's start command runs it. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void firstRunPassesTheLanguageAndPremiumScreensToTheMainScreen() throws Exception {
        AppStart start = new AppStart();
        Activity last = start.run();
        // Without purchases the user passes splash, the language screen and the premium screen,
        // whose scripted taps lead on to the main screen.
        assertEquals(List.of(SplashScreen.class, LocalizeLanguageActivity.class, SubscriptionScreen2Activity.class, MainActivity.class),
                start.reached.stream().map(Object::getClass).toList());
        assertEquals(MainActivity.class, last.getClass());
    }

    @Test
    public void aSubscriberSkipsThePremiumScreen() throws Exception {
        // The injected yearly_sub purchase is seen at launch, so the premium screen is skipped.
        BillingClient.setPurchasesForTest(List.of(new Purchase("{\"productId\":\"yearly_sub\",\"purchaseToken\":\"token\",\"purchaseState\":1}", "")));
        AppStart start = new AppStart();
        start.run();
        assertEquals(List.of(SplashScreen.class, LocalizeLanguageActivity.class, MainActivity.class),
                start.reached.stream().map(Object::getClass).toList());
    }

    /**
     * Runs after each test; clearing the injected purchases keeps one test's subscription out of
     * the next.
     */
    @After
    public void unpaid() {
        BillingClient.setPurchasesForTest(null);
    }
}
