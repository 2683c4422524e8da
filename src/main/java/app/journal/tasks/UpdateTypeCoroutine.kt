/*
 * Sets selectedIndex off the main thread from a remote-config flag (false gives 1, true gives 0),
 * logs it, then runs request on the main thread.
 */
package app.journal.tasks

import app.config.Config2
import helpers.logMessage
import com.torvavel.journal.core.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun BaseViewModel.updateType(request : BaseViewModel.() -> Unit) {
    withContext(Dispatchers.Default) {
        selectedIndex  = if (!remoteConfig.getBoolean(Config2.thirdString)) 1 else 0
        logMessage(message = "getUpdateType: $selectedIndex", tag = "update")
        withContext(Dispatchers.Main){
            request()
        }
    }
}
