/*
 * Pairs a ConstraintLayout root with the RecyclerView inside it; CrosshairChoiceFragment fills it
 * after its own lookup and reads both fields.
 */
package app.ui.binding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class ChoiceDialogBinding {
  public final ConstraintLayout rootLayout;

  public final RecyclerView appRecyclerView;

  public ChoiceDialogBinding(ConstraintLayout rootLayout,
      RecyclerView appRecyclerView) {
    this.rootLayout = rootLayout;
    this.appRecyclerView = appRecyclerView;
  }

}
