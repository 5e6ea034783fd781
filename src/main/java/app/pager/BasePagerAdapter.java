/*
 * Abstract pager base: subclasses implement the item destroy and update start and finish hooks,
 * and each instance carries its own data set observable.
 */
package app.pager;

import android.database.DataSetObservable;
import android.database.DataSetObserver;
import android.view.ViewGroup;

public abstract class BasePagerAdapter {
    public final DataSetObservable observable = new DataSetObservable();

    public abstract void destroyItem(ViewGroup container, int position, Object object);

    public abstract void finishUpdate(ViewGroup container);

    public abstract void startUpdate(ViewGroup container);

    public synchronized void registerDataSetObserver(DataSetObserver observer) {

    }
}
