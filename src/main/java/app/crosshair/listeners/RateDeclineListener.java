/*
 * Dialog button handler that writes rate_later as false and applies it asynchronously; unlike
 * RateLaterListener, it does not dismiss the dialog itself.
 */
package app.crosshair.listeners;

import android.content.DialogInterface;

import com.dalrovel.crosshairheadshot.MainActivity;

public final class RateDeclineListener implements DialogInterface.OnClickListener {
    public final MainActivity activity;

    @Override  public final void onClick(DialogInterface dialogInterface, int i) {
        activity.prefs.editor.putBoolean("rate_later", false);
        activity.prefs.editor.apply();

    }

    public RateDeclineListener(MainActivity activity) {
        this.activity=activity;
    }

}
