/*
 * Room data access for reminders and schedule actions; it holds the database, its insert adapters
 * and its prepared update statements. The two load methods fill relation maps. Each key of a
 * LongSparseArray is a parent id whose list receives the matching child rows. They are fetched
 * with one IN query that binds one parameter per key. Callers must put a list under every key
 * beforehand, because rows whose key has no list are dropped. fetchRelatedLogs and
 * fetchRelatedRecords simply delegate to the two loaders.
 */
package app.plant.dao

import android.database.Cursor
import app.assets.RoomQueryFactory
import schedule.ReminderUpdate
import schedule.ScheduleActionEntity
import androidx.collection.LongSparseArray as LongSparseMap
import com.elrino.database.PlantDatabase_Impl
import com.bumptech.glide.c_2
import com.bumptech.glide.d_2
import com.facebook.appevents.g_2
import converters.Converters
import cursors.CareTypeResolver
import androidx.room.RoomSQLiteQuery as RoomQueryAccess
import storage.InsertAdapter
import storage.SharedStatement

class ReminderDao(
    val __db: PlantDatabase_Impl,
) {
    val __converters = Converters(23)

    val __insertAdapter = InsertAdapter(__db, 14)

    val __convertingInsertAdapter = ConvertingInsertAdapter(this, __db)

    val __secondInsertAdapter = InsertAdapter(__db, 15)

    val __firstStatement = SharedStatement(__db, 4)

    val __secondStatement = SharedStatement(__db, 5)

    init {
        // Constructed but not kept
        SharedStatement(__db, 6)
    }

    val __thirdStatement = SharedStatement(__db, 7)

    fun loadActionsByIds(
        _map: LongSparseMap<ArrayList<ReminderUpdate>>,
    ) {
        // An empty map needs no query and leaves nothing to fill.
        if(_map.size() == 0) {
            return
        }
        // Large key sets are handed to the batching helper
        if(_map.size() > 999) {
            d_2.J(_map, RelationMapCallback(this, 1))
            return
        }
        val _stringBuilder: StringBuilder = StringBuilder("SELECT `id`,`actionId`,`indexNotification`,`time` FROM `reminded` WHERE `actionId` IN (")
        val _inputSize: Int = _map.size()
        g_2.h(_inputSize, _stringBuilder)
        _stringBuilder.append(")")
        val _sql: String = _stringBuilder.toString()
        // One parameter per key. For keys 5 and 9 the statement takes two arguments, binding 5 at
        // index 1 and 9 at index 2, in the map's ascending key order.
        val _argCount: Int = 0 + _inputSize
        var _argIndex: Int = 1
        val _statement: RoomQueryAccess = RoomQueryFactory.acquire(_argCount, _sql)
        for (_pos: Int in 0 until _map.size()) {
            val _item: Long = _map.keyAt(_pos)
            _statement.bindLong(_argIndex, _item)
            _argIndex++
        }
        val _stmt: Cursor = c_2.G(__db, _statement, false)
        try {
            val _itemKeyIndex: Int = CareTypeResolver.getColumnIndex(_stmt, "actionId")
            // If the cursor lacks the key column, the method returns early, and the finally block
            // still closes the cursor.
            if (_itemKeyIndex == -1) {
                return
            }
            while (_stmt.moveToNext()) {
                val _tmpKey: Long = _stmt.getLong(_itemKeyIndex)
                // Several rows with the same key all append to that key's list, in cursor order.
                val _list: ArrayList<ReminderUpdate>? = _map[_tmpKey]
                if (_list != null) {
                    val _item_1: ReminderUpdate
                    val _tmpId: Int = _stmt.getInt(0)
                    val _tmpPlantId: Long = _stmt.getLong(1)
                    val _tmpIndex: Int = _stmt.getInt(2)
                    val _tmpDateTime: Long = _stmt.getLong(3)
                    // The constructor receives actionId first, then id, indexNotification and
                    // time, in that order.
                    _item_1 = ReminderUpdate(
                        _tmpPlantId,
                        _tmpId,
                        _tmpIndex,
                        _tmpDateTime,
                    )
                    _list.add(_item_1)
                }
            }
        } finally {
            // Closing in finally releases the cursor on normal exit and on exceptions thrown while
            // reading rows.
            _stmt.close()
        }
    }

    fun loadScheduleActionsByIds(
        _map: LongSparseMap<ArrayList<ScheduleActionEntity>>,
    ) {
        if(_map.size() == 0) {
            return
        }
        // Large key sets are handed to the batching helper
        if(_map.size() > 999) {
            d_2.J(_map, RelationMapCallback(this, 0))
            return
        }
        // Columns are read by position, so indices 0 to 4 must stay aligned with this SELECT list.
        val _stringBuilder: StringBuilder = StringBuilder("SELECT `id`,`scheduleId`,`language`,`action`,`notifications` FROM `schedule_action` WHERE `scheduleId` IN (")
        val _inputSize: Int = _map.size()
        g_2.h(_inputSize, _stringBuilder)
        _stringBuilder.append(")")
        val _sql: String = _stringBuilder.toString()
        val _argCount: Int = 0 + _inputSize
        var _argIndex: Int = 1
        val _statement: RoomQueryAccess = RoomQueryFactory.acquire(_argCount, _sql)
        for (_pos: Int in 0 until _map.size()) {
            val _item: Long = _map.keyAt(_pos)
            _statement.bindLong(_argIndex, _item)
            _argIndex++
        }
        val _stmt: Cursor = c_2.G(__db, _statement, false)
        try {
            val _itemKeyIndex: Int = CareTypeResolver.getColumnIndex(_stmt, "scheduleId")
            if (_itemKeyIndex == -1) {
                return
            }
            while (_stmt.moveToNext()) {
                val _tmpKey: Long = _stmt.getLong(_itemKeyIndex)
                val _list: ArrayList<ScheduleActionEntity>? = _map[_tmpKey]
                if (_list != null) {
                    val _item_1: ScheduleActionEntity
                    val _tmpId: Int = _stmt.getInt(0)
                    val _tmpScheduleId: Long = _stmt.getLong(1)
                    val _tmpLanguage: String
                    // getString results are assigned to non-null language and action values, so a
                    // NULL in either column throws NullPointerException here.
                    _tmpLanguage = _stmt.getString(2)
                    val _tmpAction: String
                    _tmpAction = _stmt.getString(3)
                    val _tmpNotifications: List<String>
                    val _tmp: String? = _stmt.getString(4)
                    // The notifications column holds JSON text that is turned into a list; a null
                    // result throws IllegalStateException through error() and aborts the whole
                    // load.
                    val _tmp_1: List<String>? = Converters.fromJsonList(_tmp)
                    if (_tmp_1 == null) {
                        error("Expected NON-NULL 'java.util.List<java.lang.String>', but it was NULL.")
                    } else {
                        _tmpNotifications = _tmp_1
                    }
                    _item_1 = ScheduleActionEntity(
                        _tmpId,
                        _tmpScheduleId,
                        _tmpLanguage,
                        _tmpAction,
                        _tmpNotifications,
                    )
                    _list.add(_item_1)
                }
            }
        } finally {
            _stmt.close()
        }
    }

    @JvmField
    val database: PlantDatabase_Impl = __db

    /** Sets a schedule's next time and marks it scheduled (nextTime, id). */
    @JvmField
    val statusQueries: SharedStatement = __firstStatement

    /** Sets a schedule's next time (nextTime, id). */
    @JvmField
    val reminderQueries: SharedStatement = __secondStatement

    /**
     * Delegates to loadScheduleActionsByIds with the same map.
     */
    fun fetchRelatedLogs(map: LongSparseMap<ArrayList<ScheduleActionEntity>>) = loadScheduleActionsByIds(map)

    fun fetchRelatedRecords(map: LongSparseMap<ArrayList<ReminderUpdate>>) = loadActionsByIds(map)
}
