/*
 * Wraps the normalized text of a path, such as /a/../b read as /b, in a FileCoordinator.
 */
package app.datastore

import app.flow.FileCoordinator
import okio.FileSystem
import okio.Path
import okio.Path.Companion.toPath

object PathProducerFunction : (Path, FileSystem) -> FileCoordinator {
    override fun invoke(path: Path, ff: FileSystem): FileCoordinator {
        val s = path.toString().toPath(true).toString()
        return FileCoordinator(s)


    }
}
