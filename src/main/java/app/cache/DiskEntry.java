/*
 * Abstract base that stores a cache directory provider and a maximum size for its subclasses.
 */
package app.cache;

public abstract class DiskEntry {

    public final CacheDirectory directoryProvider;
    public final long maxSize;

    public DiskEntry(CacheDirectory directoryProvider, long maxSize) {
        this.maxSize = maxSize;
        this.directoryProvider = directoryProvider;
    }
}
