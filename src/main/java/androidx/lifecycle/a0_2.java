package androidx.lifecycle;

/** Stands for androidx.lifecycle.LifecycleObserver. */
public interface a0_2 extends LifecycleObserver {
}
