// Stand-in for the short name a.c.a.c.a_2: androidx.arch.core.util.Function; apply hands on to a(I).
package a.c.a.c;

import androidx.arch.core.util.Function;

public interface a_2<I, O> extends Function<I, O> {
    O a(I input);

    @Override
    default O apply(I input) {
        return a(input);
    }
}
