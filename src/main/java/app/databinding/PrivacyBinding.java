/*
 * Holds the privacy page's root, back button, title and WebView, all passed in by the caller.
 * Nothing is inflated or looked up here, and getRoot returns the LinearLayout root.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import p2.ViewBinding;

/** Binding of layout activity_privacy: the page title, its back button and the WebView of PrivacyPolicy. */
public final class PrivacyBinding implements ViewBinding {

    public final LinearLayout root;
    public final ImageView backButton;
    public final TextView titleText;
    public final WebView webView;

    public PrivacyBinding(LinearLayout root, ImageView backButton, TextView titleText, WebView webView) {
        this.root = root;
        this.backButton = backButton;
        this.titleText = titleText;
        this.webView = webView;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
