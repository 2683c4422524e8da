package app.ui.feedback;

import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.torvavel.journal.ui.mine.PrivacyPolicy;

/**
 * WebClientHandler — handles WebView page events and life-cycle callbacks for {@link PrivacyPolicy} and other WebViews.
 */
public final class WebClientHandler extends WebViewClient {

    public final Object owner;
    public final int kind; // 0 = PrivacyPolicy

    /**
     * The owner must match kind. Each branch casts the owner to the type its kind names, so a
     * mismatch throws ClassCastException at the first callback that checks that kind.
     */
    public WebClientHandler(Object owner, int kind) {
        super();
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void onPageFinished(WebView webView, String url) {
        if (kind == 0) {
            // A failure while dismissing is only logged, so the callback still returns normally.
            try {
                PrivacyPolicy activity = (PrivacyPolicy) owner;
                if (activity.progressDialog != null && activity.progressDialog.isShowing()) {
                    activity.progressDialog.dismiss();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            super.onPageFinished(webView, url);
        }
    }

    @Override
    public final void onReceivedError(WebView webView, int i, String str, String str2) {
        if (kind == 0) {
            PrivacyPolicy activity = (PrivacyPolicy) owner;
            Toast.makeText(activity, "Error:" + str, Toast.LENGTH_SHORT).show();
        } else {
            super.onReceivedError(webView, i, str, str2);
        }
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, String url) {
        // For kind 0, every link loads in this same WebView and is reported as handled, so
        // navigation stays inside it.
        if (kind == 0) {
            view.loadUrl(url);
            return true;
        } else {
            return super.shouldOverrideUrlLoading(view, url);
        }
    }
}
