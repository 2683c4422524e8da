/*
 * Polymorphic serializer for a given base class, whose descriptor is a class descriptor named
 * kotlinx.serialization.Polymorphic.
 */
package serialization

import kotlin.reflect.KClass
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.internal.AbstractPolymorphicSerializer
import kotlin.LazyThreadSafetyMode

@OptIn(InternalSerializationApi::class)
class PolymorphicSerializer<T : Any>(override val baseClass: KClass<T>) : AbstractPolymorphicSerializer<T>() {

    /**
     * Always empty, so the descriptor carries no annotations.
     */
    val annotations = emptyList<Annotation>()

    /**
     * Built on first access. PUBLICATION mode lets concurrent threads compute it, but they all see
     * a single stored value.
     */
    override val descriptor: SerialDescriptor by lazy(LazyThreadSafetyMode.PUBLICATION) {
        buildClassSerialDescriptor("kotlinx.serialization.Polymorphic") {
            annotations = this@PolymorphicSerializer.annotations
        }
    }

    override fun toString(): String = "kotlinx.serialization.PolymorphicSerializer(baseClass: $baseClass)"
}
