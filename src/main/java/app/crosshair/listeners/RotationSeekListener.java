/*
 * Mirrors the circular seek bar's progress into the rotation label and the activity's
 * crosshairRotation on every change, then redraws; the touch start and stop callbacks do nothing.
 */
package app.crosshair.listeners;

import app.util.text.StringUtils;

import com.dalrovel.crosshairheadshot.MainActivity;

import me.tankery.lib.circularseekbar.CircularSeekBar;

public class RotationSeekListener implements CircularSeekBar.OnCircularSeekBarChangeListener {

    public final MainActivity activity;

    public RotationSeekListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(CircularSeekBar circularSeekBar, float f, boolean z) {
        // The float progress is truncated toward zero, so 89.7 shows "Rotation" above "89°" and
        // stores 89.
        this.activity.binding.rotationText.setText(StringUtils.newBuilder("Rotation\n").append((int) f).append("\u00b0").toString());
        this.activity.crosshairRotation = (int) f;
        this.activity.updateCrosshair();
    }

    @Override
    public void onStopTrackingTouch(CircularSeekBar circularSeekBar) {
    }

    @Override
    public void onStartTrackingTouch(CircularSeekBar circularSeekBar) {
    }
}
