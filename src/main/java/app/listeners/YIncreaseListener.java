/*
 * Click handler that raises the crosshair's y by 2, shows the new Y and X values in the label and
 * redraws through the shared service.
 */
package app.listeners;

import android.view.View;
import android.widget.TextView;

import app.util.text.StringUtils;

import com.dalrovel.crosshairheadshot.services.CroshairShowService;

public final class YIncreaseListener implements View.OnClickListener {

    public final CroshairShowService service;
    public final TextView label;

    public YIncreaseListener(CroshairShowService service, TextView label) {
        this.service = service;
        this.label = label;
    }

    @Override
    public final void onClick(View view) {
        CroshairShowService svc = service;
        TextView positionLabel = label;
        // The model is reloaded from the store first, replacing the in-memory settings; e.g. a
        // stored y of 10 becomes 12 before display and redraw.
        svc.settings = svc.settingsStore.loadCursorModel();
        svc.settings.y += 2;

        StringBuilder text = StringUtils.newBuilder("Y:").append(svc.settings.y).append("\nX:");
        StringUtils.setTextWithInt(text, svc.settings.x, positionLabel);
        svc.updateCrosshair(svc.settings);
    }
}
