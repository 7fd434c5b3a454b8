package app.ui.dialog;

import android.app.Activity;

import app.crosshair.listeners.MainActivityHolder;

import java.util.ArrayList;

/**
 * selectedPackages starts empty, never null. dialog stays null until it is assigned.
 */
public class AppListState {
    public final Activity activity;
    public h.a.a.d_2 dialog;
    public ArrayList<String> selectedPackages;
    public MainActivityHolder navigator;

    public AppListState(Activity activity, MainActivityHolder navigator) {
        this.activity = activity;
        this.selectedPackages = new ArrayList<>();
        this.navigator = navigator;
    }
}
