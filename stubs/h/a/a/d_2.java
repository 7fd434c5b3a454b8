// Stand-in for a colour picker library that no registry serves: the picker, which holds what its
// caller sets (colours, columns, title, preselected colour, button labels, listener) and the views
// of layout color_picker that the caller fills and shows in an f_2 dialog.
package h.a.a;

import android.app.Activity;
import android.content.res.TypedArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import com.dalrovel.crosshairheadshot.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class d_2 {
    /** Gets the colour marked when OK is pressed. */
    public interface a_2 {
        void onColorChosen(int position, int color);
    }

    public a_2 a;
    public ArrayList<h.a.a.a_2> b;
    public e_2 c;
    public TypedArray d;
    public WeakReference<Activity> e;
    public int f;
    public String g;
    public int h;
    public int i;
    public int j;
    public int k;
    public int l;
    public String m = "Cancel";
    public String n = "OK";
    public boolean o;
    public WeakReference<f_2> q;
    public RecyclerView r;
    public int s;
    public View t;
    public Button u;
    public Button v;

    public d_2(Activity activity) {
        e = new WeakReference<>(activity);
        t = LayoutInflater.from(activity).inflate(R.layout.color_picker, null);
        r = t.findViewById(R.id.colorList);
        u = t.findViewById(R.id.positiveButton);
        v = t.findViewById(R.id.negativeButton);
    }
}
