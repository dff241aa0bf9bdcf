// Stand-in name: the shrunk ads SDK's RemoteCreator (builds a remote object from the dynamite module's binder); plain stand-in.
package Rc

import android.os.IBinder

abstract class k_2 {
    abstract fun zza(binder: IBinder?): Any?
}
