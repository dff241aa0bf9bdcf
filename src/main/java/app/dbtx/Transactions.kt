package app.dbtx

import androidx.room.RoomDatabase
import androidx.room.withTransaction
import app.elvomex.callbacks.CaseDispatchFunction1

/** Runs [block] in one Room transaction (withTransaction under the name IdentifyRunner calls it by). */
suspend fun <R> RoomDatabase.inTransaction(block: suspend () -> R): R = withTransaction(block)

/** The same for a block in its compiled form (a CaseDispatchFunction1 kind that takes the continuation). */
@Suppress("UNCHECKED_CAST")
suspend fun RoomDatabase.inTransaction(block: CaseDispatchFunction1): Any? = withTransaction(block as suspend () -> Any?)
