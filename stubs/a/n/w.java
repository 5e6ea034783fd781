// Stand-in for the short name a.n.w: the Observer that maps each value into a MediatorLiveData.
package a.n;

import a.c.a.c.a_2;

import androidx.lifecycle.Observer;

public class w<X, Y> implements Observer<X> {
    private final o<Y> mediator;
    private final a_2<X, Y> mapper;

    public w(o<Y> mediator, a_2<X, Y> mapper) {
        this.mediator = mediator;
        this.mapper = mapper;
    }

    @Override
    public void onChanged(X value) {
        mediator.setValue(mapper.a(value));
    }
}
