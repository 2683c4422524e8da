package hd;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

/**
 * Stands for kotlin.collections.MapsKt.
 */
public final class w_2 {
    public static <K, V> Map<K, V> n0(Pair<? extends K, ? extends V>... pairs) {
        return MapsKt.mapOf(pairs);
    }

    public static <K, V> Map<K, V> s0(Map<? extends K, ? extends V> map) {
        return MapsKt.toMutableMap(map);
    }
}
