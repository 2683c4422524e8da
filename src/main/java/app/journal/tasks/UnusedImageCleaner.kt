package app.journal.tasks

import android.app.Activity
import app.journal.support.isImageFile
import com.torvavel.journal.core.base.BaseViewModel
import java.io.File
import kotlinx.coroutines.flow.first

/**
 * Deletes image files directly in files/images whose paths no stored diary entry references. A
 * missing folder means nothing is deleted.
 */
suspend fun BaseViewModel.cleanUnusedImages(activity: Activity) {
    val databaseImages = adPreferences.getDiaries().first()
    val internalFilesDir = "${activity.filesDir}/images"
    val folder = File(internalFilesDir)
    val allFiles = mutableListOf<File>()

    if (folder.exists() && folder.isDirectory) {
        folder.listFiles()?.forEach { file ->
            if (file.isFile && isImageFile(file.name)) {
                allFiles.add(file)
            }
        }
    }

    val normalizedDatabasePaths = databaseImages
        .map { it.path.replace("file://", "") }
        .toSet()

    val unusedImages = allFiles.filter { file ->
        file.absolutePath !in normalizedDatabasePaths
    }

    // Any exception stops the remaining deletions, because the catch sits outside the loop.
    try {
        unusedImages.forEach { file ->
            if(file.exists()){
                file.delete()
                file.canonicalFile.delete()
                if(file.exists()){
                    activity.deleteFile(file.name)
                }
            }
        }
    }catch (e : Exception){
        e.printStackTrace()
    }
    unusedImages.size
}
