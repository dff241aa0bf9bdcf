// Stand-in for the shrunk Gh.b: Room's CoroutinesRoom.execute (androidx.room) under its shrunk names; s0 is the shrunk
// ad library's extra revenue report (context, currency, micros), a plain stand-in that logs only.
package Gh

import android.content.Context
import android.os.CancellationSignal
import android.util.Log
import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import java.util.concurrent.Callable

object b {
    /** CoroutinesRoom.execute(db, inTransaction, signal, callable): a cancellable read. */
    @JvmStatic
    suspend fun G(db: RoomDatabase, inTransaction: Boolean, signal: CancellationSignal?, callable: Callable<*>): Any? =
        CoroutinesRoom.execute(db, inTransaction, signal, callable)

    /** CoroutinesRoom.execute(db, true, callable): a write inside a transaction. */
    @JvmStatic
    suspend fun F(db: RoomDatabase, callable: Callable<*>): Any? =
        CoroutinesRoom.execute(db, true, callable)

    @JvmStatic fun s0(context: Context, currency: String?, revenueMicros: Double) {
        Log.d("ElrinoRevenue", "revenue $revenueMicros micros $currency")
    }
}
