// Stand-in for the short name a.n.o: androidx.lifecycle.MediatorLiveData, handed on as it is.
package a.n;

import androidx.lifecycle.MediatorLiveData;

public class o<T> extends MediatorLiveData<T> {
}
