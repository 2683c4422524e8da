package androidx.activity;

import android.app.Activity;

import app.ads.AppOpenAdManager;
import app.ads.FullScreenAdCallback;
import kotlin.jvm.functions.Function0;

/** A lambda group of Runnables (new d_2(target, caseId)); case 21: the app-open ad shown after the start-up load; case 22: runs a Function0 (posted to the main looper); case 25: the mood style screen scrolls to the chosen pack. */
public final class d_2 implements Runnable {
    public final Object target;
    public final int caseId;

    public d_2(Object target, int caseId) {
        this.target = target;
        this.caseId = caseId;
    }

    @Override
    public void run() {
        switch (caseId) {
            case 21: {
                AppOpenAdManager manager = (AppOpenAdManager) target;
                Activity activity = manager.currentActivity;
                // Nothing to show when the load failed, another full-screen ad is up or an interstitial holds the screen
                if (activity == null || !manager.isAdAvailable() || AppOpenAdManager.isShowingAd || !AppOpenAdManager.appOpenAllowed) {
                    return;
                }
                AppOpenAdManager.appOpenAd.setFullScreenContentCallback(new FullScreenAdCallback(manager, 0));
                AppOpenAdManager.appOpenAd.show(activity);
                return;
            }
            case 22:
                ((Function0) target).invoke();
                return;
            case 24: {
                // Two seconds after a feedback send: the send button and not the progress shows again.
                com.torvavel.journal.ui.mine.FeedbackActivity activity = (com.torvavel.journal.ui.mine.FeedbackActivity) target;
                activity.getBinding().progressBar.setVisibility(android.view.View.GONE);
                activity.getBinding().button.setVisibility(android.view.View.VISIBLE);
                return;
            }
            case 25: {
                // Half a second after the mood style screen's setup: its list shows the chosen pack.
                app.databinding.MoodStyleBinding binding = ((app.settings.ReminderSettingsFragment) target).binding;
                if (binding != null) {
                    binding.recyclerView.scrollToPosition(Math.max(0, com.torvavel.journal.ui.setting.adapter.MoodStyleAdapter.selectedIndex));
                }
                return;
            }
            default:
                throw new IllegalStateException("d_2 case " + caseId);
        }
    }
}
