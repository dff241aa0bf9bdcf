package app.tasks

import app.settings2.RemoteConfigStore
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

/**
 * A finished task's hand-off. Kind 6 (RemoteConfigFetchJob): the remote config was fetched and
 * activated, so the store copies its values into the app's preferences and tells its listeners.
 */
class TaskCompleteListener(private val target: Any, private val kind: Int) : OnCompleteListener<Boolean> {
    override fun onComplete(task: Task<Boolean>) {
        val store = target as RemoteConfigStore
        store.saveRemoteConfig(store.remoteConfig)
        store.configEvents.tryEmit(Unit)
    }
}
