/*
 * Item decoration that gives a grid evenly split horizontal gaps, plus a top gap on the first row
 * and a bottom gap on every item.
 */
package app.ui;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SpacingDecoration extends RecyclerView.ItemDecoration {

    public int spanCount;
    public float spacing;

    public SpacingDecoration(int spanCount, int spacing) {
        this.spanCount = spanCount;
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        RecyclerView.ViewHolder holder = recyclerView.getChildViewHolder(view);
        int itemPosition = holder != null ? holder.getAbsoluteAdapterPosition() : -1;
        int column = itemPosition % spanCount;

        // Example: width 1080, spacing 300, spanCount 3 gives (1080-900)/4 = 45; columns 0, 1 and
        // 2 then get left/right 45/15, 30/30 and 15/45.
        int totalSpacing = (int) (recyclerView.getWidth() - spacing * spanCount) / (spanCount + 1);

        rect.left = totalSpacing - column * totalSpacing / spanCount;
        rect.right = (column + 1) * totalSpacing / spanCount;

        // Only the first row gets top space, so gaps between rows come from bottom offsets alone.
        if (itemPosition < spanCount) {
            rect.top = totalSpacing;
        }
        rect.bottom = totalSpacing; // item bottom
    }
}
