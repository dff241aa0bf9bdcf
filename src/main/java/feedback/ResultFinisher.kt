/*
 * Closes the activity with RESULT_OK, then cancels whatever job the shared reference holds.
 */
package feedback

import android.app.Activity
import com.elrino.rates.feedback.FeedbackActivity
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job
import kotlinx.coroutines.yield

class ResultFinisher(
    private val finished: AtomicBoolean,
    private val activity: FeedbackActivity,
    private val job: Ref.ObjectRef<Job?>
) {
    suspend fun finish() {
        // Only the first caller passes the flag; yield then lets other coroutines run before the
        // result is set.
        if (!finished.compareAndSet(false, true)) return
        yield()
        activity.setResult(Activity.RESULT_OK)
        activity.finish()

        job.element?.cancel(null)
    }
}
