/*
 * Plain mutable holder of seven ints that AppListStore encodes as JSON with Gson; the X and Y
 * listeners edit x and y in place.
 */
package app.model;

/**
 * Crosshair appearance + screen position settings persisted between sessions.
 */
public class CrosshairModel {

    public int resId;
    public int color;
    public int alpha;
    public int size;
    public int rotation;
    public int x;
    public int y;

    /**
     * Arguments follow field order, so the defaults read as b1, black, 255, 100, 0, 0, 0.
     */
    public CrosshairModel(int resId, int color, int alpha, int size, int rotation, int x, int y) {
        this.resId = resId;
        this.color = color;
        this.alpha = alpha;
        this.size = size;
        this.rotation = rotation;
        this.x = x;
        this.y = y;
    }
}
