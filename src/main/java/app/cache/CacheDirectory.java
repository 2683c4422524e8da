/*
 * Supplies the File of a cache directory, as held by DiskEntry.
 */
package app.cache;

import java.io.File;

public interface CacheDirectory {

    File getCacheDir();
}
