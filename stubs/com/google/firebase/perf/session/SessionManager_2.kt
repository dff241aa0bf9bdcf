// Stand-in for the R8 lambda body the shrunk build calls as a static b of Firebase Performance's SessionManager (the
// served class keeps it private); plain stand-in.
package com.google.firebase.perf.session

import android.content.Context

object SessionManager_2 {
    @JvmStatic
    fun b(manager: SessionManager, context: Context, session: perf.PerfSessionInfo) {}
}
