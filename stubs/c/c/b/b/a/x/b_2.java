// Stand-in for the ads SDK's interstitial load callback: no ad service is reached here.
package c.c.b.b.a.x;

import c.c.b.b.a.k;

public abstract class b_2 {
    /** An interstitial loaded. */
    public void b(Object ad) {
    }

    /** No interstitial could be loaded. */
    public void a(k error) {
    }
}
