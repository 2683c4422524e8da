/*
 * Builds a serializer for a generic class from its type arguments. It first resolves one
 * serializer per argument with serializersOf, then passes both lists to
 * constructSerializerForGivenTypeArgs.
 */
package serialization

import kotlin.reflect.KClass
import kotlin.jvm.functions.Function2
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlin.reflect.KTypeProjection

class TypeArgsFunction(val mode: Int) : kotlin.jvm.internal.Lambda<KSerializer<*>?>(2), Function2<KClass<Any>, List<KTypeProjection>, KSerializer<*>?> {
    companion object {
        val plainInstance = TypeArgsFunction(0)
        val nullableInstance = TypeArgsFunction(1)
    }
    override fun invoke(clazz: KClass<Any>, types: List<KTypeProjection>): KSerializer<*>? {
        // Mode 0 returns the constructed serializer, and any other mode wraps it with nullable. A
        // null result from construction stays null.
        return when (mode) {
            0 -> run {
                // The !! throws NullPointerException when serializersOf returns null for these
                // arguments.
                val serializers = types.serializersOf(true)!!
                clazz.constructSerializerForGivenTypeArgs(
                    args = types,
                    argSerializers = serializers
                )
            }
            else -> run {
                val serializers = types.serializersOf(true)!!
                clazz.constructSerializerForGivenTypeArgs(
                    args = types,
                    argSerializers = serializers
                )?.nullable
            }
        }
    }
}
