/*
 * Copies the size seek bar's progress into the activity's crosshairSize on every change, including
 * those made by setProgress, then redraws the crosshair.
 */
package app.crosshair.listeners;

import android.widget.SeekBar;

import com.dalrovel.crosshairheadshot.MainActivity;

public class SizeSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final MainActivity activity;

    public SizeSeekListener(MainActivity activity) {
        this.activity=activity;
    }

    @Override public void onProgressChanged(SeekBar seekBar, int i, boolean z) {
        // The percent sign goes before the number, so progress 255 shows "%255".
        this.activity.binding.sizeText.setText("%" + i);
        this.activity.crosshairSize = i;
        this.activity.updateCrosshair();
    }

    @Override public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override public void onStopTrackingTouch(SeekBar seekBar) {
    }

}
