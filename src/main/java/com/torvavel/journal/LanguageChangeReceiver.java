/*
 * Receives broadcasts but only checks that the context and intent are non-null, taking no further
 * action on them.
 */
package com.torvavel.journal;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import shared.Checks;

public final class LanguageChangeReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        Checks.checkNotNullParameter(context, "context");
        Checks.checkNotNullParameter(intent, "intent");
    }
}
