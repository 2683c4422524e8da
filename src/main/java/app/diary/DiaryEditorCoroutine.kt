/*
 * A suspend lambda body that opens a bottom sheet over the diary screen. create copies the
 * activity and sheet into a fresh instance bound to the given continuation, and invoke runs that
 * copy's body at once. The body shows the sheet only if it is not yet added and the activity is
 * not finishing.
 */
package app.diary

import base.BaseBottomSheetFragment
import com.torvavel.journal.ui.diary.DiaryActivity
import coroutines.SuspendLambda
import kotlin.coroutines.Continuation

/** Shows the given sheet over the diary screen, unless it is already added. */
class DiaryEditorCoroutine(
    val activity: DiaryActivity,
    val sheet: BaseBottomSheetFragment,
    continuation: Continuation<Any?>?,
) : SuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        DiaryEditorCoroutine(activity, sheet, completion as Continuation<Any?>)

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1, p2 as Continuation<*>) as DiaryEditorCoroutine).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // A failure passed in is rethrown here, before anything is shown.
        result.getOrThrow()
        if (!sheet.isAdded && !activity.isFinishing) {
            sheet.show(activity.supportFragmentManager, sheet.javaClass.simpleName)
        }
        return Unit
    }
}
