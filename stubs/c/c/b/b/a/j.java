// Stand-in for the ads SDK's full-screen content callback: no ad service is reached here.
package c.c.b.b.a;

public abstract class j {
    /** The ad was dismissed. */
    public void a() {
    }

    /** The ad failed to show. */
    public void b(a_2 error) {
    }

    /** The ad was shown. */
    public void c() {
    }
}
