/*
 * Receives the Mobile Ads SDK's initialization result, walks the status of each adapter, then
 * launches a coroutine built from the stored action on the main dispatcher.
 */
package ads;

import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import shared.AnalyticsHelper;

import java.util.Arrays;
import java.util.Iterator;
import java.util.Map;

import kotlin.jvm.functions.Function0;

public final class AdInitListener implements OnInitializationCompleteListener {
    public final Function0 action;

    public AdInitListener(Function0 action) {
        this.action = action;
    }

    /**
     * Each adapter's status is looked up by its key from the same map, so the loop visits every
     * reported adapter once.
     */
    @Override // com.google.android.gms.ads.initialization.OnInitializationCompleteListener
    public final void onInitializationComplete(InitializationStatus initializationStatus) {
        Map<String, AdapterStatus> statusMap = initializationStatus.getAdapterStatusMap();
        na.k_2.q(statusMap, "getAdapterStatusMap(...)");
        Iterator<String> it = statusMap.keySet().iterator();
        while (it.hasNext()) {
            String key = it.next();
            AdapterStatus status = statusMap.get(key);
            na.k_2.n(status);
            // the formatted text is built but not used
            String format = String.format("Adapter name: %s, Description: %s, Latency: %d", Arrays.copyOf(new Object[]{key, status.getDescription(), status.getLatency()}, 3));
            na.k_2.q(format, "format(...)");
        }
        // The launch happens after the adapter loop no matter what any adapter reported, and runs
        // on the main dispatcher.
        common.CoroutineUtils.launch(AnalyticsHelper.scopeOf(kotlinx.coroutines.Dispatchers.getMain()), null, 0, AdInitLambdaKt.initAdsLambda(this.action), 3);
    }
}
