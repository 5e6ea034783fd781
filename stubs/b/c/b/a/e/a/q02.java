// Stand-in for a Mobile Ads SDK type (short name b.c.b.a.e.a.q02): the type alone.
package b.c.b.a.e.a;

public class q02 {
}
