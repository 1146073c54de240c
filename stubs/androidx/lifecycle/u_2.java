// Adapter: androidx.lifecycle.u_2 is androidx.lifecycle.MutableLiveData (lifecycle-livedata-core); h(value) is setValue.
package androidx.lifecycle;

public class u_2<T> extends MutableLiveData<T> {
    public void h(T value) {
        setValue(value);
    }
}
