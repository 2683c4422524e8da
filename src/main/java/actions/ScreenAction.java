/*
 * Sets up the privacy policy screen when run with case 21: it reads the target activity's binding
 * and intent, shows the title extra, makes the back button finish the activity, opens a progress
 * dialog and starts the web view on the url extra. Any other caseId changes nothing and only
 * returns Unit.
 */
package actions;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;

import com.torvavel.journal.R;
import com.torvavel.journal.ui.mine.PrivacyPolicy;

import app.databinding.PrivacyBinding;
import app.ui.feedback.WebClientHandler;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Screen set-up run while the activity is alive (new ScreenAction(target, caseId)). Case 21:
 * PrivacyPolicy shows the page of its "url" extra under its "title" extra, with a progress dialog
 * until the page has loaded.
 */
public final class ScreenAction implements Function1<Activity, Unit> {
    public final Object target;
    public final int caseId;

    public ScreenAction(Object target, int caseId) {
        this.target = target;
        this.caseId = caseId;
    }

    @Override
    public final Unit invoke(Activity receiver) {
        // The receiver is not read; all state comes from target, which must be a PrivacyPolicy for
        // case 21 or the cast throws ClassCastException.
        switch (caseId) {
            case 21: {
                PrivacyPolicy activity = (PrivacyPolicy) target;
                PrivacyBinding binding = (PrivacyBinding) activity.getBinding();
                Intent intent = activity.getIntent();
                String title = intent.getStringExtra("title");
                if (title != null) {
                    binding.titleText.setText(title);
                }
                binding.backButton.setOnClickListener(v -> activity.finish());
                // The dialog is kept in a field of the activity rather than a local, so it
                // outlives this call; it is shown before the page load starts.
                activity.progressDialog = new ProgressDialog(activity);
                activity.progressDialog.setMessage(activity.getString(R.string.privacy_loading));
                activity.progressDialog.show();
                binding.webView.getSettings().setJavaScriptEnabled(true);
                binding.webView.setWebViewClient(new WebClientHandler(activity, 0));
                String url = intent.getStringExtra("url");
                // Without a url extra nothing is loaded into the web view.
                if (url != null) {
                    binding.webView.loadUrl(url);
                }
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
