@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// Stand-ins for Chucker 4.1.0 internals (com.chuckerteam.chucker.internal.*) the merged transaction-list lambda
// spells out: TransactionQueryCallable is its generated DAO's tuple query (each row of the transactions list query as
// an HttpTransactionTuple); database / roomDatabase are the repository's and the DAO's private database fields;
// p() is transactionDao(), tracker the invalidation tracker, observe its createLiveData, search the repository's
// filtered tuples (code, path).
package dao

import androidx.lifecycle.LiveData
import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import com.chuckerteam.chucker.internal.data.entity.HttpTransactionTuple
import com.chuckerteam.chucker.internal.data.repository.HttpTransactionRepository
import com.chuckerteam.chucker.internal.data.room.ChuckerDatabase
import com.chuckerteam.chucker.internal.data.room.HttpTransactionDao
import java.util.concurrent.Callable

internal class TransactionQueryCallable(
    private val dao: HttpTransactionDao,
    private val query: RoomSQLiteQuery,
    private val kind: Int,
) : Callable<List<HttpTransactionTuple>> {
    override fun call(): List<HttpTransactionTuple> {
        val cursor = dao.roomDatabase.query(query, null)
        try {
            val rows = ArrayList<HttpTransactionTuple>(cursor.count)
            fun long(i: Int): Long? = if (cursor.isNull(i)) null else cursor.getLong(i)
            fun text(i: Int): String? = if (cursor.isNull(i)) null else cursor.getString(i)
            while (cursor.moveToNext()) {
                rows.add(
                    HttpTransactionTuple(
                        cursor.getLong(0), long(1), long(2), text(3), text(4), text(5), text(6), text(7),
                        if (cursor.isNull(8)) null else cursor.getInt(8), long(9), long(10), text(11),
                        cursor.getInt(12) != 0, text(13)
                    )
                )
            }
            return rows
        } finally {
            cursor.close()
        }
    }
}

private fun Any.privateField(name: String): Any? =
    javaClass.getDeclaredField(name).apply { isAccessible = true }.get(this)

internal val HttpTransactionRepository.database: ChuckerDatabase get() = privateField("database") as ChuckerDatabase

internal fun ChuckerDatabase.p(): HttpTransactionDao = transactionDao()

internal val HttpTransactionDao.roomDatabase: RoomDatabase get() = privateField("__db") as RoomDatabase

val RoomDatabase.tracker: InvalidationTracker get() = invalidationTracker

@Suppress("UNCHECKED_CAST")
fun <T> InvalidationTracker.observe(tables: Array<String>, callable: Callable<T>): LiveData<T> =
    createLiveData(tables, false, callable as Callable<T?>)

internal fun HttpTransactionRepository.search(code: String, path: String): LiveData<List<HttpTransactionTuple>> =
    getFilteredTransactionTuples(code, path)
