/*
 * Maps a CacheKey to its File and writes a key's entry through a supplied writer.
 */
package app.cache;

import app.engine.AppOpenAdLoadCallback;

import image.cache.CacheKey;

import java.io.File;

public interface CacheStore {
  File getCacheFile(CacheKey key);

  void write(CacheKey key, AppOpenAdLoadCallback writer);
}
