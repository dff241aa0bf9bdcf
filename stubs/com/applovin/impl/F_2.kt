// Stand-in: firebase-messaging's proxy-notification initializer (a runnable inside the library) that the shrunk build
// merged into this class: it completes the task once the delegation setting is applied; plain stand-in.
package com.applovin.impl

import android.content.Context
import com.google.android.gms.tasks.TaskCompletionSource

class F_2(
    @JvmField val context: Context,
    @JvmField val enabled: Boolean,
    @JvmField val completion: TaskCompletionSource<Void>,
    @JvmField val kind: Int,
) : Runnable {
    override fun run() {
        completion.trySetResult(null)
    }
}
