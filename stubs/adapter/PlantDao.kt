// Stand-in names: Room's EntityInsertionAdapter and SharedSQLiteStatement (androidx.room) under the shrunk build's
// names; the members hand on: insertAndGetId = insertAndReturnId, loadAll = insert of an array.
package adapter

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement

abstract class PlantDao(database: RoomDatabase) : EntityInsertionAdapter<Any>(database) {
    fun insertAndGetId(entity: Any): Long = insertAndReturnId(entity)

    fun loadAll(entities: Array<out Any>) = insert(entities)
}

abstract class PlantDaoStatements(database: RoomDatabase) : SharedSQLiteStatement(database)
