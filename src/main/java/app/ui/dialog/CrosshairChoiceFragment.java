/*
 * Presents a bottom sheet grid of crosshair images to choose from. onCreateView inflates the
 * layout, confirms that its RecyclerView exists, builds a fixed list of drawable resource IDs and
 * hands it to a CrosshairAdapter that fills the grid. The adapter also receives the activity and
 * the callback given to the constructor. The binding field is set only when the lookup succeeds;
 * otherwise the method throws and nothing is shown.
 */
package app.ui.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import com.dalrovel.crosshairheadshot.R;

import app.crosshair.core.adapter.CrosshairAdapter;
import app.ui.binding.ChoiceDialogBinding;
import app.marker.CrosshairCallback;

import java.util.ArrayList;

public class CrosshairChoiceFragment extends BottomSheetDialogFragment {
    /**
     * Passed unchanged to the adapter; this fragment never calls it itself.
     */
    public final CrosshairCallback callback;
    public final Activity activity;
    public ChoiceDialogBinding binding;

    public CrosshairChoiceFragment(Activity activity, CrosshairCallback callback) {
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        // The container supplies layout parameters, while attachToRoot false leaves the attaching
        // to the fragment framework, which adds the returned view itself.
        View inflate = inflater.inflate(R.layout.dialog_choise_crosshair, container, false);
        RecyclerView recyclerView  = inflate.findViewById(R.id.appRecyclerView);
        if (recyclerView != null) {
            ConstraintLayout rootLayout = (ConstraintLayout) inflate;
            this.binding = new ChoiceDialogBinding(rootLayout, recyclerView);
            // Four columns: the 49 IDs below fill 12 full rows plus a 13th row holding only the
            // last image.
            recyclerView.setLayoutManager(new GridLayoutManager(activity, 4));
            // The adapter receives the IDs in the order they are added here, so inserting or
            // removing an entry shifts the position of every later one.
            ArrayList<Integer> drawableList = new ArrayList<>();
            drawableList.add(R.drawable.b1);
            drawableList.add(R.drawable.b2);
            drawableList.add(R.drawable.b3);
            drawableList.add(R.drawable.b4);
            drawableList.add(R.drawable.b5);
            drawableList.add(R.drawable.b6);
            drawableList.add(R.drawable.b12);
            drawableList.add(R.drawable.b13);
            drawableList.add(R.drawable.b14);
            drawableList.add(R.drawable.b15);
            drawableList.add(R.drawable.b16);
            drawableList.add(R.drawable.b17);
            drawableList.add(R.drawable.b18);
            drawableList.add(R.drawable.b19);
            drawableList.add(R.drawable.b20);
            drawableList.add(R.drawable.b21);
            drawableList.add(R.drawable.b22);
            drawableList.add(R.drawable.c1);
            drawableList.add(R.drawable.c2);
            drawableList.add(R.drawable.c3);
            drawableList.add(R.drawable.c4);
            drawableList.add(R.drawable.c5);
            drawableList.add(R.drawable.c6);
            drawableList.add(R.drawable.c7);
            drawableList.add(R.drawable.c8);
            drawableList.add(R.drawable.c9);
            drawableList.add(R.drawable.c10);
            drawableList.add(R.drawable.c11);
            drawableList.add(R.drawable.c12);
            drawableList.add(R.drawable.c13);
            drawableList.add(R.drawable.c14);
            drawableList.add(R.drawable.c16);
            drawableList.add(R.drawable.c17);
            drawableList.add(R.drawable.c18);
            drawableList.add(R.drawable.c20);
            drawableList.add(R.drawable.c21);
            drawableList.add(R.drawable.c22);
            drawableList.add(R.drawable.c23);
            drawableList.add(R.drawable.c24);
            drawableList.add(R.drawable.c25);
            drawableList.add(R.drawable.c26);
            drawableList.add(R.drawable.c27);
            drawableList.add(R.drawable.c28);
            drawableList.add(R.drawable.c29);
            drawableList.add(R.drawable.c30);
            drawableList.add(R.drawable.c31);
            drawableList.add(R.drawable.c32);
            drawableList.add(R.drawable.c33);
            drawableList.add(R.drawable.c34);

            // A new list and adapter are built on each onCreateView call, so a recreated view
            // never shares them with an earlier one.
            binding.appRecyclerView.setAdapter(new CrosshairAdapter(activity, drawableList, callback));
            return binding.rootLayout;
        }
        // Reached only when appRecyclerView is absent; the message carries that ID's resource
        // name.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(R.id.appRecyclerView)));
    }
}
