package common;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.torvavel.journal.core.utility.LocaleAwareTextView;

import java.util.Locale;

/**
 * Receiver registered only for the app's own broadcasts; kind picks the owner's action (3:
 * LocaleAwareTextView follows the new default locale).
 */
public final class PrivateBroadcastReceiver extends BroadcastReceiver {
    public final Object owner;
    public final int kind;

    public PrivateBroadcastReceiver(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        switch (kind) {
            case 3:
            default:
                LocaleAwareTextView textView = (LocaleAwareTextView) owner;
                textView.setTextLocale(Locale.getDefault());
                textView.requestLayout();
        }
    }
}
