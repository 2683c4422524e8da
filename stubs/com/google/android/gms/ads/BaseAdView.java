// Stand-in for Google Mobile Ads' BaseAdView: an empty view, since no banner loads here.
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

public abstract class BaseAdView extends FrameLayout {
    protected BaseAdView(Context context) {
        super(context);
    }

    public void destroy() {
        removeAllViews();
    }
}
