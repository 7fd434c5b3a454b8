package app.crosshair.listeners;

import b.b.g.t0;

import com.dalrovel.crosshairheadshot.MainActivity;

/**
 * Stores the activity and declares no methods of its own.
 */
public final class PopupMenuListener implements t0.a_2 {
    public final MainActivity activity;

    public PopupMenuListener(MainActivity activity) {
        this.activity = activity;
    }
}
