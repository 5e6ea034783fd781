// Stand-in for the short name a.n.q: androidx.lifecycle.MutableLiveData; a(T) sets the value.
package a.n;

import androidx.lifecycle.MutableLiveData;

public class q<T> extends MutableLiveData<T> {
    public void a(T value) {
        setValue(value);
    }
}
