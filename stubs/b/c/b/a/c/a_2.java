// Stand-in for a Mobile Ads SDK binder interface (short name b.c.b.a.c.a_2) and its a_3.a(IBinder).
package b.c.b.a.c;

import android.os.IBinder;
import android.os.IInterface;

public interface a_2 extends IInterface {
    final class a_3 {
        public static a_2 a(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(a_2.class.getName());
            return local instanceof a_2 ? (a_2) local : null;
        }
    }
}
