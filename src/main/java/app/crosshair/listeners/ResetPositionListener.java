/*
 * Returns the crosshair to the origin: zeroes the activity's X and Y offsets, rewrites the
 * position label, zeroes the shared CrosshairModel coordinates, and then redraws.
 */
package app.crosshair.listeners;

import android.view.View;

import app.model.CrosshairModel;
import app.util.text.StringUtils;

import com.dalrovel.crosshairheadshot.MainActivity;

public final class ResetPositionListener implements View.OnClickListener {
    public final MainActivity activity;

    @Override  public final void onClick(View view) {
        activity.offsetX =0;
        activity.offsetY =0;
        // setTextWithInt appends the X value last, so the label reads "Y:0" on one line and "X:0"
        // on the next.
        StringUtils.setTextWithInt(StringUtils.newBuilder("Y:")
                .append(activity.offsetY)
                .append("\nX:"), activity.offsetX, activity.binding.positionText);
        CrosshairModel crosshairModel = activity.crosshairModel;
        crosshairModel.x =0;
        crosshairModel.y =0;
        activity.updateCrosshair();
    }

    public ResetPositionListener(MainActivity activity) {
        this.activity=activity;
    }

}
