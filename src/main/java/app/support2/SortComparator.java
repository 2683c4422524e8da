/*
 * Compares objects in one of three orders chosen by kind: byte arrays, or files by either of two
 * Crashlytics report orderings.
 */
package app.support2;

import com.google.firebase.crashlytics.internal.persistence.CrashlyticsReportPersistence;

import java.io.File;
import java.util.Comparator;

public final class SortComparator implements Comparator {
    public final int kind;

    public SortComparator(int i) {
        this.kind = i;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                byte[] bArr = (byte[]) obj;
                byte[] bArr2 = (byte[]) obj2;
                // Shorter arrays sort first whatever their contents, so {9} comes before {0, 0}.
                if (bArr.length != bArr2.length) {
                    return bArr.length - bArr2.length;
                }
                for (int i = 0; i < bArr.length; i++) {
                    byte b = bArr[i];
                    byte b2 = bArr2[i];
                    if (b != b2) {
                        // Bytes compare as signed values: (byte) 0x80 is -128, so it sorts before
                        // 1.
                        return b - b2;
                    }
                }
                return 0;
            case 1:
                return CrashlyticsReportPersistence.orderFiles((File) obj, (File) obj2);
            default:
                return CrashlyticsReportPersistence.compareFiles((File) obj, (File) obj2);
        }
    }
}
