package ca;

import aa.w_2;

/** Stands for a material saved state: b an int, c its nested state (ParcelCreator kind 16). */
public class f_2 {
    public int b;
    public w_2 c;
}
