// Stand-in for the short name a.n.r: androidx.lifecycle.Observer; onChanged hands on to a(Object).
package a.n;

import androidx.lifecycle.Observer;

public interface r extends Observer<Object> {
    void a(Object value);

    @Override
    default void onChanged(Object value) {
        a(value);
    }
}
