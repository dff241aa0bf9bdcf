// Stand-in for androidx.lifecycle.N_2, the shrunk build's androidx.lifecycle.MutableLiveData; hands on to the real class.
package androidx.lifecycle;

public class N_2<T> extends MutableLiveData<T> {
    public N_2() {
        super();
    }

    public N_2(T value) {
        super(value);
    }

    /** The shrunk name of postValue. */
    public void i(T value) {
        postValue(value);
    }

    /** The shrunk name of removeObserver. */
    public void j(Observer<? super T> observer) {
        removeObserver(observer);
    }

    /** The shrunk name of observeForever. */
    public void f(Observer<? super T> observer) {
        observeForever(observer);
    }
}
