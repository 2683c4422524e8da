/*
 * Holds an unstable ContentProviderClient acquired for a URI, which may be null when no provider
 * matches; this constructor always sets type to 1.
 */
package app.support2;

import android.content.ContentProviderClient;
import android.content.Context;
import android.net.Uri;

public final class ProviderClientHolder {
    public final ContentProviderClient providerClient;
    public final int type;

    public ProviderClientHolder(Context context, Uri uri) {
        this.type = 1;
        this.providerClient = context.getContentResolver().acquireUnstableContentProviderClient(uri);
    }
}
