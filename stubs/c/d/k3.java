// Stand-in for the push service's SDK: no push server is reached; it keeps the context and app id.
package c.d;

import android.content.Context;

public class k3 {
    public static int g;
    public static int f_4;
    public static Context context;
    public static String appId;

    public static void z(Context context) {
        k3.context = context.getApplicationContext();
    }

    public static void O(String appId) {
        k3.appId = appId;
    }
}
