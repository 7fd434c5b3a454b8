/*
 * Receives the picker's chosen colour and reaches MainActivity through the ColorPickerState's
 * navigator. It sets selectedColor and calls updateCrosshair, so the colour is saved and pushed to
 * a running overlay.
 */
package app.ui.dialog;

import com.dalrovel.crosshairheadshot.MainActivity;

/**
 * Keeps the ColorPickerState it was created for. The colour chosen in the picker becomes the
 * crosshair's colour.
 */
public class ColorChosenListener implements h.a.a.d_2.a_2 {
    public final ColorPickerState host;

    public ColorChosenListener(ColorPickerState host) {
        this.host = host;
    }

    @Override
    public void onColorChosen(int position, int color) {
        MainActivity activity = host.navigator.activity;
        activity.selectedColor = color;
        activity.updateCrosshair();
    }
}
