// Stand-in for a Mobile Ads SDK internal type (q02): the type alone.
package com.google.android.gms.internal.ads;

public class q02 {
}
