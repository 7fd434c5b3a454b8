/*
 * Restores size 255, opacity 100 and rotation 0 on the activity, moves the three seek bars to
 * match, then redraws the crosshair once.
 */
package app.crosshair.listeners;

import android.view.View;

import com.dalrovel.crosshairheadshot.MainActivity;

public final class ResetDefaultsListener implements View.OnClickListener {
    public final MainActivity activity;

    @Override public final void onClick(View view) {
        activity.crosshairSize = 255;
        activity.crosshairOpacity = 100;
        activity.crosshairRotation=0;
        // A setProgress that changes the bar fires its listener, which writes the same value back
        // and redraws, so the final updateCrosshair covers any bar that was already at its
        // default.
        activity.binding.sizeSeekBar.setProgress(255);
        activity.binding.opacitySeekBar.setProgress(activity.crosshairOpacity);
        activity.binding.rotationSeekBar.setProgress(activity.crosshairRotation);
        activity.updateCrosshair();

    }

    public ResetDefaultsListener(MainActivity activity) {
        this.activity=activity;
    }

}
