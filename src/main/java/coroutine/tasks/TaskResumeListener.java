/*
 * Resumes a waiting continuation when a Play services Task completes, turning its outcome into a
 * failure, a cancellation or a result.
 */
package coroutine.tasks;

import cancellation.TaskContinuation;
import cancellation.TaskContinuationImpl;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import common.CoroutineUtils;

public final class TaskResumeListener implements OnCompleteListener {
    public final TaskContinuation continuation;

    public TaskResumeListener(TaskContinuationImpl taskContinuation) {
        this.continuation = taskContinuation;
    }

    @Override
    public final void onComplete(Task task) {
        Exception exception = task.getException();
        // The exception is checked first, so any task that reports one resumes with a failure even
        // if it was also cancelled.
        if (exception != null) {
            this.continuation.resumeWith(CoroutineUtils.createFailure(exception));
        } else if (task.isCanceled()) {
            this.continuation.cancel(null);
        } else {
            this.continuation.resumeWith(task.getResult());
        }
    }
}
