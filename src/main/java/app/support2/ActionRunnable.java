/*
 * Runs one of several small deferred actions, chosen by the integer kind, so that one Runnable
 * type can be posted to handlers, views and executors. The untyped fields first, second and object
 * hold that action's operands, and each case casts them to the types it needs. Kind 2 chains into
 * kind 1 by posting a new instance back to a Handler. Kinds 11 and 12 repost this same instance,
 * so they repeat until their stop condition. The Adjust cases turn callback data into JSON and
 * pass it to a named JavaScript function in a WebView.
 */
package app.support2;

import android.graphics.Typeface;
import android.os.Handler;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.OverScroller;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import app.databinding.SubscriptionBinding;
import app.ui.slider.SliderController;
import app.util3.MessageProcessor;
import app.util3.ProcessorMessage;

import com.adjust.sdk.AdjustAttribution;
import com.adjust.sdk.AdjustEventFailure;
import com.adjust.sdk.AdjustEventSuccess;
import com.adjust.sdk.AdjustSessionFailure;
import com.adjust.sdk.AdjustSessionSuccess;
import com.adjust.sdk.scheduler.AsyncTaskExecutor;
import com.torvavel.journal.ui.subscription.SubscriptionScreenActivity;
import com.google.android.material.appbar.AppBarLayout;

import actions.DelayedAction;
import behavior.ScrollingHeaderBehavior;
import callbacks.ResultConsumer;
import common.NullChecks;
import common.CoroutineUtils;
import fonts.FontRequestState;
import processing.ProcessorListener;
import text.StringJoiner;
import views.ViewHandler;
import webbridge.WebViewScriptBridge;
import webloader.WebViewLoader;

import java.util.concurrent.Callable;

import org.json.JSONObject;

public final class ActionRunnable implements Runnable {
    /**
     * Selects the branch of run(); kinds outside 0 to 14 fall through to the WebViewLoader
     * default.
     */
    public final int kind;
    /**
     * The meaning of first, second and object depends on kind, and a wrong cast in run() throws
     * ClassCastException.
     */
    public final Object first;
    public final Object second;
    public final Object object;

    /**
     * Stores the operands in field order (first, second, object), with kind last.
     */
    public ActionRunnable(Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.object = obj3;
    }

    /**
     * The first argument goes to object, not first; kind 2 relies on this to put the consumer in
     * first and the result in second.
     */
    public ActionRunnable(Object obj, int i, Object obj2, Object obj3) {
        this.kind = i;
        this.object = obj;
        this.first = obj2;
        this.second = obj3;
    }

    /**
     * Always kind 3; the processor must be non-null, while the message and listener are not
     * checked here.
     */
    public ActionRunnable(MessageProcessor messageProcessor, ProcessorMessage processorMessage, ProcessorListener processorListener) {
        this.kind = 3;
        NullChecks.checkParameter(messageProcessor, "processor");
        this.first = messageProcessor;
        this.second = processorMessage;
        this.object = processorListener;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                FontRequestState fontRequestState = (FontRequestState) this.first;
                Typeface typeface = (Typeface) this.second;
                CoroutineUtils coroutineUtils = (CoroutineUtils) fontRequestState.callback;
                // With no callback set, the loaded typeface is dropped.
                if (coroutineUtils != null) {
                    coroutineUtils.onTypefaceLoaded(typeface);
                    return;
                }
                return;
            case 1:
                ((ResultConsumer) this.first).accept(this.second);
                return;
            case 2:
                // Runs the Callable on the current thread, then hands the result to the Handler in
                // object so the consumer runs on that Handler's thread as a kind 1 action.
                Object obj = null;
                try {
                    obj = ((Callable) this.first).call();
                } catch (Exception unused) {
                    // a failed call hands null to the consumer
                }
                ResultConsumer resultConsumer = (ResultConsumer) this.second;
                ((Handler) this.object).post(new ActionRunnable(this, 1, resultConsumer, obj));
                return;
            case 3:
                ((MessageProcessor) this.first).process((ProcessorMessage) this.second, (ProcessorListener) this.object);
                return;
            case 4:
                // The background work runs here, and its result goes to a DelayedAction posted on
                // the Handler in second.
                Object[] objArr = (Object[]) this.first;
                Object doInBackground = ((AsyncTaskExecutor) this.object).doInBackground(objArr);
                ((Handler) this.second).post(new DelayedAction(14, this, doInBackground));
                return;
            case 5:
                // Each null attribution field becomes JSONObject.NULL, so the JavaScript side gets
                // an explicit null rather than a missing key.
                JSONObject jSONObject = new JSONObject();
                try {
                    jSONObject.put("trackerName", ((AdjustAttribution) this.first).trackerName == null ? JSONObject.NULL : ((AdjustAttribution) this.first).trackerName);
                    jSONObject.put("trackerToken", ((AdjustAttribution) this.first).trackerToken == null ? JSONObject.NULL : ((AdjustAttribution) this.first).trackerToken);
                    jSONObject.put("campaign", ((AdjustAttribution) this.first).campaign == null ? JSONObject.NULL : ((AdjustAttribution) this.first).campaign);
                    jSONObject.put("network", ((AdjustAttribution) this.first).network == null ? JSONObject.NULL : ((AdjustAttribution) this.first).network);
                    jSONObject.put("creative", ((AdjustAttribution) this.first).creative == null ? JSONObject.NULL : ((AdjustAttribution) this.first).creative);
                    jSONObject.put("adgroup", ((AdjustAttribution) this.first).adgroup == null ? JSONObject.NULL : ((AdjustAttribution) this.first).adgroup);
                    jSONObject.put("clickLabel", ((AdjustAttribution) this.first).clickLabel == null ? JSONObject.NULL : ((AdjustAttribution) this.first).clickLabel);
                    jSONObject.put("costType", ((AdjustAttribution) this.first).costType == null ? JSONObject.NULL : ((AdjustAttribution) this.first).costType);
                    // A null or NaN cost becomes 0.0, because org.json's put with a double throws
                    // on NaN and would abort the whole callback.
                    jSONObject.put("costAmount", (((AdjustAttribution) this.first).costAmount == null || ((AdjustAttribution) this.first).costAmount.isNaN()) ? 0.0d : ((AdjustAttribution) this.first).costAmount.doubleValue());
                    jSONObject.put("costCurrency", ((AdjustAttribution) this.first).costCurrency == null ? JSONObject.NULL : ((AdjustAttribution) this.first).costCurrency);
                    jSONObject.put("fbInstallReferrer", ((AdjustAttribution) this.first).fbInstallReferrer == null ? JSONObject.NULL : ((AdjustAttribution) this.first).fbInstallReferrer);
                    // jsonResponse is parsed into a nested object here; malformed text throws, the
                    // catch prints it, and the script is never called.
                    jSONObject.put("jsonResponse", ((AdjustAttribution) this.first).jsonResponse == null ? JSONObject.NULL : new JSONObject(((AdjustAttribution) this.first).jsonResponse));
                    ((WebView) this.object).loadUrl("javascript:" + ((String) this.second) + "(" + jSONObject.toString() + ");");
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            case 6:
                JSONObject jSONObject2 = new JSONObject();
                try {
                    jSONObject2.put("message", ((AdjustSessionSuccess) this.first).message == null ? JSONObject.NULL : ((AdjustSessionSuccess) this.first).message);
                    jSONObject2.put("adid", ((AdjustSessionSuccess) this.first).adid == null ? JSONObject.NULL : ((AdjustSessionSuccess) this.first).adid);
                    jSONObject2.put("timestamp", ((AdjustSessionSuccess) this.first).timestamp == null ? JSONObject.NULL : ((AdjustSessionSuccess) this.first).timestamp);
                    jSONObject2.put("jsonResponse", ((AdjustSessionSuccess) this.first).jsonResponse == null ? JSONObject.NULL : ((AdjustSessionSuccess) this.first).jsonResponse);
                    ((WebView) this.object).loadUrl("javascript:" + ((String) this.second) + "(" + jSONObject2.toString() + ");");
                    return;
                } catch (Exception e2) {
                    e2.printStackTrace();
                    return;
                }
            case 7:
                JSONObject jSONObject3 = new JSONObject();
                try {
                    jSONObject3.put("message", ((AdjustSessionFailure) this.first).message == null ? JSONObject.NULL : ((AdjustSessionFailure) this.first).message);
                    jSONObject3.put("adid", ((AdjustSessionFailure) this.first).adid == null ? JSONObject.NULL : ((AdjustSessionFailure) this.first).adid);
                    jSONObject3.put("timestamp", ((AdjustSessionFailure) this.first).timestamp == null ? JSONObject.NULL : ((AdjustSessionFailure) this.first).timestamp);
                    // willRetry is sent as the string "true" or "false", not as a JSON boolean.
                    jSONObject3.put("willRetry", ((AdjustSessionFailure) this.first).willRetry ? String.valueOf(true) : String.valueOf(false));
                    jSONObject3.put("jsonResponse", ((AdjustSessionFailure) this.first).jsonResponse == null ? JSONObject.NULL : ((AdjustSessionFailure) this.first).jsonResponse);
                    ((WebView) this.object).loadUrl("javascript:" + ((String) this.second) + "(" + jSONObject3.toString() + ");");
                    return;
                } catch (Exception e3) {
                    e3.printStackTrace();
                    return;
                }
            case 8:
                JSONObject jSONObject4 = new JSONObject();
                try {
                    jSONObject4.put("eventToken", ((AdjustEventSuccess) this.first).eventToken == null ? JSONObject.NULL : ((AdjustEventSuccess) this.first).eventToken);
                    jSONObject4.put("message", ((AdjustEventSuccess) this.first).message == null ? JSONObject.NULL : ((AdjustEventSuccess) this.first).message);
                    jSONObject4.put("adid", ((AdjustEventSuccess) this.first).adid == null ? JSONObject.NULL : ((AdjustEventSuccess) this.first).adid);
                    jSONObject4.put("timestamp", ((AdjustEventSuccess) this.first).timestamp == null ? JSONObject.NULL : ((AdjustEventSuccess) this.first).timestamp);
                    jSONObject4.put("callbackId", ((AdjustEventSuccess) this.first).callbackId == null ? JSONObject.NULL : ((AdjustEventSuccess) this.first).callbackId);
                    jSONObject4.put("jsonResponse", ((AdjustEventSuccess) this.first).jsonResponse == null ? JSONObject.NULL : ((AdjustEventSuccess) this.first).jsonResponse);
                    ((WebView) this.object).loadUrl("javascript:" + ((String) this.second) + "(" + jSONObject4.toString() + ");");
                    return;
                } catch (Exception e4) {
                    e4.printStackTrace();
                    return;
                }
            case 9:
                JSONObject jSONObject5 = new JSONObject();
                try {
                    jSONObject5.put("eventToken", ((AdjustEventFailure) this.first).eventToken == null ? JSONObject.NULL : ((AdjustEventFailure) this.first).eventToken);
                    jSONObject5.put("message", ((AdjustEventFailure) this.first).message == null ? JSONObject.NULL : ((AdjustEventFailure) this.first).message);
                    jSONObject5.put("adid", ((AdjustEventFailure) this.first).adid == null ? JSONObject.NULL : ((AdjustEventFailure) this.first).adid);
                    jSONObject5.put("timestamp", ((AdjustEventFailure) this.first).timestamp == null ? JSONObject.NULL : ((AdjustEventFailure) this.first).timestamp);
                    // As in the session-failure case, willRetry goes out as a string.
                    jSONObject5.put("willRetry", ((AdjustEventFailure) this.first).willRetry ? String.valueOf(true) : String.valueOf(false));
                    jSONObject5.put("callbackId", ((AdjustEventFailure) this.first).callbackId == null ? JSONObject.NULL : ((AdjustEventFailure) this.first).callbackId);
                    jSONObject5.put("jsonResponse", ((AdjustEventFailure) this.first).jsonResponse == null ? JSONObject.NULL : ((AdjustEventFailure) this.first).jsonResponse);
                    ((WebView) this.object).loadUrl("javascript:" + ((String) this.second) + "(" + jSONObject5.toString() + ");");
                    return;
                } catch (Exception e5) {
                    e5.printStackTrace();
                    return;
                }
            case 10:
                // Builds a javascript: URL from the function name in first, the text in second and
                // the closing "');", then loads it.
                String str = StringJoiner.join(new StringBuilder("javascript:").append((String) this.first).append("('"), (String) this.second, "');");
                ((WebView) this.object).loadUrl(str);
                return;
            case 11:
                // Wraps the index to 0 once it reaches the item count; with 3 plans, a value of 3
                // becomes 0, so item 0 is shown and the value becomes 1.
                if (((SubscriptionScreenActivity) this.first).planSelection == ((SliderController) this.second).adapter.items.size()) {
                    ((SubscriptionScreenActivity) this.first).planSelection = 0;
                }
                SubscriptionScreenActivity subscriptionScreenActivity = (SubscriptionScreenActivity) this.first;
                ((SubscriptionBinding) this.object).viewPager.setCurrentItem(subscriptionScreenActivity.planSelection++, true);
                ((SubscriptionScreenActivity) this.first).mainHandler.postDelayed(this, 3000L);
                return;
            case 12:
                if (((View) this.second) != null) {
                    OverScroller scroller = ((ScrollingHeaderBehavior) this.object).scroller;
                    if (scroller != null) {
                        // While the fling is still running, the header follows the scroller's
                        // current Y, and the runnable runs again on the next animation frame.
                        if (scroller.computeScrollOffset()) {
                            ScrollingHeaderBehavior headerBehavior = (ScrollingHeaderBehavior) this.object;
                            headerBehavior.setHeaderOffset((CoordinatorLayout) this.first, (View) this.second, headerBehavior.scroller.getCurrY());
                            ViewCompat.postOnAnimation((View) this.second, this);
                            return;
                        }
                        // Once the fling ends, the header snaps to a child, which needs the
                        // behavior to be an AppBarLayout.BaseBehavior and the view an
                        // AppBarLayout.
                        ScrollingHeaderBehavior headerBehavior2 = (ScrollingHeaderBehavior) this.object;
                        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) this.first;
                        View view = (View) this.second;
                        AppBarLayout.BaseBehavior baseBehavior2 = (AppBarLayout.BaseBehavior) headerBehavior2;
                        AppBarLayout appBarLayout = (AppBarLayout) view;
                        baseBehavior2.snapToChild(coordinatorLayout, appBarLayout);
                        // Lifted state is updated from the scrolling child only when liftOnScroll
                        // is set.
                        if (appBarLayout.liftOnScroll) {
                            appBarLayout.setLifted(appBarLayout.shouldLift(AppBarLayout.BaseBehavior.findScrollingChild(coordinatorLayout)));
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            case 13:
                ((ViewHandler) this.object).setupViews((View) this.first, (FrameLayout) this.second);
                return;
            case 14:
                WebViewScriptBridge.evaluate((WebView) this.first, (String) this.second);
                return;
            default:
                WebViewLoader.evaluate((WebView) this.first, (String) this.second);
                return;
        }
    }
}
