/*
 * Passes image data through unchanged and ignores the options; one shared INSTANCE is provided.
 */
package app.transform;

import image.cache.l_2;

import j4.f0_2;

public final class IdentityTransformer implements Transformer {
    public static final IdentityTransformer INSTANCE = new IdentityTransformer();

    @Override // app.transform.Transformer
    public final f0_2 transform(f0_2 imageData, l_2 options) {
        return imageData;
    }
}
