/*
 * Stores a ConstraintLayout root with its RecyclerView and Toolbar as final fields set only by the
 * constructor; it does no inflation or lookup itself.
 */
package app.ui.binding;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class ToolbarLayoutBinding {
  public final ConstraintLayout rootLayout;

  public final RecyclerView recyclerView;

  public final Toolbar toolbar;

  public ToolbarLayoutBinding(ConstraintLayout rootLayout,
      RecyclerView recyclerView, Toolbar toolbar) {
    this.rootLayout = rootLayout;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

}
