// Stand-in name: the shrunk build's name for Room's RoomDatabase.Callback; a(db) is onCreate(db) (the database was
// just created), handed on from the real callback.
package x3

import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase

abstract class t_2 : RoomDatabase.Callback() {
    open fun a(db: SupportSQLiteDatabase) {}

    override fun onCreate(db: SupportSQLiteDatabase) = a(db)
}
