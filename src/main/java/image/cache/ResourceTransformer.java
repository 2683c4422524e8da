/*
 * A CacheKey that takes an f0_2 resource with target width and height and returns an f0_2.
 */
package image.cache;

import j4.f0_2;

public interface ResourceTransformer extends CacheKey {
    f0_2 transform(com.bumptech.glide.f_2 glide, f0_2 resource, int outWidth, int outHeight);
}
