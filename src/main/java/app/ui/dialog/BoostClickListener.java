/*
 * On click, starts BoostActivity from the dialog's context with the dialog's package under the
 * "package_name" extra, then dismisses the dialog.
 */
package app.ui.dialog;

import android.content.Intent;
import android.view.View;

import com.dalrovel.crosshairheadshot.activitys.BoostActivity;

public final class BoostClickListener implements View.OnClickListener {
  public final AppSelectDialog dialog;

  @Override
  public final void onClick(View view) {
    dialog.context.startActivity(new Intent(dialog.context, BoostActivity.class)
        .putExtra("package_name", dialog.packageName));
    dialog.dismiss();
  }
  public BoostClickListener(AppSelectDialog dialog) {
    this.dialog = dialog;
  }
  
  
  
}
