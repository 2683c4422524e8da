package app.calendar

import androidx.lifecycle.ViewModelStoreOwner
import javax.net.ssl.SSLPeerUnverifiedException

// Kind 0 passes the owner through; any other kind returns the list, or an empty one when the peer is unverified.
class FallbackListProvider(private val source: () -> Any?, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> source() as ViewModelStoreOwner
        else -> try {
            // Only SSLPeerUnverifiedException gives an empty list. A result that is not a list
            // still throws.
            source() as List<*>
        } catch (_: SSLPeerUnverifiedException) {
            emptyList<Any?>()
        }
    }
}
