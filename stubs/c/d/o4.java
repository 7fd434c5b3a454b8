// Stand-in for the push service SDK's unit helper: dp to px.
package c.d;

import android.content.Context;

public class o4 {
    public static int c(float dp, Context context) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
