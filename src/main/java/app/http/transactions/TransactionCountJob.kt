/*
 * Updates a stored transaction on the IO dispatcher. It passes the transaction to the repository
 * only when the store is enabled and the returned count is above zero, so a count of 0 skips the
 * save.
 */
package app.http.transactions

import app.dispatch6.EventStore
import com.chuckerteam.chucker.internal.data.entity.HttpTransaction
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun EventStore.countTransactions(transaction: HttpTransaction) {
    val count = withContext(Dispatchers.IO) {
        updateTransaction(transaction)
    }
    if (enabled && count > 0) repository.save(transaction)
}
