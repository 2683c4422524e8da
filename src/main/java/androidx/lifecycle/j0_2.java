package androidx.lifecycle;

/** Stands for androidx.lifecycle.LiveData (d = getValue, e = observe); built on MutableLiveData since every one the code holds is an l0_2. */
public class j0_2<T> extends MutableLiveData<T> {

    public j0_2() {
        super();
    }

    public j0_2(T value) {
        super(value);
    }

    public T d() {
        return getValue();
    }

    public void e(LifecycleOwner owner, Observer<? super T> observer) {
        observe(owner, observer);
    }
}
