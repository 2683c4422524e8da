/*
 * Parses the extended timestamp extra field of a zip entry and writes the times it finds into the
 * caller's shared Ref holders. The caller calls it once for each extra field, and any other header
 * id is ignored.
 */
package app.zip.extra

import okio.BufferedSource
import java.io.IOException
import kotlin.jvm.internal.Ref

class ExtendedTimestampReader(
    private val source: BufferedSource,
    private val modifiedTime: Ref.ObjectRef<Long?>,
    private val accessTime: Ref.ObjectRef<Long?>,
    private val createTime: Ref.ObjectRef<Long?>
) : Function2<Int, Long, Unit> {
    override operator fun invoke(headerId: Int, dataSize: Long) {
        if (headerId == 0x5455) {
            if (dataSize < 1L) throw IOException("bad zip: extended timestamp extra too short")
            // The flag bits say which times follow. For example, flags 5 (bits 1 and 4) mean a
            // modification time and a creation time, so requiredSize is 1 + 4 + 4 = 9.
            val flags = source.readByte().toInt()
            val hasModificationTime = (flags and 1) == 1
            val hasAccessTime = (flags and 2) == 2
            val hasCreationTime = (flags and 4) == 4
            val requiredSize = 1L + (if (hasModificationTime) 4L else 0L) + (if (hasAccessTime) 4L else 0L) + (if (hasCreationTime) 4L else 0L)
            if (dataSize < requiredSize) throw IOException("bad zip: extended timestamp extra too short")
            // The stored values are little-endian 32-bit seconds, multiplied by 1000 to give
            // milliseconds, and they are read in the fixed order modification, access, creation.
            if (hasModificationTime) modifiedTime.element = source.readIntLe() * 1000L
            if (hasAccessTime) accessTime.element = source.readIntLe() * 1000L
            if (hasCreationTime) createTime.element = source.readIntLe() * 1000L
        }
    }
}
