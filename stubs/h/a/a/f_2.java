// Stand-in for a colour picker library that no registry serves: the dialog that shows the
// picker's view.
package h.a.a;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;

public class f_2 extends Dialog {
    public f_2(Context context, View content) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(content);
    }
}
