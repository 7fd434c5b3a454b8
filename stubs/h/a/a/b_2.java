// Stand-in for a colour picker library that no registry serves: its OK button, which hands the
// marked colour to the picker's listener and closes the dialog.
package h.a.a;

import android.app.Dialog;
import android.view.View;

public class b_2 implements View.OnClickListener {
    public final d_2 picker;

    public b_2(d_2 picker) {
        this.picker = picker;
    }

    @Override
    public void onClick(View view) {
        e_2 adapter = picker.c;
        if (picker.a != null && adapter.e >= 0) {
            picker.a.onColorChosen(adapter.e, adapter.d.get(adapter.e).a);
        }
        Dialog dialog = picker.q.get();
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
