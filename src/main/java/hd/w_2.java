/*
 * Builds read-only maps from key-value pairs and makes mutable copies of maps.
 */
package hd;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

/**
 * Stands for kotlin.collections.MapsKt.
 */
public final class w_2 {
    /**
     * With a repeated key, the later pair's value wins; no pairs gives an empty map.
     */
    public static <K, V> Map<K, V> n0(Pair<? extends K, ? extends V>... pairs) {
        return MapsKt.mapOf(pairs);
    }

    public static Map<Object, Object> n0(gd.h_2... pairs) {
        Pair<?, ?>[] real = new Pair<?, ?>[pairs.length];
        // Each b and c is copied into a real kotlin Pair so the library mapOf can take it.
        for (int i = 0; i < pairs.length; i++) real[i] = new Pair<>(pairs[i].b, pairs[i].c);
        return MapsKt.mapOf((Pair<Object, Object>[]) real);
    }

    public static <K, V> Map<K, V> s0(Map<? extends K, ? extends V> map) {
        return MapsKt.toMutableMap(map);
    }
}
