// Stand-in for a colour picker library that no registry serves: one colour of the grid.
package h.a.a;

public class a_2 {
    public int a;
    public boolean b;

    /** A colour and whether it is marked. */
    public a_2(int color, boolean marked) {
        this.a = color;
        this.b = marked;
    }
}
