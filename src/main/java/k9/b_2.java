/*
 * Holds public badge state fields and has no behaviour.
 */
package k9;

import java.util.Locale;

/** Stands for material's BadgeState.State (ParcelCreator kind 10). */
public class b_2 {
    public int b;
    public Integer c, d, f, g, h, i, j;
    public int k;
    public String l;
    public int m, n, o;
    public Locale p;
    public String q, r;
    public int s;
    public Integer u, w, x, y, z, A, B, C, D, E;
    public Boolean v, F;

    /**
     * The argument is not stored, so every field starts at zero or null until it is set.
     */
    public b_2(int kind) {
    }
}
