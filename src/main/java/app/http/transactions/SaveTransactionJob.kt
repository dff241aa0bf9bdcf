/*
 * Saves a transaction in three steps: it inserts it on the IO dispatcher, passes it to the
 * repository only when the store is enabled, and then runs clearTransactions on IO.
 */
package app.http.transactions

import app.dispatch6.EventStore
import com.chuckerteam.chucker.internal.data.entity.HttpTransaction
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun EventStore.saveTransaction(transaction: HttpTransaction) {
    withContext(Dispatchers.IO) {
        insertTransaction(transaction)
    }
    if (enabled) repository.save(transaction)
    withContext(Dispatchers.IO) {
        clearTransactions()
    }
}
