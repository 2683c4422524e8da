// Stand-in for Google Mobile Ads' AdView (a banner): stays empty, since no banner loads here.
package com.google.android.gms.ads;

import android.content.Context;

public final class AdView extends BaseAdView {
    public AdView(Context context) {
        super(context);
    }
}
