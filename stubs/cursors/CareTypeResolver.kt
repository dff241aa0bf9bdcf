// Stand-in name: Room's CursorUtil (androidx.room.util, top-level functions getColumnIndex / getColumnIndexOrThrow).
package cursors

import android.database.Cursor

object CareTypeResolver {
    @JvmStatic
    fun getColumnIndex(cursor: Cursor, name: String): Int = androidx.room.util.getColumnIndex(cursor, name)

    @JvmStatic
    fun getColumnIndexOrThrow(cursor: Cursor, name: String): Int = androidx.room.util.getColumnIndexOrThrow(cursor, name)
}
