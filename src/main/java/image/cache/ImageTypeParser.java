/*
 * Reads an image's type from an ImageInput; the read may throw IOException.
 */
package image.cache;

import com.bumptech.glide.load.ImageHeaderParser$ImageType;

import java.io.IOException;

public interface ImageTypeParser {
    ImageHeaderParser$ImageType getType(ImageInput parser) throws IOException;
}
