package results;

import android.content.Context;

import com.hm.admanagerx.utility.TinyDB;

/**
 * Outcome of an ad request check; each subclass is one reason, told by its toString text.
 * ads.AdRequestDenied is the pass ("Ad Ready to Go"), every other result blocks the request.
 */
public abstract class AdRequestResult {

    /**
     * True while a full-screen ad or its loading dialog is on screen (CoroutineUtils.setAdShowing),
     * so a second full-screen ad is not shown over it.
     */
    public static boolean isShowBlocked(Context context) {
        return new TinyDB(context).preferences.getBoolean("is_ad_showing", false);
    }
}
