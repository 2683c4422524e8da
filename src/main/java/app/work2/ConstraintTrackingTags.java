/*
 * Loading the class sets INDEX_DEFAULT to 0 and builds a prefixed WorkManager logger tag, checking
 * only that the tag is non-null.
 */
package app.work2;

import androidx.work.Logger;

import shared.Checks;

public abstract class ConstraintTrackingTags {
    public static final int INDEX_DEFAULT;

    static {
        INDEX_DEFAULT = 0;
        Checks.checkNotNullExpressionValue(Logger.tagWithPrefix("ConstraintTrkngWrkr"), "tagWithPrefix(\"ConstraintTrkngWrkr\")");
    }
}
