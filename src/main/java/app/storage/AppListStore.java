/*
 * Wraps one private SharedPreferences file holding two Gson-encoded JSON strings, the watched
 * package list and the crosshair model. buildAppEntries reads the list, turns each still-installed
 * package into an AppEntry with label and icon, and calls removeApp for missing ones, which
 * reloads, edits and rewrites the stored list. The load methods fall back to null or to a default
 * model when nothing usable is stored.
 */
package app.storage;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.Log;

import app.model.AppEntry;
import app.model.CrosshairModel;
import app.util.text.StringUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import com.dalrovel.crosshairheadshot.R;

import java.lang.reflect.Type;
import java.util.ArrayList;

/**
 * Persists the list of watched application packages and the crosshair overlay config.
 */
public class AppListStore {

    public final SharedPreferences prefs;
    public final Gson gson;

    public AppListStore(Context context) {
        // Both keys, applist and cursormodel, share this one file.
        prefs = context.getSharedPreferences("applist", Context.MODE_PRIVATE);
        gson = new Gson();
    }

    public ArrayList<String> loadAppList() {
        String raw = prefs.getString("applist", null);
        Type type = new TypeToken<ArrayList<String>>() {}.getType();
        // Returns null when the key is absent or the stored text is at most one character long, so
        // callers must check for null.
        return (raw != null && raw.length() > 1) ? gson.fromJson(raw, type) : null;
    }

    public void saveAppList(Object list) {
        // apply queues the write asynchronously; Gson encodes whatever runtime object is passed
        // in.
        prefs.edit().putString("applist", gson.toJson(list)).apply();
    }

    public void saveCursorModel(Object model) {
        prefs.edit().putString("cursormodel", gson.toJson(model)).apply();
    }

    public CrosshairModel loadCursorModel() {
        String raw = prefs.getString("cursormodel", null);
        Type type = new TypeToken<CrosshairModel>() {}.getType();
        // The fallback default is returned but never written back to storage.
        return (raw != null && raw.length() > 1) ? gson.fromJson(raw, type) : defaultModel();
    }

    private CrosshairModel defaultModel() {
        // icon, color, alpha, size, rotation, x, y
        return new CrosshairModel(R.drawable.b1, Color.BLACK, 255, 100, 0, 0, 0);
    }

    /**
     * Builds the installed application entries list, removing uninstalled packages from the stored list.
     */
    public ArrayList<AppEntry> buildAppEntries(Context context, ArrayList<AppEntry> entries) {
        try {
            // The Add App row is appended first, ahead of all package rows; the caller's list is
            // only appended to, never cleared.
            entries.add(new AppEntry("Add App", "d", null));
            PackageManager pm = context.getPackageManager();
            ArrayList<String> watched = loadAppList();
            if (watched != null) {
                for (String pkg : watched) {
                    boolean installed;
                    try {
                        // A NameNotFoundException thrown here only marks the package as missing,
                        // and the loop continues.
                        pm.getPackageInfo(pkg, 0);
                        installed = true;
                    } catch (PackageManager.NameNotFoundException e) {
                        installed = false;
                    }
                    if (installed) {
                        // If this lookup throws, the outer catch ends the whole loop and the
                        // partly filled list is returned.
                        ApplicationInfo info = pm.getApplicationInfo(pkg, 0);
                        String label = (String) pm.getApplicationLabel(info);
                        Drawable icon = info.loadIcon(pm);
                        entries.add(new AppEntry(label, pkg, icon));
                    } else {
                        Log.d("Authorize", "uygulama yok " + pkg);
                        // removeApp loads its own fresh list, so rewriting storage does not
                        // disturb the copy being iterated here.
                        removeApp(pkg);
                    }
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return entries;
    }

    public void removeApp(String packageName) {
        ArrayList<String> watched = loadAppList();
        Log.d("authorize", StringUtils.newBuilder("dizi").append(watched.toString()).toString());
        for (String pkg : watched) {
            if (packageName.equals(pkg)) {
                // Breaking right after the removal stops the iteration, which avoids
                // ConcurrentModificationException; only the first equal entry is dropped.
                watched.remove(packageName);
                saveAppList(watched);
                break;
            }
        }
    }
}
