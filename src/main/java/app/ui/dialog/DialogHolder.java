package app.ui.dialog;

import com.dalrovel.crosshairheadshot.MainActivity;

/**
 * Keeps the AppListState it was created for. The colour chosen in the picker becomes the
 * crosshair's colour.
 */
public class DialogHolder implements h.a.a.d_2.a_2 {
    public final AppListState host;

    public DialogHolder(AppListState host) {
        this.host = host;
    }

    @Override
    public void onColorChosen(int position, int color) {
        MainActivity activity = host.navigator.activity;
        activity.selectedColor = color;
        activity.updateCrosshair();
    }
}
