// Stand-in: androidx.localbroadcastmanager's LocalBroadcastManager state (its fields are private to the library) under
// the shrunk build's name: lock the receivers map the broadcasts are taken under, listeners the pending broadcasts (each
// an intent with its receiver records), context the application context receivers get. Plain stand-in.
package app.receiver2

import android.content.BroadcastReceiver
import android.content.Context
import app.listeners.ListenerAdapter

class ReceiverHub(@JvmField val context: Context) {
    @JvmField val lock: HashMap<BroadcastReceiver, ArrayList<ReceiverRecord>> = HashMap()
    @JvmField val listeners: ArrayList<ListenerAdapter> = ArrayList()
}
