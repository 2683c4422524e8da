/*
 * Implementers supply only a; the default onStateChanged forwards each lifecycle event and its
 * source to it.
 */
package androidx.lifecycle;

/** Stands for androidx.lifecycle.LifecycleEventObserver (a = onStateChanged). */
public interface z_2 extends LifecycleEventObserver {

    void a(LifecycleOwner source, Lifecycle.Event event);

    @Override
    default void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        a(source, event);
    }
}
