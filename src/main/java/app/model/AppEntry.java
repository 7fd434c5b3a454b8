package app.model;

import android.graphics.drawable.Drawable;

/**
 * One row in the add-app list: a label, a package name and an icon (or null for the "Add App" row).
 */
public class AppEntry {

    public String label;

    /**
     * Holds "d" for the "Add App" row built in AppListStore.
     */
    public String packageName;

    public Drawable icon;

    public AppEntry(String label, String packageName, Drawable icon) {
        this.label = label;
        this.packageName = packageName;
        this.icon = icon;
    }
}
