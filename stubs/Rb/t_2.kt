// Stand-in name: the shrunk build's name for Room's entry point androidx.room.Room (x = databaseBuilder), and the
// builder it gives (RoomDatabase.Builder: a = addMigrations, d = the callbacks list, c = fallbackToDestructiveMigration,
// b = build), handing on to the real Room builder; l, an outlined Compose layout step (a node's measure policy and
// locals set through ComposeUiNode's setters, giving its key-hash setter).
package Rb

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration

object t_2 {
    @JvmStatic
    fun l(
        @Suppress("UNUSED_PARAMETER") node: Any?, composer: androidx.compose.runtime.Composer,
        measurePolicy: androidx.compose.ui.layout.MeasurePolicy, @Suppress("UNUSED_PARAMETER") same: androidx.compose.runtime.Composer,
        locals: androidx.compose.runtime.CompositionLocalMap,
    ): Function2<*, *, *> {
        Q0.d_2.X(composer, measurePolicy, B1.i_2.e)
        Q0.d_2.X(composer, locals, B1.i_2.d)
        return B1.i_2.f
    }

    @JvmStatic
    fun <T : RoomDatabase> x(context: Context, klass: Class<T>, name: String?): Builder<T> =
        Builder(Room.databaseBuilder(context, klass, name))

    /** RoomDatabase.Builder under its shrunk member names; [d] is its callbacks list, added to the real builder at [b]. */
    class Builder<T : RoomDatabase>(private val builder: RoomDatabase.Builder<T>) {
        @JvmField
        val d: MutableList<RoomDatabase.Callback> = ArrayList()

        fun a(vararg migrations: Migration): Builder<T> = apply { builder.addMigrations(*migrations) }

        fun c(): Builder<T> = apply { builder.fallbackToDestructiveMigration() }

        fun b(): T {
            d.forEach { builder.addCallback(it) }
            return builder.build()
        }
    }
}
