/*
 * Copies the opacity seek bar's progress into the activity's crosshairOpacity on every change,
 * whether from a drag or from setProgress, then redraws the crosshair.
 */
package app.crosshair.listeners;

import android.widget.SeekBar;

import com.dalrovel.crosshairheadshot.MainActivity;

public class OpacitySeekListener implements SeekBar.OnSeekBarChangeListener {
    public final MainActivity activity;

    public OpacitySeekListener(MainActivity activity) {
        this.activity=activity;
    }

    @Override public void onProgressChanged(SeekBar seekBar, int i, boolean z) {
        // The percent sign goes before the number, so progress 40 shows "%40".
        this.activity.binding.opacityText.setText("%" + i);
        this.activity.crosshairOpacity = i;
        this.activity.updateCrosshair();
    }

    @Override public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override public void onStopTrackingTouch(SeekBar seekBar) {
    }

}
