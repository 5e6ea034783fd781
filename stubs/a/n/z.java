// Stand-in for the short name a.n.z: androidx.lifecycle.ViewModelProvider.Factory.
package a.n;

import androidx.lifecycle.ViewModelProvider;

public interface z extends ViewModelProvider.Factory {
}
