package app.drive

import android.webkit.MimeTypeMap
import com.google.api.client.http.FileContent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Uploads a single file to the given Google Drive folder, or to the AppData folder when none is given.
 */
 suspend fun uploadFile(
    file: java.io.File,
    driveDbFolderId: String?,
    service: DriveBackupService
): UploadResult {
    try {

        // The four database files gain a _drive suffix before the extension, so
        // diary_database.db-wal becomes diary_database_drive.db-wal. Other names are kept.
        val fileNameFS = when (file.name) {
            "diary_database.db" -> "diary_database_drive.db"
            "diary_database.db-journal" -> "diary_database_drive.db-journal"
            "diary_database.db-shm" -> "diary_database_drive.db-shm"
            "diary_database.db-wal" -> "diary_database_drive.db-wal"
            else -> file.name
        }

        // Prepare Drive file metadata
        val driveFile = com.google.api.services.drive.model.File().apply {
            setName(fileNameFS)
            // A null folder id places the file in the app's AppData space.
            setParents(listOf(driveDbFolderId ?: "appDataFolder")) // Drive-specific folder
        }

        // Determine MIME type
        val mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(
            MimeTypeMap.getFileExtensionFromUrl(file.absolutePath)
        ) ?: "application/octet-stream"

        // Create file content
        val mediaContent = FileContent(mimeType, file)

        // Upload file using drive.files().create
        withContext(Dispatchers.IO) {
            // The call blocks on network I/O, so it runs on the IO dispatcher.
            service.drive.files().create(driveFile, mediaContent).execute()
        }

        // This is reached only after create has executed; any failure propagates to the caller.
        return UploadResult()

    } catch (e: Exception) {
        throw e
    }
}
