/*
 * Closes the given AppSelectDialog on click and does nothing else; the clicked view is ignored.
 */
package app.ui.dialog;

import android.view.View;

public final class DismissClickListener implements View.OnClickListener {
  public final AppSelectDialog dialog;

  @Override
  public final void onClick(View view) {
    dialog.dismiss();
  }
  public DismissClickListener(AppSelectDialog dialog) {
    this.dialog = dialog;
  }
  
  
  
}
