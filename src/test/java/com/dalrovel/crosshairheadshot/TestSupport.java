/*
 * Helpers that every test class uses to start MainActivity, drain the main looper, reach the app's
 * storage, install a fake launchable package and tap list rows. store() builds a new AppListStore
 * over the Robolectric application on each call and saved() loads through it, so every read goes
 * to storage and sees every save made before it. idle() runs the tasks that are due now on the
 * main looper, where broadcasts and posted work wait; delayed tasks stay queued.
 */
package com.dalrovel.crosshairheadshot;

import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import app.model.CrosshairModel;
import app.storage.AppListStore;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Set-up shared by the tests. */
final class TestSupport {
    static MainActivity startMain() {
        // setup() takes the activity through create, start, resume and visible, and idle() then
        // runs the work it posted.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return activity;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static AppListStore store() {
        return new AppListStore(RuntimeEnvironment.getApplication());
    }

    static CrosshairModel saved() {
        return store().loadCursorModel();
    }

    /** Installs a package with a launcher activity. */
    static void installGame(String packageName) {
        // The launcher activity is named packageName.Main, and the MAIN plus LAUNCHER filter is
        // what lets launcher queries return it.
        ComponentName component = new ComponentName(packageName, packageName + ".Main");
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(component);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(component, filter);
    }

    /** Taps the row at that position, laying the list out first. */
    static void tapRow(RecyclerView list, int position) {
        // measure(0, 0) passes two UNSPECIFIED specs, and the fixed 1000 by 2000 px layout then
        // binds only the rows that fit; for any other position, findViewHolderForAdapterPosition
        // gives null and the tap throws NullPointerException.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle();
    }
}
