// Stand-in name: a shrunk holder of static helpers; G is Room's DBUtil.query (androidx.room.util.DBUtil).
package com.bumptech.glide

import android.database.Cursor
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteQuery

object c_2 {
    /** DBUtil.query(db, query, maybeCopy, no cancellation signal). */
    @JvmStatic
    fun G(db: RoomDatabase, query: SupportSQLiteQuery, maybeCopy: Boolean): Cursor =
        androidx.room.util.query(db, query, maybeCopy, null)

    /** The identify feature's error log: g(message, error) (android.util.Log.e under the tag "Identify"). */
    @JvmStatic
    fun g(message: String, error: Throwable?) {
        android.util.Log.e("Identify", message, error)
    }
}
