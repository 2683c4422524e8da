// Stand-in for Play Billing's internal immutable list (zzai): zzj copies, zzk is the empty list.
package com.google.android.gms.internal.play_billing;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public final class zzai {
    private zzai() {
    }

    public static List zzj(Collection elements) {
        return Collections.unmodifiableList(new ArrayList(elements));
    }

    public static List zzk() {
        return Collections.emptyList();
    }
}
