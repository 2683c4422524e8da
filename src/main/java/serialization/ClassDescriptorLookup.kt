/*
 * Maps a KClass to a serializer by trying builtinSerializerOrNull first and then the
 * platformSerializers table. Null means neither source knows the class.
 */
package serialization

import kotlin.reflect.KClass
import kotlin.jvm.functions.Function1
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable

class ClassDescriptorLookup(val mode: Int) : kotlin.jvm.internal.Lambda<KSerializer<*>?>(1), Function1<KClass<Any>, KSerializer<*>?> {
    companion object {
        val plainInstance = ClassDescriptorLookup(0)
        val nullableInstance = ClassDescriptorLookup(1)
    }
    override fun invoke(kClass: KClass<Any>): KSerializer<*>? {
        // Mode 0 returns the serializer unchanged, and any other mode wraps it with nullable. A
        // missing serializer stays null in both modes.
        return when (mode) {
            0 -> run {
                kClass.builtinSerializerOrNull() ?: platformSerializers[kClass]
            }
            else -> run {
                (kClass.builtinSerializerOrNull() ?: platformSerializers[kClass])
                    ?.nullable
            }
        }
    }
}
