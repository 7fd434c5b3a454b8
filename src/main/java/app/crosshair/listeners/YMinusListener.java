/*
 * Moves the crosshair up by the current step, shows the new position, and has MainActivity save it
 * and refresh the overlay.
 */
package app.crosshair.listeners;

import android.view.View;

import app.util.text.StringUtils;

import com.dalrovel.crosshairheadshot.MainActivity;

public final class YMinusListener implements View.OnClickListener {
    public final MainActivity activity;

    @Override  public final void onClick(View view) {
        // Y drops by the current step, and the label is rebuilt as "Y:<y>\nX:<x>" before
        // updateCrosshair.
        activity.offsetY -= activity.step;
        // With step 5 and offsetY 0, one tap makes offsetY -5; no bound is applied here.
        activity.binding.positionText.setText(StringUtils.newBuilder("Y:")
                .append(activity.offsetY)
                .append("\nX:")
                .append(activity.offsetX)
                .toString());
        activity.updateCrosshair();
    }

    public YMinusListener(MainActivity activity) {
        this.activity=activity;
    }

}
