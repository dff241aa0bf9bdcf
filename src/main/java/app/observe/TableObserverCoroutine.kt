/*
 * Produces one page for a PagingRequest. It registers the table observer on the first call only,
 * then either runs SendTask in a transaction or calls queryPage with the counter's value. Any
 * exception is returned as a TimedTask result instead of being thrown.
 */
package app.observe

import app.database.runInTransaction
import app.paging.TableObserver
import app.plant.dao.PlantDao
import paging2.PagingRequest
import paging2.PagingResult
import paging2.TimedTask

class TableObserverCoroutine(
    private val database: PlantDao,
    private val request: PagingRequest
) {

    suspend operator fun invoke(): PagingResult {
        val observer = database.observer
        val db = database.handle

        // Register the table observer only once
        if (observer.delegate.compareAndSet(false, true)) {
            db.observers.addObserver(TableObserver(db.observers, observer))
        }

        val maxRowId = database.counter.get()

        return try {
            // A counter of -1 takes the transactional SendTask path. Any other value is passed on
            // to queryPage.
            if (maxRowId == -1) {
                db.runInTransaction<PagingResult> {
                    SendTask(database, request)()
                }
            } else {
                PlantDao.queryPage(database, request, maxRowId)
            }
        } catch (e: Exception) {
            TimedTask(e)
        }
    }
}
