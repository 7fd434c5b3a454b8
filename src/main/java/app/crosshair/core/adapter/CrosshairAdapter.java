/*
 * Shows each drawable id in the given list as an image cell and reports a tap by passing that id
 * to the CrosshairCallback. Cells are built in code rather than inflated and are sized from the
 * screen density. The list is read both at bind time and again at tap time.
 */
package app.crosshair.core.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.marker.CrosshairCallback;

import java.util.ArrayList;

/**
 * Grid of the crosshair drawables; a tap hands the drawable's id to the callback.
 */
public class CrosshairAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Activity activity;
    public final ArrayList<Integer> drawables;
    public final CrosshairCallback callback;

    public CrosshairAdapter(Activity activity, ArrayList<Integer> drawables, CrosshairCallback callback) {
        this.activity = activity;
        this.drawables = drawables;
        this.callback = callback;
    }

    @Override
    public int getItemCount() {
        return drawables.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(activity);
        // The cell height is 64 dp converted to pixels: at a density of 2.0 that is 128 px, and
        // the padding below is 128 / 8 = 16 px on each side.
        int size = (int) (64 * activity.getResources().getDisplayMetrics().density);
        imageView.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, size));
        imageView.setPadding(size / 8, size / 8, size / 8, size / 8);
        // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass wraps the ImageView.
        return new RecyclerView.ViewHolder(imageView) {
        };
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        ((ImageView) holder.itemView).setImageResource(drawables.get(position));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callback.onCrosshairSelected(drawables.get(holder.getBindingAdapterPosition()));
            }
        });
    }
}
