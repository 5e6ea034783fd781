// Stand-in for the short name a.n.x: androidx.lifecycle.ViewModel, handed on as it is.
package a.n;

import androidx.lifecycle.ViewModel;

public abstract class x extends ViewModel {
}
