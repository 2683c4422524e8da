/*
 * Reads the Zip64 extra field (header id 1) into the caller's shared Ref holders, replacing 32-bit
 * sizes and offsets that hold the 0xffffffff marker with their 64-bit values.
 */
package app.zip.extra

import okio.BufferedSource
import java.io.IOException
import kotlin.jvm.internal.Ref

class Zip64ExtraReader(
    private val zip64Seen: Ref.BooleanRef,
    private val extraLength: Long,
    private val compressedSize: Ref.LongRef,
    private val source: BufferedSource,
    private val uncompressedSize: Ref.LongRef,
    private val localHeaderOffset: Ref.LongRef
) : Function2<Int, Long, Unit> {
    override operator fun invoke(headerId: Int, dataSize: Long) {
        if (headerId == 1) {
            // zip64Seen is shared across calls for one entry, so a second Zip64 field in that
            // entry is rejected.
            if (zip64Seen.element) throw IOException("bad zip: zip64 extra repeated")
            zip64Seen.element = true
            // extraLength comes from the caller as the minimum size this field must have.
            if (dataSize < extraLength) throw IOException("bad zip: zip64 extra too short")
            // A 64-bit value is read only for a field marked 0xffffffff. If only compressedSize is
            // marked, exactly one 8-byte read happens and the other two fields keep their values.
            compressedSize.element = if (compressedSize.element == 0xffffffffL) source.readLongLe() else compressedSize.element
            uncompressedSize.element = if (uncompressedSize.element == 0xffffffffL) source.readLongLe() else uncompressedSize.element
            localHeaderOffset.element = if (localHeaderOffset.element == 0xffffffffL) source.readLongLe() else localHeaderOffset.element
        }
    }
}
