package ads;

import android.view.View;

import com.google.android.gms.ads.nativead.NativeAd;

/** A loaded native ad and the container it is to be shown in; kind 1 is the small layout, 2 the medium one. */
public final class AdCallbackAction {
    public final View container;
    public final int kind;
    public final String placement;
    public final NativeAd nativeAd;

    public AdCallbackAction(View container, int kind, String placement, NativeAd nativeAd) {
        this.container = container;
        this.kind = kind;
        this.placement = placement;
        this.nativeAd = nativeAd;
    }
}
