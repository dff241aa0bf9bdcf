package storage

import androidx.room.RoomDatabase

/** A shared write statement of the given kind (see app.db.PlantDao). */
class SharedStatement(database: RoomDatabase, kind: Int) : app.db.PlantDao(database, kind)
