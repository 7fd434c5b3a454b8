package app.listeners;

import android.view.View;

import com.dalrovel.crosshairheadshot.services.CroshairShowService;

public final class ResetClickListener implements View.OnClickListener {

    public final CroshairShowService service;

    public ResetClickListener(CroshairShowService service) {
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
