/*
 * Hand-written serializer for RtbRequest, with one element at index 0. serialize writes that
 * element only when it has a value or the format asks for defaults. deserialize loops over
 * decodeElementIndex, keeps the last value read at index 0, and stops at DECODE_DONE before
 * building the request.
 */
package app.rtb

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

/** Serializer of [RtbRequest]: the optional sdkUserAgent field, left out while null. */
object RtbPayloadSerializer : KSerializer<RtbRequest> {
    /**
     * The nullable wrapper makes an explicit null in the input decode to null rather than fail.
     */
    private val userAgent = String.serializer().nullable

    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("app.rtb.RtbRequest") {
        element("sdkUserAgent", userAgent.descriptor, isOptional = true)
    }

    override fun serialize(encoder: Encoder, value: RtbRequest) = encoder.encodeStructure(descriptor) {
        // With a null agent and default encoding off, nothing is written inside the object, e.g.
        // {} in JSON. A non-null agent is always written.
        if (value.sdkUserAgent != null || shouldEncodeElementDefault(descriptor, 0)) {
            encodeNullableSerializableElement(descriptor, 0, userAgent, value.sdkUserAgent)
        }
    }

    override fun deserialize(decoder: Decoder): RtbRequest = decoder.decodeStructure(descriptor) {
        // Starts null, so input without the field yields RtbRequest(null).
        var sdkUserAgent: String? = null
        while (true) {
            // Any index other than 0 or DECODE_DONE raises an error, since the descriptor declares
            // only index 0.
            when (val index = decodeElementIndex(descriptor)) {
                0 -> sdkUserAgent = decodeNullableSerializableElement(descriptor, 0, userAgent)
                CompositeDecoder.DECODE_DONE -> break
                else -> error("Unexpected index $index")
            }
        }
        RtbRequest(sdkUserAgent)
    }
}
