/*
 * Builds a TransactionsPayload from the list and a Creator for the id pair, passes it to h on the
 * object from GsonHolder.lazyFactory, and returns the result, all run on the S_2.a context.
 */
package app.db

import app.payload.TransactionsPayload
import app.payload.creator.Creator
import com.google.gson.j_2
import kotlinx.coroutines.withContext
import rj.S_2

object TransactionUploader {
    suspend fun uploadTransactions(transactions: List<*>, uniqueIDKey: String, uniqueID: String) =
            withContext(S_2.a) {
                // This takes lazyFactory, not GsonHolder.gson, and casts it to j_2.
                val gson = GsonHolder.lazyFactory.value as j_2
                val creator = Creator(uniqueIDKey, uniqueID)
                gson.h(TransactionsPayload(transactions, creator))
            }
}
