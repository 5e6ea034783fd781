// Stand-in for the short name a.l.d.w: androidx.fragment.app.FragmentPagerAdapter, handed on as it is.
package a.l.d;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

public abstract class w extends FragmentPagerAdapter {
    public w(FragmentManager fm) {
        super(fm);
    }
}
