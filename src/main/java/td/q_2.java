package td;

import kotlin.jvm.functions.Function3;

/**
 * Stands for kotlin.jvm.functions.Function3.
 */
public interface q_2<P1, P2, P3, R> extends Function3<P1, P2, P3, R> {
}
