/*
 * Implemented by MainActivity, which stores the id and saves the crosshair.
 */
package app.marker;

/**
 * Gets the drawable id of the crosshair chosen in the shape grid.
 */
public interface CrosshairCallback {
    void onCrosshairSelected(int resId);
}
