// Stand-in for the Mobile Ads SDK's ad request (short name b.c.b.a.a.d) and its builder a_2.
package b.c.b.a.a;

public class d {
    public static class a_2 {
        public d a() {
            return new d();
        }
    }
}
