package flows

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

/**
 * The first value the flow emits; collection stops there.
 */
suspend fun <T> readFirst(flow: Flow<T>): T = flow.first()
