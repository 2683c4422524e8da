package function;

/**
 * Stands for kotlin.jvm.functions.Function2, fixed at Object so that a suspend lambda (itself a
 * Function&lt;Object&gt;) can implement it with the erased invoke(Object, Object); the type
 * arguments its implementers write are not used.
 */
public interface Function2<P1, P2, R> extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
