// Stand-in for Vungle's native ad presenter (ad mediation, not served here): an ad never loads, so a dismissed dialog needs no handling.
package com.vungle.ads.internal.presenter;

import android.content.DialogInterface;

public class NativeAdPresenter {

    public static void b(NativeAdPresenter presenter, DialogInterface dialog) {
    }
}
