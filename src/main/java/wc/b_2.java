package wc;

/** Hilt's GeneratedComponentManager; d() is generatedComponent(). */
public interface b_2 extends inject.ComponentHolder {
    Object d();

    @Override
    default Object generatedComponent() {
        return d();
    }
}
