// Stand-in for the ads SDK's object-wrapper binder interface: no ad service is bound here.
package c.c.b.b.g;

import android.os.IBinder;
import android.os.IInterface;

public interface a_2 extends IInterface {
    abstract class a_3 {
        /** The binder's local interface, or a wrapper of the binder itself. */
        public static a_2 W(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface("c.c.b.b.g.a_2");
            return local instanceof a_2 ? (a_2) local : () -> binder;
        }
    }
}
