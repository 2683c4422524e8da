/*
 * Immutable record of a work spec id and its progress value, both checked non-null at
 * construction.
 */
package app.work;

import na.Intrinsics;

public final class WorkProgress {
    public final String workSpecId;
    public final androidx.work.k_2 progress;

    public WorkProgress(String workSpecId, androidx.work.k_2 progress) {
        Intrinsics.checkNotNullParameter(workSpecId, "workSpecId");
        Intrinsics.checkNotNullParameter(progress, "progress");
        this.workSpecId = workSpecId;
        this.progress = progress;
    }
}
