package androidx.lifecycle;

/** Stands for androidx.lifecycle.ViewModel (d = onCleared). */
public abstract class o1_2 extends ViewModel {

    @Override
    protected void onCleared() {
        d();
    }

    public void d() {
    }
}
