// Stand-in for the Mobile Ads SDK's entry point (short name b.c.b.a.e.a.mj2): nothing to initialise.
package b.c.b.a.e.a;

import android.content.Context;

import b.c.b.a.a.u.c;

public class mj2 {
    private static final mj2 instance = new mj2();

    public static mj2 b() {
        return instance;
    }

    public void a(Context context, String appId, c listener) {
    }
}
