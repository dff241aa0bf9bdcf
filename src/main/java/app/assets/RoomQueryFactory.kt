package app.assets

import androidx.room.RoomSQLiteQuery

/** Takes a pooled Room query for sql with argCount arguments (argument count first, as callers pass it). */
object RoomQueryFactory {
    @JvmStatic
    fun acquire(argCount: Int, sql: String): RoomSQLiteQuery = RoomSQLiteQuery.acquire(sql, argCount)
}
