/*
 * Reads an orientation value from an ImageInput; the read may throw IOException.
 */
package image.cache;

import java.io.IOException;

public interface StreamParser {
    int getOrientation(ImageInput parser) throws IOException;
}
