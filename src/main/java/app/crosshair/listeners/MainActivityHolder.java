/*
 * Keeps a single MainActivity reference and adds no behavior of its own.
 */
package app.crosshair.listeners;

import com.dalrovel.crosshairheadshot.MainActivity;

public final class MainActivityHolder {
    public final MainActivity activity;

    public MainActivityHolder(MainActivity activity) {
        this.activity=activity;
    }

}
