/*
 * One shared instance turns a LayoutInflater into a PrivacyBinding holding the root LinearLayout,
 * the back button, the title and the WebView.
 */
package privacy;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.databinding.PrivacyBinding;
import com.torvavel.journal.R;

import kotlin.jvm.functions.Function1;

/** Inflates activity_privacy for PrivacyPolicy. */
public final class PrivacyInflater implements Function1<LayoutInflater, PrivacyBinding> {
    public static final PrivacyInflater INSTANCE = new PrivacyInflater();

    private PrivacyInflater() {
    }

    @Override
    public PrivacyBinding invoke(LayoutInflater inflater) {
        // Inflated without a parent, leaving the caller to attach the root.
        View root = inflater.inflate(R.layout.activity_privacy, null, false);
        // A root or child of another view type than the cast expects throws ClassCastException.
        return new PrivacyBinding((LinearLayout) root, (ImageView) root.findViewById(R.id.backButton),
                (TextView) root.findViewById(R.id.titleText), (WebView) root.findViewById(R.id.webView));
    }
}
