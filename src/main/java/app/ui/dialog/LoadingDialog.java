/*
 * Shows a centered progress dialog with a fixed message. The message, and whether the dialog can
 * be cancelled, for example with the back key, are chosen at construction and applied once in
 * onCreate.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.dalrovel.crosshairheadshot.R;

public class LoadingDialog extends Dialog {
    public final String message;
    public final boolean cancelable;
    /**
     * Set only in onCreate, so it is null until the dialog has been created, which normally
     * happens on its first show.
     */
    public TextView messageView;

    public LoadingDialog(Context context, String message, boolean cancelable) {
        super(context);
        this.message = message;
        this.cancelable = cancelable;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.getWindow().setGravity(Gravity.CENTER);
        this.getWindow().getAttributes().windowAnimations = R.style.Dialog;
        this.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        this.setContentView(R.layout.dialog_progress);
        // With cancelable false, the back key cannot close the dialog, so it goes away only when
        // code calls dismiss or cancel.
        this.setCancelable(this.cancelable);
        ProgressBar progressBar = findViewById(R.id.id_pbar);
        this.messageView = findViewById(R.id.tvMessage);
        this.messageView.setText(this.message);
        this.messageView.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
    }
}
