/*
 * Shared state for the colour dialog, built once in MainActivity.onCreate. ColorChosenListener
 * reads navigator from it to get back to MainActivity, so navigator must be set before a colour is
 * chosen.
 */
package app.ui.dialog;

import android.app.Activity;

import app.crosshair.listeners.MainActivityHolder;

import java.util.ArrayList;

/**
 * colorStrings starts empty, never null. picker stays null until it is assigned.
 */
public class ColorPickerState {
    public final Activity activity;
    public h.a.a.d_2 picker;
    public ArrayList<String> colorStrings;
    public MainActivityHolder navigator;

    public ColorPickerState(Activity activity, MainActivityHolder navigator) {
        this.activity = activity;
        this.colorStrings = new ArrayList<>();
        this.navigator = navigator;
    }
}
