// Stand-in for the Mobile Ads SDK's initialisation listener (short name b.c.b.a.a.u.c).
package b.c.b.a.a.u;

public interface c {
}
