/*
 * The two color spaces on offer: sRGB and Display P3.
 */
package image.cache;

public enum ColorSpace2 {
    SRGB,
    DISPLAY_P3
}
