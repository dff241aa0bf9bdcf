package app.dbexec

/** Room's coroutine query runner (CoroutinesRoom.execute) under the name the care queries call it by. */
typealias DbExecutor = androidx.room.CoroutinesRoom
