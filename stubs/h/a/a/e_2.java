// Stand-in for a colour picker library that no registry serves: the grid's adapter, one round
// swatch a colour, the marked one ticked; a tap marks another.
package h.a.a;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public class e_2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final ArrayList<a_2> d;
    /** Index of the marked colour, -1 for none. */
    public int e = -1;
    /** Swatch margins in px: left, top, right, bottom. */
    public int l;
    public int m;
    public int n;
    public int o;
    /** Swatch background drawable, 0 for a plain square. */
    public int r;

    public e_2(ArrayList<a_2> colors) {
        this.d = colors;
    }

    /** Redraws the swatch at that index. */
    public void c(int index) {
        notifyItemChanged(index);
    }

    @Override
    public int getItemCount() {
        return d.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView swatch = new TextView(parent.getContext());
        int size = (int) (40 * parent.getResources().getDisplayMetrics().density);
        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(size, size);
        params.setMargins(l, m, n, o);
        swatch.setLayoutParams(params);
        swatch.setGravity(Gravity.CENTER);
        return new RecyclerView.ViewHolder(swatch) {
        };
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        a_2 color = d.get(position);
        TextView swatch = (TextView) holder.itemView;
        if (r == 0) {
            swatch.setBackgroundColor(color.a);
        } else {
            swatch.setBackgroundResource(r);
            swatch.setBackgroundTintList(ColorStateList.valueOf(color.a));
        }
        boolean light = Color.red(color.a) * 299 + Color.green(color.a) * 587 + Color.blue(color.a) * 114 > 128000;
        swatch.setTextColor(light ? Color.BLACK : Color.WHITE);
        swatch.setText(color.b ? "\u2713" : "");
        swatch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (e >= 0) {
                    d.get(e).b = false;
                    c(e);
                }
                e = holder.getBindingAdapterPosition();
                d.get(e).b = true;
                c(e);
            }
        });
    }
}
