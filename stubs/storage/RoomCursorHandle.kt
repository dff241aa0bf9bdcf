// Stand-in name: Room's RoomSQLiteQuery (androidx.room) under the shrunk build's name.
package storage

typealias RoomCursorHandle = androidx.room.RoomSQLiteQuery
