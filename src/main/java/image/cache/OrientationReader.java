/*
 * Adds getOrientation, which reads from Options, on top of c_2.
 */
package image.cache;

import image.cache.c_2;

public interface OrientationReader extends c_2 {
    int getOrientation(Options options);
}
