/*
 * Screen that lists every activity answering a launcher query. It builds its binding by looking up
 * the two views by hand and shows them through AppListAdapter with an ActivityRef, so taps come
 * back to addApp. addApp stores the package in the games list and finishes, which returns to
 * MainActivity, whose onResume rebuilds its grid.
 */
package com.dalrovel.crosshairheadshot.activitys;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.activity.ActivityRef;
import app.crosshair.core.adapter.AppListAdapter;
import app.model.AppEntry;
import app.storage.AppListStore;
import app.ui.binding.ToolbarLayoutBinding;

import com.dalrovel.crosshairheadshot.R;

import java.util.ArrayList;

/**
 * Lists the installed apps that have a launcher entry; a tap adds one to the games list.
 */
public class AddApplicationActivity extends AppCompatActivity {
    public ToolbarLayoutBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(R.layout.toolbar_layout, null, false);
        // Holds the ID looked up last, so the message names the first missing view.
        int missingId = R.id.recyclerView;
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        if (recyclerView != null) {
            missingId = R.id.toolbar;
            Toolbar toolbar = view.findViewById(R.id.toolbar);
            if (toolbar != null) {
                binding = new ToolbarLayoutBinding((ConstraintLayout) view, recyclerView, toolbar);
                setContentView(binding.rootLayout);
                PackageManager pm = getPackageManager();
                ArrayList<AppEntry> apps = new ArrayList<>();
                Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
                // Flag 0 returns every match, so an app with several launcher activities appears
                // once per activity.
                for (ResolveInfo info : pm.queryIntentActivities(launcher, 0)) {
                    apps.add(new AppEntry(info.loadLabel(pm).toString(), info.activityInfo.packageName, info.loadIcon(pm)));
                }
                binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
                // The ActivityRef makes every tap call addApp instead of opening a dialog.
                binding.recyclerView.setAdapter(new AppListAdapter(this, apps, new ActivityRef(this)));
                return;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    /**
     * Adds the package to the stored games list, once, and returns to the main screen.
     */
    public void addApp(String packageName) {
        AppListStore store = new AppListStore(this);
        ArrayList<String> apps = store.loadAppList();
        // A list that was never saved comes back null and is started empty, so the first game
        // added creates the list.
        if (apps == null) {
            apps = new ArrayList<>();
        }
        // A package already present is not added again, but the list is saved and the screen
        // finished either way.
        if (!apps.contains(packageName)) {
            apps.add(packageName);
        }
        store.saveAppList(apps);
        finish();
    }
}
