/*
 * Shows a centered dialog of three actions for one app package: delete, open and close. onCreate
 * styles the window, inflates the layout, checks that each action row exists and wires one
 * listener per row. Every listener keeps this dialog and reads its context, packageName or
 * callback when clicked.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.dalrovel.crosshairheadshot.R;

import app.ui.binding.DialogAppSelectBinding;
import app.marker.Marker;

public class AppSelectDialog extends Dialog {

    public DialogAppSelectBinding appBinding;
    public final Context context;
    public final String packageName;
    public final Marker callback;

    public AppSelectDialog(Context context, String packageName, Marker callback) {
        super(context);
        this.context = context;
        this.packageName = packageName;
        this.callback = callback;
    }


    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Window settings come before setContentView, and WRAP_CONTENT sizes the dialog to its
        // content; the transparent background replaces the window's own background, so only the
        // layout's drawing shows.
        getWindow().setGravity(Gravity.CENTER);
        getWindow().getAttributes().windowAnimations = R.style.Dialog;
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);

        View inflate = getLayoutInflater()
                .inflate(R.layout.dialog_app_select, null, false);
        // i follows the ID being searched for, so if a row is missing the thrown message names
        // that ID and the later lookups are skipped.
        int i = R.id.app_delete;
        LinearLayout  deleteAppLayout  = inflate.findViewById(R.id.app_delete);
        if (deleteAppLayout != null) {
            i = R.id.app_open;
            LinearLayout openAppLayout = inflate.findViewById(R.id.app_open);
            if (openAppLayout != null) {
                i = R.id.dialog_exit;
                LinearLayout exitLayout = inflate.findViewById(R.id.dialog_exit);
                if (exitLayout != null) {
                    this.appBinding = new DialogAppSelectBinding((LinearLayout) inflate, deleteAppLayout, openAppLayout, exitLayout);
                    setContentView(appBinding.root);
                    this.appBinding.exitLayout
                            .setOnClickListener(new DismissClickListener(this));
                    this.appBinding.openAppLayout
                            .setOnClickListener(new BoostClickListener(this));
                    this.appBinding.deleteAppLayout.
                            setOnClickListener(new RemoveClickListener(this));
                    // Returning here is the only way past the throw below, and appBinding stays
                    // null until all three rows are found.
                    return;
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

}
