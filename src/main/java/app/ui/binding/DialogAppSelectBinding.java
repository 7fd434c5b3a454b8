/*
 * Groups the root and the three clickable rows of the app action dialog; AppSelectDialog builds it
 * once every ID lookup has succeeded, then attaches one listener per row.
 */
package app.ui.binding;

import android.widget.LinearLayout;

public final class DialogAppSelectBinding {
  public final LinearLayout root;

  public final LinearLayout deleteAppLayout;

  public final LinearLayout openAppLayout;

  public final LinearLayout exitLayout;

  public DialogAppSelectBinding(LinearLayout root, LinearLayout deleteAppLayout,
      LinearLayout openAppLayout, LinearLayout exitLayout) {
    this.root = root;
    this.deleteAppLayout = deleteAppLayout;
    this.openAppLayout = openAppLayout;
    this.exitLayout = exitLayout;
  }

}
