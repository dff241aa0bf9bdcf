/*
 * Reads a wrapped Room query a page at a time by LIMIT/OFFSET keys, maps each row to
 * PlantWithGarden, and invalidates itself when an observed table changes, dropping its observer
 * then.
 */
package X6

import android.os.CancellationSignal
import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.room.CoroutinesRoom
import androidx.room.InvalidationTracker
import androidx.room.RoomSQLiteQuery
import app.garden.PlantWithGarden
import com.elrino.database.PlantDatabase_Impl
import java.util.concurrent.Callable

/**
 * The garden DAO's paging source (a plant list query read a page at a time with LIMIT/OFFSET); a change
 * of one of [tables] invalidates it. The query's columns are the garden row id, plant id, common name,
 * avatar and description.
 */
class PlantQuerySource(
    private val query: RoomSQLiteQuery,
    private val database: PlantDatabase_Impl,
    tables: Array<String>,
) : PagingSource<Int, PlantWithGarden>() {

    private val observer = object : InvalidationTracker.Observer(tables) {
        override fun onInvalidated(tables: Set<String>) {
            invalidate()
        }
    }

    init {
        // The weak observer is removed once this source is invalidated, so an old source stops
        // listening.
        database.invalidationTracker.addWeakObserver(observer)
        registerInvalidatedCallback { database.invalidationTracker.removeObserver(observer) }
    }

    /**
     * Centers the reload on the anchor: anchor 50 with initialLoadSize 30 gives key 35; anchor 10
     * gives 0, not -5.
     */
    override fun getRefreshKey(state: PagingState<Int, PlantWithGarden>): Int? =
        state.anchorPosition?.let { maxOf(0, it - state.config.initialLoadSize / 2) }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, PlantWithGarden> {
        val key = params.key ?: 0
        // A prepend key is where loaded data starts, so it reads the rows just before: key 20,
        // loadSize 30 gives limit 20, offset 0.
        val limit = if (params is LoadParams.Prepend) minOf(key, params.loadSize) else params.loadSize
        val offset = if (params is LoadParams.Prepend) maxOf(0, key - params.loadSize) else key
        return try {
            val page = RoomSQLiteQuery.acquire("SELECT * FROM ( ${query.sql} ) LIMIT ? OFFSET ?", query.argCount + 2)
            page.copyArgumentsFrom(query)
            // Room binds from 1, so the two new placeholders take the positions right after the
            // query's own arguments.
            page.bindLong(query.argCount + 1, limit.toLong())
            page.bindLong(query.argCount + 2, offset.toLong())
            val items = CoroutinesRoom.execute(database, false, CancellationSignal(), Callable {
                val rows = ArrayList<PlantWithGarden>()
                val cursor = database.query(page, null)
                try {
                    while (cursor.moveToNext()) {
                        rows.add(PlantWithGarden(cursor.getString(1), cursor.getString(2), cursor.getString(3), cursor.getString(4), cursor.getLong(0)))
                    }
                } finally {
                    cursor.close()
                    page.release()
                }
                rows
            })
            // A short page ends the list: limit 30 returning 12 rows gives no next key; offset 0
            // gives no previous key.
            LoadResult.Page(
                data = items,
                prevKey = if (offset == 0) null else offset,
                nextKey = if (items.size < limit) null else offset + items.size,
            )
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }
}
