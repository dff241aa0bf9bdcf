/*
 * Lets a caller wait on bindLatch until a bind attempt either delivers a binder or reports a null
 * binding, in which case binder stays null.
 */
package app.appevents

import android.content.ComponentName
import android.content.ServiceConnection
import android.os.IBinder
import java.util.concurrent.CountDownLatch

internal class ServiceLatchConnection : ServiceConnection {
    val bindLatch = CountDownLatch(1)
    var binder: IBinder? = null

    override fun onServiceConnected(name: ComponentName, serviceBinder: IBinder) {
        binder = serviceBinder
        bindLatch.countDown()
    }

    override fun onServiceDisconnected(name: ComponentName) {}

    override fun onNullBinding(name: ComponentName) {
        bindLatch.countDown()
    }
}
