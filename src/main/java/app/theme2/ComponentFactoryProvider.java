/*
 * Hands out a new RetainedLifecycleImpl per get, for ViewModelFactoryHolder's retained lifecycle.
 */
package app.theme2;

public final class ComponentFactoryProvider implements xc.b_2 {
    @Override
    public final Object get() {
        return new dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl();
    }
}
