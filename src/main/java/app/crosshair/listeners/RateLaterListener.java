/*
 * Writes rate_later as true through the activity's shared preference editor, applies it
 * asynchronously, and then dismisses the dialog that was clicked.
 */
package app.crosshair.listeners;

import android.content.DialogInterface;

import com.dalrovel.crosshairheadshot.MainActivity;

public final class RateLaterListener implements DialogInterface.OnClickListener {
    public final MainActivity activity;

    @Override public final void onClick(DialogInterface dialogInterface, int i) {
        activity.prefs.editor.putBoolean("rate_later", true);
        activity.prefs.editor.apply();
        dialogInterface.dismiss();

    }

    public RateLaterListener(MainActivity activity) {
        this.activity=activity;
    }

}
