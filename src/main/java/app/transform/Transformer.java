/*
 * Declares one operation that turns image data into image data under the given options.
 */
package app.transform;

import image.cache.l_2;

import j4.f0_2;

public interface Transformer {
    f0_2 transform(f0_2 imageData, l_2 options);
}
