package app.journal.tasks

import android.app.Activity
import app.journal.support.isImageFile
import com.torvavel.journal.core.base.BaseViewModel
import coroutines.SuspendLambda
import java.io.File
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.flow.first

suspend fun BaseViewModel.cleanUnusedImages(activity: Activity) {
    // Suspends until the diaries flow emits, then uses only that first value.
    val databaseImages = adPreferences.getDiaries().first()
    val internalFilesDir = "${activity.filesDir}/images"
    val folder = File(internalFilesDir)
    val allFiles = mutableListOf<File>()

    // A missing folder leaves the list empty, so nothing is deleted.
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

    // One exception ends the loop, leaving the remaining files in place.
    try {
        unusedImages.forEach { file ->
            if(file.exists()){
                file.delete()
                file.canonicalFile.delete()
                // If the file is still present after both deletes, deletion is retried by name
                // inside the images folder.
                if(file.exists()){
                    File(internalFilesDir, file.name).delete()
                }
            }
        }
    }catch (e : Exception){
        e.printStackTrace()
    }
    unusedImages.size
}

/** The clean-up as the coroutine LaunchSyncCoroutine starts in the view model's scope. */
class UnusedImageCleaner(
    val viewModel: BaseViewModel,
    val activity: Activity,
    continuation: Continuation<Any?>?
) : SuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {
    var label = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        UnusedImageCleaner(viewModel, activity, completion as Continuation<Any?>)

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1, p2 as Continuation<*>) as UnusedImageCleaner).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // First run: mark the call as started, then run the clean-up with this object as its
        // continuation; when resumed, label is 1 and any failure is rethrown.
        if (label == 0) {
            label = 1
            @Suppress("UNCHECKED_CAST")
            if ((viewModel::cleanUnusedImages as (Activity, Continuation<*>) -> Any?)(activity, this) === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
        } else {
            result.getOrThrow()
        }
        return Unit
    }
}
