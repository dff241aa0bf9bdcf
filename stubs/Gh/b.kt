// Stand-in for the shrunk Gh.b: Room's CoroutinesRoom.execute (androidx.room) under its shrunk names.
package Gh

import android.os.CancellationSignal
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
}
