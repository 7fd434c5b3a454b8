/*
 * Builds and shows the crosshair color picker when a view is clicked. It reads the activity's
 * shared ColorPickerState and current selectedColor, refills the state's color strings from the
 * colorArray resource, creates a fresh h.a.a.d_2 picker, stores it on the state and fills the
 * picker's item list from those strings. The rest sets that picker up inline: an adapter in a
 * five-column grid, preselection of the current color, the two button handlers, and finally the
 * dialog shown at content size. None of the setup after the item list runs unless the picker's
 * WeakReference still yields an activity.
 */
package app.crosshair.listeners;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.GridLayoutManager;

import app.ui.dialog.ColorChosenListener;
import app.ui.dialog.ColorPickerState;

import c.d.o4;

import com.dalrovel.crosshairheadshot.MainActivity;
import com.dalrovel.crosshairheadshot.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;

public final class ColorDialogListener implements View.OnClickListener {
    public final MainActivity activity;

    @Override public final void onClick(View view) {
        ColorPickerState state = this.activity.colorPickerState;
        int selectedColor = this.activity.selectedColor;
        // Cleared first so repeated clicks don't append a second copy of the resource colors to
        // the list kept on the shared state.
        state.colorStrings.clear();
        h.a.a.d_2 shownPicker = new h.a.a.d_2(state.activity);
        // Each click replaces any earlier picker on the state; the same state object is handed to
        // ColorChosenListener below.
        state.picker = shownPicker;
        // This value becomes the GridLayoutManager span count further down, so the colors are laid
        // out five per row.
        shownPicker.f = 5;
        state.colorStrings.addAll(Arrays.asList(state.activity.getResources().getStringArray(R.array.colorArray)));
        ArrayList<String> strs = state.colorStrings;
        shownPicker.b = new ArrayList<>();
        // Each string must parse with Color.parseColor; an entry it cannot parse throws
        // IllegalArgumentException and no dialog appears. Every item starts with its flag false,
        // the flag the preselection loop below sets to true.
        for (int i2 = 0; i2< strs.size(); i2++) {
            shownPicker.b.add(new h.a.a.a_2(Color.parseColor(strs.get(i2)), false));
        }
        shownPicker.g = "Select CrossHair Color";
        // Kept so the matching grid item can be preselected below; a value of zero skips
        // preselection entirely.
        shownPicker.s = selectedColor;
        shownPicker.a = new ColorChosenListener(state);
        // Setting this true makes the setup below assign R.drawable.round_button to l and from
        // there to the adapter's r.
        shownPicker.o = true;
        WeakReference<Activity> weakReference = shownPicker.e;
        if (weakReference!=null) {
            Activity context = weakReference.get();
            if (context!=null) {
                ArrayList<h.a.a.a_2> colors = shownPicker.b;
                // falls back to the default color set when no colors were given
                if (colors == null || colors.isEmpty()) {
                    WeakReference<Activity> contextReference = shownPicker.e;
                    if (contextReference != null) {
                        Context resourcesContext = contextReference.get();
                        if (resourcesContext != null) {
                            // Reached only when the list filled above is empty, since it was just
                            // created and cannot be null; each default entry is read with 0 as the
                            // fallback color.
                            shownPicker.d = resourcesContext.getResources().obtainTypedArray(R.array.default_colors);
                            shownPicker.b = new ArrayList<>();
                            for (int i4 = 0; i4<shownPicker.d.length(); i4++) {
                                shownPicker.b.add(new h.a.a.a_2(shownPicker.d.getColor(i4, 0), false));
                            }
                        }
                    }
                }
                AppCompatTextView appCompatTextView = shownPicker.t.findViewById(R.id.title);
                String str = shownPicker.g;
                if (str!=null) {
                    appCompatTextView.setText(str);
                    appCompatTextView.setPadding(o4.c(0.0f, context), o4.c(0.0f, context), o4.c(0.0f, context), o4.c(0.0f, context));
                }
                // The dialog is held only weakly, which is why the show step below checks that the
                // reference still yields it.
                shownPicker.q = new WeakReference<>(new h.a.a.f_2(context, shownPicker.t));
                GridLayoutManager manager = new GridLayoutManager(context, shownPicker.f);
                shownPicker.r.setLayoutManager(manager);
                h.a.a.e_2 adapter = new h.a.a.e_2(shownPicker.b);
                shownPicker.c = adapter;
                shownPicker.r.setAdapter(adapter);
                // The four values are passed through o4.c and copied to the adapter only when at
                // least one is nonzero; this method sets none of them.
                if (shownPicker.k!=0 || shownPicker.h!=0 || shownPicker.i!=0 || shownPicker.j!=0) {
                    h.a.a.e_2 adapter2 = shownPicker.c;
                    adapter2.l = o4.c(shownPicker.h, context);
                    adapter2.m = o4.c(shownPicker.i, context);
                    adapter2.n = o4.c(shownPicker.j, context);
                    adapter2.o = o4.c(shownPicker.k, context);
                }
                if (shownPicker.o) {
                    shownPicker.l = R.drawable.round_button;
                }
                int buttonDrawable = shownPicker.l;
                if (buttonDrawable!=0) {
                    shownPicker.c.r = buttonDrawable;
                }
                int defaultColor = shownPicker.s;
                if (defaultColor!=0) {
                    h.a.a.e_2 colorAdapter = shownPicker.c;
                    // marks the preselected color in the adapter
                    for (int index = 0; index< colorAdapter.d.size(); index++) {
                        h.a.a.a_2 colorItem = colorAdapter.d.get(index);
                        // Every matching entry is marked, so a color listed twice is selected
                        // twice and e ends on the last match; for example, the same color at
                        // positions 2 and 7 leaves e at 7.
                        if (colorItem.a == defaultColor) {
                            colorItem.b = true;
                            colorAdapter.e = index;
                            colorAdapter.c(index);
                        }
                    }
                }
                shownPicker.u.setText(shownPicker.n);
                shownPicker.v.setText(shownPicker.m);
                shownPicker.u.setOnClickListener(new h.a.a.b_2(shownPicker));
                shownPicker.v.setOnClickListener(new h.a.a.c_2(shownPicker));
                WeakReference<h.a.a.f_2> dialogReference = shownPicker.q;
                if (dialogReference!=null) {
                    Dialog dialog = dialogReference.get();
                    // Shown only while the dialog still exists and the activity is not finishing,
                    // because showing a dialog over a finishing activity can fail.
                    if (!(dialog==null || context.isFinishing())) {
                        dialog.show();
                        android.view.Window window = dialog.getWindow();
                        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                        // The attributes are copied after show() so the existing window settings
                        // are kept and only width and height change to WRAP_CONTENT.
                        layoutParams.copyFrom(window.getAttributes());
                        layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
                        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
                        window.setAttributes(layoutParams);
                    }
                }
            }
        }
    }

    public ColorDialogListener(MainActivity activity) {
        this.activity=activity;
    }

}
