/*
 * Each time the activity reaches RESUMED, it calls one shared ResultFinisher, whose AtomicBoolean
 * lets only the first call set RESULT_OK, finish and cancel the held job.
 */
package feedback

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.elrino.rates.feedback.FeedbackActivity
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job

class LifecycleCollector(
    private val activity: FeedbackActivity,
    private val job: Ref.ObjectRef<Job?>
) {
    suspend fun collect() {
        val finished = AtomicBoolean(false)
        val finisher = ResultFinisher(finished, activity, job)

        activity.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) { finisher.finish() }
    }
}
