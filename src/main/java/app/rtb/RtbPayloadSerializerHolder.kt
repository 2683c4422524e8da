/*
 * Holder whose serializer() hands out the shared RtbPayloadSerializer object.
 */
package app.rtb

import kotlinx.serialization.KSerializer

class RtbPayloadSerializerHolder
    private constructor() {
        fun serializer(): KSerializer<*> = RtbPayloadSerializer
    }
