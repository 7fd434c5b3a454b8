// Stand-in for a colour picker library that no registry serves: its Cancel button, which closes
// the dialog and changes nothing.
package h.a.a;

import android.app.Dialog;
import android.view.View;

public class c_2 implements View.OnClickListener {
    public final d_2 picker;

    public c_2(d_2 picker) {
        this.picker = picker;
    }

    @Override
    public void onClick(View view) {
        Dialog dialog = picker.q.get();
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
