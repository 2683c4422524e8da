package functions;

import kotlin.jvm.functions.Function2;

/**
 * Stands for kotlin.jvm.functions.Function2, fixed at Object so that a suspend lambda (itself a
 * Function&lt;Object&gt;) can implement it raw.
 */
public interface Callback2 extends Function2<Object, Object, Object> {
}
