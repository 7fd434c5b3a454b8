/*
 * Click handler tied to the one CroshairShowService given at construction; a tap closes that
 * service's menu view.
 */
package app.listeners;

import android.view.View;

import com.dalrovel.crosshairheadshot.services.CroshairShowService;

public final class CloseMenuListener implements View.OnClickListener {

    public final CroshairShowService service;

    public CloseMenuListener(CroshairShowService service) {
        this.service = service;
    }

    /**
     * Only calls removeMenuView; no settings are reset or saved here.
     */
    @Override
    public final void onClick(View view) {
        service.removeMenuView();
    }
}
