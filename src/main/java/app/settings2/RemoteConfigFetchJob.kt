/*
 * Builds settings by applying LambdaDispatcher(4) to a fresh builder and submits them on the
 * owner's remote-config executor. It then attaches a completion listener tied to the owner to the
 * task from remote.a().
 */
package app.settings2

import app.ads.LambdaDispatcher
import app.tasks.TaskCompleteListener
import com.google.android.gms.tasks.Tasks

class RemoteConfigFetchJob(private val owner: RemoteConfigStore) {

    fun run() {
        val init = LambdaDispatcher(4)
        val builder = Nf.h_2()
        init.invoke(builder)
        val settings = Nf.i_2(builder)
        val remote = owner.remoteConfig
        Tasks.call(remote.b, Nf.b(0, remote, settings))
        val handler = TaskCompleteListener(owner, 6)
        remote.a().addOnCompleteListener(handler)
    }
}
