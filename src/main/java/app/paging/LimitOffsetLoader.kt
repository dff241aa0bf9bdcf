package app.paging

import Ub.g_2
import android.database.Cursor
import com.elrino.database.PlantDatabase_Impl
import paging2.G0_2
import paging2.H0_2
import paging2.I0_2
import paging2.J0_2
import paging2.L0
import paging2.M0_2
import x3.y_2
import kotlin.math.max

/**
 * Load strategy based on LIMIT...OFFSET SQL queries.
 *
 * This class executes a raw SQL query with LIMIT...OFFSET params computed from [J0_2]
 * and returns the page of data read from the resulting cursor.
 */
object LimitOffsetLoader {
    /**
     * Shared [L0] instance.
     */
    @JvmField
    val helper = L0<Any, Any>()

    /**
     * Perform [sourceQuery] on [db] using the LIMIT...OFFSET strategy computing the parameter values using
     * [params] and [totalCount] for the forward/backward direction.
     * Returns an [M0_2] containing the retrieved page together with its previous and next keys.
     */
    @JvmStatic
    fun <Value : Any> loadPage(
        params: J0_2<Int>,
        sourceQuery: y_2,
        db: PlantDatabase_Impl,
        totalCount: Int,
        convertRows: (Cursor) -> List<Value>,
    ): M0_2<Int, Value> {

        // A null key starts paging at offset 0.
        val pageOffset = params.a() ?: 0
        val pageSize = params.a
        val itemsBefore: Int
        val pageLimit: Int
        when (params) {
            is H0_2 -> {
                // Loads the rows just before the key without overlapping it. Key 30, size 20 gives
                // LIMIT 20 OFFSET 10. Key 5, size 20 gives LIMIT 5 OFFSET 0, so only the 5 rows
                // before the key are read.
                pageLimit = if (pageOffset < pageSize) pageOffset else pageSize
                itemsBefore = if (pageOffset < pageSize) 0 else pageOffset - pageSize
            }

            is G0_2 -> {
                pageLimit = pageSize
                itemsBefore = pageOffset
            }

            is I0_2 -> {
                pageLimit = pageSize
                // A key at or past totalCount falls back to the last full page. With total 50 and
                // size 20 the offset is 30, and it never goes below 0.
                itemsBefore = if (pageOffset >= totalCount) {
                    max(0, totalCount - pageLimit)
                } else {
                    pageOffset
                }
            }
        }
        // The source query runs as a subquery, so its own clauses stay intact and LIMIT/OFFSET
        // apply to its result.
        val sql = "SELECT * FROM ( ${sourceQuery.d()} ) LIMIT $pageLimit OFFSET $itemsBefore"
        val limitOffsetQuery = g_2.g(sourceQuery.h, sql)
        limitOffsetQuery.a(sourceQuery)
        val cursor = db.m(limitOffsetQuery, null)
        val data = try {
            convertRows(cursor)
        } finally {
            // Runs even if convertRows throws, so the cursor and query are always released.
            cursor.close()
            limitOffsetQuery.r()
        }
        // Clamped at 0 in case more rows came back than totalCount counted.
        val itemsAfter = max(0, totalCount - (data.size + itemsBefore))
        return M0_2(
            data,
            if (itemsBefore > 0 && data.isNotEmpty()) {
                itemsBefore
            } else {
                null
            },
            if (data.isNotEmpty() && data.size >= pageLimit && itemsAfter > 0) {
                data.size + itemsBefore
            } else {
                null
            },
            itemsBefore,
            itemsAfter
        )
    }
}
