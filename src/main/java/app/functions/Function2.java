package app.functions;

/**
 * Stands for kotlin.jvm.functions.Function2, fixed at Object so that a suspend lambda (itself a
 * Function&lt;Object&gt;) can implement it raw.
 */
public interface Function2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
