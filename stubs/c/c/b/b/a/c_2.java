// Stand-in for the ads SDK's banner ad listener: no ad service is reached here.
package c.c.b.b.a;

public abstract class c_2 {
    /** The ad failed to load. */
    public void c(k error) {
    }

    /** The ad loaded. */
    public void e() {
    }
}
