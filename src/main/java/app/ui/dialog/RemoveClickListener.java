/*
 * On click, deletes the dialog's package from AppListStore, drops the adapter's selected entry and
 * closes the dialog.
 */
package app.ui.dialog;

import android.view.View;

import app.crosshair.core.adapter.AppListAdapter;
import app.storage.AppListStore;

public final class RemoveClickListener implements View.OnClickListener {
  public final AppSelectDialog dialog;

  @Override
  public final void onClick(View view) {
    new AppListStore(dialog.context).removeApp(dialog.packageName);
    // The callback must be an AppListAdapter, or this cast throws.
    AppListAdapter adapter = (AppListAdapter) dialog.callback;
    adapter.items.remove(adapter.selected);
    // notifyDataSetChanged redraws every row, because no notice for a single removed item is sent.
    adapter.notifyDataSetChanged();
    dialog.dismiss();
  }

  public RemoveClickListener(AppSelectDialog dialog) {
    this.dialog = dialog;
  }
  
  
  
}
