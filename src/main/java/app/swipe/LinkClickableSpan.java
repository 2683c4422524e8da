/*
 * Styles a span of text as an underlined link. On tap it logs an event and opens a terms or
 * privacy URL through a VIEW intent. linkType picks the target, "term" or "privacy". The colors
 * are resolved from the activity's theme once, in the constructor.
 */
package app.swipe;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import app.journal.support.AppUtils;
import na.RuntimeHelpers;
import com.torvavel.journal.R;

public final class LinkClickableSpan
extends ClickableSpan {
    public final Activity activity;
    public final String linkType;
    public final int linkColorMode;
    public final int linkColor;
    public final int highlightColor;

    public LinkClickableSpan(Activity activity, String string) {
        super();
        RuntimeHelpers.checkNotNullParameter(activity, "activity");
        this.activity = activity;
        this.linkType = string;
        this.linkColorMode = 0;
        // Resolved up front, so updateDrawState, which can run on every redraw, does not query the
        // theme again.
        this.linkColor = AppUtils.resolveThemeAttribute(R.attr.themeColorPrimaryMedium, activity);
        this.highlightColor = AppUtils.resolveThemeAttribute(R.attr.themeBackground, activity);
    }

    @Override
    public final void onClick(View view) {
        RuntimeHelpers.checkNotNullParameter(view, "widget");
        String type = this.linkType;
        // Any linkType other than "term" or "privacy", including null, leaves url empty and logs
        // nothing, and the VIEW intent is still started with Uri.parse("").
        String url = "";
        if (RuntimeHelpers.areEqual(type, "term")) {
            url = this.activity.getString(R.string.terms_url);
            RuntimeHelpers.logEvent(this.activity, "splash_term_and_condition_clicked", null, 0L, 6);
        } else {
            String privacyUrl = url;
            if (RuntimeHelpers.areEqual(type, "privacy")) {
                RuntimeHelpers.logEvent(this.activity, "splash_privacy_policy_clicked", null, 0L, 6);
                privacyUrl = this.activity.getString(R.string.privacy_url);
            }
            url = privacyUrl;
        }
        this.activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        RuntimeHelpers.checkNotNullParameter(textPaint, "ds");
        // The constructor fixes linkColorMode at 0, so the theme color is always applied.
        if (this.linkColorMode == 0) {
            textPaint.setColor(this.linkColor);
        }
        textPaint.setUnderlineText(true);
        // bgColor paints the theme background behind the span's text.
        textPaint.bgColor = this.highlightColor;
    }
}
