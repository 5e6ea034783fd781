// Stand-in for the short name a.n.y: androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory;
// b is the shared instance that its caller fills on first use.
package a.n;

import android.app.Application;

import androidx.lifecycle.ViewModelProvider;

public class y extends ViewModelProvider.AndroidViewModelFactory implements z {
    public static y b;

    public y(Application application) {
        super(application);
    }
}
