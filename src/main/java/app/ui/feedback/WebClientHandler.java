/*
 * Routes WebView callbacks by an integer kind. Kind 0 treats owner as a PrivacyPolicy screen: it
 * dismisses its progress dialog on page load, shows load errors as toasts and keeps navigation
 * inside the view. Kind 3 treats owner as a RichEditor: it records whether the editor page has
 * loaded and passes its custom-scheme URLs to the editor's static handlers. Any other kind uses
 * the stock WebViewClient behaviour.
 */
package app.ui.feedback;

import android.net.Uri;
import android.text.TextUtils;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.torvavel.journal.ui.mine.PrivacyPolicy;

import jp.wasabeef.richeditor.RichEditor;

/**
 * WebClientHandler — handles WebView page events and life-cycle callbacks for {@link PrivacyPolicy} and other WebViews.
 */
public final class WebClientHandler extends WebViewClient {

    public final Object owner;
    /**
     * Owner must have the type that kind implies; outside the try block in onPageFinished, a
     * mismatch throws ClassCastException.
     */
    public final int kind; // 0 = PrivacyPolicy, 3 = RichEditor

    public WebClientHandler(Object owner, int kind) {
        super();
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void onPageFinished(WebView webView, String url) {
        if (kind == 0) {
            // Exceptions here, including a failed cast, are printed and swallowed so the page
            // callback never fails.
            try {
                PrivacyPolicy activity = (PrivacyPolicy) owner;
                if (activity.progressDialog != null && activity.progressDialog.isShowing()) {
                    activity.progressDialog.dismiss();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (kind == 3) {
            RichEditor editor = (RichEditor) owner;
            editor.b = url.equalsIgnoreCase("file:///android_asset/editor.html");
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
        if (kind == 0) {
            // Loading the URL in the same view and returning true keeps all kind-0 navigation
            // inside this WebView.
            view.loadUrl(url);
            return true;
        } else if (kind == 3) {
            RichEditor editor = (RichEditor) owner;
            boolean b = true;
            // The handlers receive the decoded URL, but the prefix tests below check the raw one.
            String decode = Uri.decode(url);
            if (TextUtils.indexOf(url, "re-callback://") == 0) {
                RichEditor.a(editor, decode);
            } else if (TextUtils.indexOf(url, "re-state://") == 0) {
                RichEditor.b(editor, decode);
            } else {
                b = super.shouldOverrideUrlLoading(view, url);
            }
            return b;
        } else {
            return super.shouldOverrideUrlLoading(view, url);
        }
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        // This request-based overload handles kind 3 only; kind 0 falls through to the default
        // here.
        if (kind == 3) {
            RichEditor editor = (RichEditor) owner;
            String url = request.getUrl().toString();
            boolean b = true;
            String decode = Uri.decode(url);
            if (TextUtils.indexOf(url, "re-callback://") == 0) {
                RichEditor.a(editor, decode);
            } else if (TextUtils.indexOf(url, "re-state://") == 0) {
                RichEditor.b(editor, decode);
            } else {
                b = super.shouldOverrideUrlLoading(view, request);
            }
            return b;
        } else {
            return super.shouldOverrideUrlLoading(view, request);
        }
    }
}
