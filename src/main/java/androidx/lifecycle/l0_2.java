package androidx.lifecycle;

/** Stands for androidx.lifecycle.MutableLiveData (i = setValue, j = postValue). */
public class l0_2<T> extends j0_2<T> {

    public l0_2() {
        super();
    }

    public l0_2(T value) {
        super(value);
    }

    public void i(T value) {
        setValue(value);
    }

    public void j(T value) {
        postValue(value);
    }
}
