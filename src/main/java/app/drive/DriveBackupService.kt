/*
 * Wraps a Drive client to create and delete folders in the app data space, download a folder's
 * files into a local directory, and resolve folder ids by name. downloadFolder lists the folder
 * across all result pages, then streams each file to a path checked by resolveInTarget.
 * collectFolderEntries looks up a primary folder and then each name in a table through
 * CoroutineUtils.FindFolderIdByName. findFileIds exposes that lookup to callers that hold a raw
 * continuation.
 */
package app.drive

import common.CoroutineUtils
import com.google.api.services.drive.Drive

class DriveBackupService(@JvmField val drive: Drive) {
    companion object {
        var cachedResult: CoroutineUtils? = null

        fun getWorkManager(context: android.content.Context): androidx.work.WorkManager? = androidx.work.WorkManager.getInstance(context)
    }

    // collectFolderEntries for the workers' compiled lambdas, which pass their own continuation
    @Suppress("UNCHECKED_CAST")
    fun findFileIds(folder: String, folderTable: List<String>, continuation: kotlin.coroutines.Continuation<*>): Any? =
        (::collectFolderEntries as (String, List<String>, kotlin.coroutines.Continuation<*>) -> Any?)(folder, folderTable, continuation)

    // create a folder
    fun createFolder(name: String?, folderId: String?): String {

        try {




            val fileMetadata = com.google.api.services.drive.model.File()
            // folderId must not be null, or the !! throws NullPointerException. An empty id places
            // the new folder directly under appDataFolder, and any other id nests it inside that
            // folder.
            if(folderId!!.isEmpty()) {
                fileMetadata.setName(name)
                fileMetadata.setMimeType("application/vnd.google-apps.folder")
                fileMetadata.setParents(listOf("appDataFolder"))
            } else {
                fileMetadata.setName(name)
                fileMetadata.setMimeType("application/vnd.google-apps.folder")
                fileMetadata.setParents(listOf(folderId))
            }

            // Only the id field is requested, so the returned File carries just the id that this
            // method returns.
            val folder = drive.files().create(fileMetadata)
                .setFields("id")
                .execute()

            return folder.id
        } catch (ex:Exception) {
            throw ex
        }
    }

    fun deleteFolder(folderId: String) {
        try {
            drive.files().delete(folderId).execute()
            println ("Delete folder id: $folderId")
        }
        catch (ex:com.google.api.client.googleapis.json.GoogleJsonResponseException) {
            throw ex
        }
    }
    /**
     * Downloads DB files from Drive AppData folder to a working directory.
     */
    fun downloadFolder(folderId: String, targetPath: String): Boolean {
        // Query files inside the folder; quotes and backslashes in the id are escaped for the query syntax
        val query = "'${folderId.replace("\\", "\\\\").replace("'", "\\'")}' in parents"
        // runCatching absorbs any failure in listing or downloading, and the method then falls
        // through to return false. Files already written stay on disk.
        runCatching {
            val files = drive.files().list()
                .setSpaces("appDataFolder")
                .setQ(query)
                .execute()
            // Further result pages are appended so every file in the folder is downloaded.
            var pageToken = files.nextPageToken
            while (!pageToken.isNullOrEmpty()) {
                val page = drive.files().list()
                    .setSpaces("appDataFolder")
                    .setQ(query)
                    .setPageToken(pageToken)
                    .execute()
                // Each page is merged into the first response's list, and a null list on either
                // side counts as empty.
                files.setFiles(files.files.orEmpty() + page.files.orEmpty())
                pageToken = page.nextPageToken
            }


            for ((index, file) in files.files.withIndex()) {
                java.io.FileOutputStream(resolveInTarget(targetPath, file.name)).use { dest ->
                    drive.files().get(file.id)
                        .executeMediaAndDownloadTo(dest)
                }

                // Success is reported once the last file is written: with three files, index 2
                // triggers the return.
                if (index == files.files.size - 1)
                    return true
            }

            // An empty folder skips the loop and still counts as success.
            if (files.files.isEmpty())
                return true

        }

        return false
    }

    private fun resolveInTarget(targetPath: String, name: String?): java.io.File {
        // Both paths are made canonical so that ".." segments are resolved before comparing. A
        // name like "../x" lands outside base and throws, as do an empty name and one resolving to
        // the directory itself.
        val base = java.io.File("$targetPath/").canonicalFile.toPath()
        val target = java.io.File("$targetPath/$name")
        val resolved = target.canonicalFile.toPath()
        if (name.isNullOrEmpty() || resolved == base || !resolved.startsWith(base)) {
            throw java.io.IOException("File name resolves outside the target directory: $name")
        }
        return target
    }

    suspend fun collectFolderEntries(folder: String, folderTable: List<String>):List<Pair<String, String>> {
        val intents = mutableListOf<Pair<String, String>>()

        // The primary folder's pair comes first, then one pair per table entry in table order.
        // Lookups run one after another, and duplicate names give duplicate pairs.
        val result = CoroutineUtils.FindFolderIdByName (this@DriveBackupService, folder)

        intents += Pair(folder, result)

        for (_folder in folderTable) {
            val _result = CoroutineUtils.FindFolderIdByName (this@DriveBackupService, _folder)

            intents += Pair(_folder, _result)
        }

        return intents
    }
}
