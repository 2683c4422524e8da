/*
 * Builds two shared Preset instances once at class load, from the arguments 2 and 3.
 */
package app.support;

import common.Preset;

public abstract class Presets {
    public static final Preset presetA;
    public static final Preset presetB;

    static {
        presetA = new Preset(2);
        presetB = new Preset(3);
    }
}
