/*
 * Turns a list of AppEntry into grid rows that show a label and an icon, and routes each tap
 * according to how the adapter was built. With an ActivityRef, every tap goes to that activity's
 * addApp. Without one, a tap either starts another screen or opens a dialog that is handed this
 * adapter. items is held by reference, so whatever changes that list is what later binds show.
 */
package app.crosshair.core.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.activity.ActivityRef;
import app.marker.Marker;
import app.model.AppEntry;
import app.ui.binding.AppItemBinding;
import app.ui.dialog.AppSelectDialog;
import app.viewholder.AppViewHolder;

import com.dalrovel.crosshairheadshot.activitys.AddApplicationActivity;

import java.util.ArrayList;

/**
 * The games list and the list of installed apps. With an ActivityRef (in AddApplicationActivity)
 * a tap adds the app; without one the "Add App" row opens AddApplicationActivity and a game's row
 * opens AppSelectDialog, with selected at its position.
 */
public class AppListAdapter extends RecyclerView.Adapter<AppViewHolder> implements Marker {
    public final Context context;
    public final ArrayList<AppEntry> items;
    public final ActivityRef activityRef;
    /**
     * Position of the last game row tapped, written just before AppSelectDialog is created; it
     * stays 0 until the first such tap.
     */
    public int selected;

    public AppListAdapter(Context context, ArrayList<AppEntry> items, ActivityRef activityRef) {
        this.context = context;
        this.items = items;
        this.activityRef = activityRef;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public AppViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new AppViewHolder(AppItemBinding.inflate(LayoutInflater.from(context)));
    }

    @Override
    public void onBindViewHolder(final AppViewHolder holder, int position) {
        AppEntry entry = items.get(position);
        holder.binding.appName.setText(entry.label);
        // An entry with no icon shows the platform's plus drawable instead.
        if (entry.icon != null) {
            holder.binding.appLogo.setImageDrawable(entry.icon);
        } else {
            holder.binding.appLogo.setImageResource(android.R.drawable.ic_input_add);
        }
        holder.binding.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is read when the tap happens rather than captured at bind time, so
                // it still points at the right entry after rows above it are added or removed.
                int position = holder.getBindingAdapterPosition();
                String packageName = items.get(position).packageName;
                if (activityRef != null) {
                    activityRef.activity.addApp(packageName);
                } else if (packageName.equals("d")) {
                    context.startActivity(new Intent(context, AddApplicationActivity.class));
                } else {
                    selected = position;
                    new AppSelectDialog(context, packageName, AppListAdapter.this).show();
                }
            }
        });
    }
}
