// Stand-in: the Facebook login SDK's token client (PlatformServiceClient / GetTokenClient; facebook-login is not served)
// under the shrunk build's name: a the context it binds with, g the reply message it waits for, a(result) its
// completion. Plain stand-in.
package com.facebook.login

import android.content.ComponentName
import android.content.Context
import android.content.ServiceConnection
import android.os.Bundle
import android.os.IBinder

open class j_2(@JvmField val a: Context, @JvmField val g: Int) : ServiceConnection {
    open fun a(result: Bundle?) {}

    override fun onServiceConnected(name: ComponentName?, service: IBinder?) {}

    override fun onServiceDisconnected(name: ComponentName?) {}
}
