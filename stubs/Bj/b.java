// Stand-in name: kotlinx-coroutines-play-services' await() completion listener: resumes the continuation with the task's
// result, its exception, or cancels it.
package Bj;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import kotlinx.coroutines.CancellableContinuation;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class b<T> implements OnCompleteListener<T> {
    private final CancellableContinuation continuation;

    public b(CancellableContinuation continuation) { this.continuation = continuation; }

    @Override
    public void onComplete(Task<T> task) {
        Exception exception = task.getException();
        if (exception != null) {
            continuation.resumeWith(kotlin.ResultKt.createFailure(exception));
        } else if (task.isCanceled()) {
            continuation.cancel(null);
        } else {
            continuation.resumeWith(task.getResult());
        }
    }
}
