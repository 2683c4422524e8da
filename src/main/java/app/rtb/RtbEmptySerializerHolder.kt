/*
 * Holder whose serializer() returns the RtbEmptySerializer object itself.
 */
package app.rtb

import kotlinx.serialization.KSerializer

class RtbEmptySerializerHolder private constructor() {
    fun serializer(): KSerializer<*> = RtbEmptySerializer
}
