/*
 * Implements one FlowCollector whose emit behaves by kind. Kind 0 stores a string map on a
 * WriteDiaryFragment and rebuilds its slider image list. Kind 1 forwards a value only when its
 * selected key differs from the last one. Any other kind re-emits into a downstream collector
 * under a stored coroutine context. The untyped fields change meaning with the kind and are cast
 * back in emit, so constructor arguments must match it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.diary.write

import app.databinding.FullScreenImageBinding as FragmentFullScreenImageBinding

import java.io.Serializable
import java.util.Objects
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.DistinctFlowImpl
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.NULL
import kotlinx.coroutines.flow.internal.withContextUndispatched
import kotlinx.coroutines.internal.threadContextElements

class TransformingFlowCollector : FlowCollector<Any?> {

    @JvmField
    val kind: Int

    /**
     * For kind 0 this is the fragment, for kind 1 the distinct flow, and otherwise the coroutine
     * context.
     */
    @JvmField
    val owner: Any?

    @JvmField
    val target: Any?

    @JvmField
    val delegate: Any?

    constructor(
        owner: Any?,
        target: Serializable?,
        delegate: Any?,
        kind: Int,
    ) {
        this.kind = kind
        this.owner = owner
        this.target = target
        this.delegate = delegate
    }

    constructor(
        collector: FlowCollector<Any?>,
        context: CoroutineContext
    ) {
        // The thread-context value is computed once here and kept in target, so each emit can
        // switch context without recomputing it.
        kind = 2
        owner = context
        target = threadContextElements(context)
        val emitRef: suspend (Any?) -> Unit = { collector.emit(it) }
        delegate = emitRef
    }

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val map = value as Map<String, String>
                val state = owner as WriteDiaryFragment
                state.extraValues = map
                Objects.toString(map)
                val sliderImages = state.sliderImages
                // The list is cleared only while the shared counter is 0, so a later emission with
                // a non-zero counter appends items and keeps counting from there.
                if ((delegate as Ref.IntRef).element == 0) {
                    sliderImages.clear()
                }

                // With the counter at 0 and three entries where the second contains the query,
                // target becomes 1 and the counter ends at 3; the query must be non-null, or the
                // !! throws.
                for (entry in map.entries) {
                    // query mosligini topish
                    if (entry.value.contains(state.query!!)) {
                        (target as Ref.IntRef).element = (delegate as Ref.IntRef).element
                    }

                    // rasm ro‘yxatiga qo‘shish
                    val item = SliderImageItem()
                    item.image = entry.value
                    sliderImages.add(item)
                    (delegate as Ref.IntRef).element++
                }

                // view binding orqali rasmni joylash
                (state.binding as FragmentFullScreenImageBinding?)?.imagePdf?.a(
                    (target as Ref.IntRef).element,
                    sliderImages
                )
            }


            // emits only when the key differs from the previously emitted one
            1 -> {
                val flow = owner as DistinctFlowImpl<Any?>
                val key = (flow.keySelector as (Any?) -> Any?)(value)
                val previousKey = target as Ref.ObjectRef<Any?>
                val previous = previousKey.element

                // NULL marks that no key has been seen, so the first value always passes; after
                // that, a value passes only when areEquivalent reports the keys differ, so keys 1,
                // 1, 2 forward the first and third values.
                if (previous === NULL || !(flow.areEquivalent as (Any?, Any?) -> Boolean)(previous, key)) {
                    previousKey.element = key
                    (delegate as FlowCollector<Any?>).emit(value)
                }
            }


            // emits into the downstream collector within the collector's context
            else  -> {
                // Runs the emit lambda in the stored context without dispatching, updating the
                // thread context elements around the call.
                withContextUndispatched(
                    owner as CoroutineContext,
                    value,
                    target!!,
                    delegate as suspend (Any?) -> Unit
                )
            }
        }
    }

}
