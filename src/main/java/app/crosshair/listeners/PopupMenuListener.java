/*
 * Handles a click on any item the same way: without checking which item was chosen, it opens a
 * LicenseDialog titled with the licenses string and pointed at the bundled licenses.html asset,
 * then returns true to report the click handled.
 */
package app.crosshair.listeners;

import android.view.MenuItem;

import androidx.appcompat.widget.PopupMenu;

import app.ui.dialog.LicenseDialog;

import com.dalrovel.crosshairheadshot.MainActivity;
import com.dalrovel.crosshairheadshot.R;

/**
 * The toolbar menu's one item opens the licences page that ships in assets.
 */
public final class PopupMenuListener implements PopupMenu.OnMenuItemClickListener {
    public final MainActivity activity;

    public PopupMenuListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        new LicenseDialog(activity, activity.getString(R.string.licenses), "file:///android_asset/licenses.html").show();
        return true;
    }
}
