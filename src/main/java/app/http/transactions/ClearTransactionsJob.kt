/*
 * Extension on EventStore that clears stored transactions through its dao's deleteAll call.
 */
package app.http.transactions

import app.dispatch6.EventStore

internal suspend fun EventStore.clearTransactions() {
    dao.deleteAll()
}
