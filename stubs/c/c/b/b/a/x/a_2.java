// Stand-in for the ads SDK's interstitial ad: with no network, a load gives a blank ad, and
// showing it reports shown, then dismissed.
package c.c.b.b.a.x;

import android.app.Activity;
import android.content.Context;

import c.c.b.b.a.e_2;
import c.c.b.b.a.j;

public class a_2 {
    public j callback;

    public static void a(Context context, String adUnitId, e_2 request, b_2 loadCallback) {
        loadCallback.b(new a_2());
    }

    public void b(j callback) {
        this.callback = callback;
    }

    public void d(Activity activity) {
        if (callback != null) {
            callback.c();
            callback.a();
        }
    }
}
