/*
 * Declares two methods on a source object with Options: a returns a boolean, b returns an f0_2 for
 * a width and height; both may throw IOException.
 */
package h4;

import image.cache.Options;

import j4.f0_2;

import java.io.IOException;

public interface n_2 {
    f0_2 b(Object source, int width, int height, Options options) throws IOException;

    boolean a(Object source, Options options) throws IOException;
}
