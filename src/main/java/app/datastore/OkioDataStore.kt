package app.datastore

import app.flow.DataReadScope
import app.state.FontRequestState
import okio.FileSystem
import okio.Path
import okio.buffer
import okio.use
import java.io.FileNotFoundException
import java.util.concurrent.atomic.AtomicBoolean

/**
 * A read scope over a file of an okio file system.
 *
 * @param fileSystem the file system to read from.
 * @param path the path of the file holding the data.
 * @param serializer the serializer that reads data [T] and supplies its default value.
 */
open class OkioDataStore<T>(
    val fileSystem: FileSystem,
    val path: Path,
    val serializer: DataStoreSerializer<T>,
) : DataReadScope<T> {

    // Holds the AtomicBoolean that marks this scope as closed
    val scopeState = FontRequestState(0)

    /**
     * Closing cannot be undone; every later readData call fails its check.
     */
    override fun close() {
        (scopeState.value as AtomicBoolean).set(true)
    }

    companion object {
        /**
         * Read snapshot of the current T state from disk, or the serializer's default value
         * when the file does not exist.
         */
        suspend fun <T> readData(okioStore: OkioDataStore<T>): T {
            okioStore.apply {
                // A closed scope throws IllegalStateException before any file access.
                check(!(scopeState.value as AtomicBoolean).get()) { "This scope has already been closed." }

                return try {
                    // use closes the source even when readFrom throws.
                    fileSystem
                        .source(path)
                        .buffer()
                        .use { bufferedSource ->
                            serializer.readFrom(bufferedSource)
                        }
                } catch (ioe: FileNotFoundException) {
                    // Only a file that is truly absent yields the default; if it exists, the
                    // exception is rethrown.
                    if (fileSystem.exists(path)) {
                        throw ioe
                    }
                    serializer.defaultValue
                }
            }
        }
    }
}
