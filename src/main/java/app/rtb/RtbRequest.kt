/*
 * Serializable request model whose one optional field decodes to null when absent.
 */
package app.rtb

import kotlinx.serialization.Serializable

@Serializable
data class RtbRequest(
    val sdkUserAgent: String? = null,
)
