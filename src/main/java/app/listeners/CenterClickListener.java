/*
 * Click handler that restores the default crosshair model, saves it, shows it in the alpha and
 * size seek bars and the position label, then recenters and redraws the overlay through the shared
 * service.
 */
package app.listeners;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import app.model.CrosshairModel;
import app.util.text.StringUtils;

import com.dalrovel.crosshairheadshot.R;
import com.dalrovel.crosshairheadshot.services.CroshairShowService;

public final class CenterClickListener implements View.OnClickListener {

    public final CroshairShowService service;
    public final SeekBar alphaBar;
    public final SeekBar sizeBar;
    public final TextView valueLabel;

    public CenterClickListener(CroshairShowService service, SeekBar alphaBar, SeekBar sizeBar, TextView valueLabel) {
        this.service = service;
        this.alphaBar = alphaBar;
        this.sizeBar = sizeBar;
        this.valueLabel = valueLabel;
    }

    @Override
    public final void onClick(View view) {
        CroshairShowService svc = service;
        SeekBar alpha = alphaBar;
        SeekBar size = sizeBar;
        TextView label = valueLabel;

        // Reset to the default settings, store them, then push them to the UI.
        CrosshairModel defaults = new CrosshairModel(R.drawable.b1, Color.BLACK, 255, 100, 0, 0, 0);
        // Saving first means later X/Y clicks, which reload from the store, start again from 0,0;
        // these defaults match AppListStore's own fallback model.
        svc.settingsStore.saveCursorModel(defaults);
        svc.settings = defaults;

        alpha.setProgress(defaults.alpha);
        size.setProgress(svc.settings.size);

        StringBuilder positionLabel = new StringBuilder().append("Y:").append(svc.settings.y).append("\nX:");
        StringUtils.setTextWithInt(positionLabel, svc.settings.x, label);

        // Gravity on the shared layout params is switched to center before updateCrosshair
        // receives the new settings.
        svc.crosshairParams.gravity = Gravity.CENTER;
        svc.updateCrosshair(svc.settings);
    }
}
