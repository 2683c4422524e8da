package functions;

/**
 * Stands for kotlin.jvm.functions.Function0, fixed at Object.
 */
public interface Action extends kotlin.jvm.functions.Function0<Object> {
}
