// Stand-in for Vungle's MRAID ad web view (ad mediation, not served here): an ad never loads, so no touch is used up.
package com.vungle.ads.internal.ui.view;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;

public class MRAIDAdWidget extends WebView {
    public MRAIDAdWidget(Context context) {
        super(context);
    }

    public static boolean a(MRAIDAdWidget widget, View view, MotionEvent event) {
        return false;
    }
}
