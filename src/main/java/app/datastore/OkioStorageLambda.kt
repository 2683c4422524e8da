/*
 * Acts as a no-argument function whose task depends on methodIndex: 0 yields the registry's
 * produced path as an absolute, normalized okio Path; any other index removes the registry's
 * canonical path from activeFiles and yields Unit.
 */
package app.datastore

import okio.Path
import okio.Path.Companion.toPath

class OkioStorageLambda(
    private val instance: ActiveFilesRegistry,
    private val methodIndex: Int):
    Function0<Any> {
   private fun factoryMethodInvoke(): Any {

       val path: Path = instance.producePath()
        // A relative result such as data/file fails here with IllegalStateException.
        check(path.isAbsolute) {
            """
            |OkioStorage requires absolute paths, but did not get an absolute path from producePath = ${instance.producePath}, instead got $path
            """.trimMargin()
        }
        return path.toString().toPath(true)
    }

    override fun invoke(): Any {
       return when (methodIndex){
           0->factoryMethodInvoke()
           else ->  {
               synchronized(lock = ActiveFilesRegistry.activeFilesLock) {
                   ActiveFilesRegistry.activeFiles.remove(element = instance.canonicalPath.toString())
                   Unit
               }
           }
       }
    }
}
