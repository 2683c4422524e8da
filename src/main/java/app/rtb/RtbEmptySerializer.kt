/*
 * Maps Unit to and from a structure whose descriptor declares no elements, so every format sees an
 * empty object under the serial name app.rtb.RtbEmpty. Both directions use that same descriptor.
 */
package app.rtb

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

/** Serializer of an empty body: writes an object with no fields and skips every field it reads. */
object RtbEmptySerializer : KSerializer<Unit> {
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("app.rtb.RtbEmpty")

    override fun serialize(encoder: Encoder, value: Unit) = encoder.encodeStructure(descriptor) {}

    override fun deserialize(decoder: Decoder) = decoder.decodeStructure(descriptor) {
        // The empty body is enough: each decodeElementIndex call moves past one field. Looping
        // until DECODE_DONE lets decodeStructure close the structure at its end.
        while (decodeElementIndex(descriptor) != CompositeDecoder.DECODE_DONE) {
        }
    }
}
