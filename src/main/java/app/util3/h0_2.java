package app.util3;

import androidx.collection.LongSparseArray;
import androidx.room.util.RelationUtil;

import kotlin.jvm.functions.Function1;

/** Room RelationUtil statics: P = recursiveFetchLongSparseArray of a relation collection. */
public final class h0_2 {

    private h0_2() {
    }

    public static void P(LongSparseArray map, Function1 fetchBlock) {
        RelationUtil.recursiveFetchLongSparseArray(map, true, fetchBlock);
    }
}
