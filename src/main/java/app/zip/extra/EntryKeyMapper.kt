/*
 * Turns a zip entry into the PathKeys key of its canonical path.
 */
package app.zip.extra

import paths.PathKeys

val EntryKeyMapper: Function1<ZipEntry, Any?> = { PathKeys.keyOf(it.canonicalPath) }
