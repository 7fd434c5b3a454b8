// Stand-in for the ads SDK's error logger: it logs to the Android log.
package c.c.b.b.a.w.b;

import android.util.Log;

public class g1 {
    public static void g(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
