/*
 * Declares one method that takes a data object, a File and Options and returns a boolean.
 */
package h4;

import java.io.File;

import image.cache.Options;

public interface c_2 {
    boolean j(Object data, File file, Options options);
}
