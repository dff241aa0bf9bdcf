/*
 * Runs the reminder reads of a ReminderDao, with kind choosing one of four result shapes. Kinds 0
 * and 2 map every row of the cursor to a ScheduleEntity and return the list. Kind 1 returns the
 * first row paired with its related logs as a ReminderWithLog, or null. Any other kind returns
 * every row as a ReminderWithLogs carrying related records and logs. Kind 1 and the default kind
 * first gather the row ids into per-id lists and pass them to the DAO's fetchRelated methods. They
 * then rewind the cursor and build the results, all inside one transaction that is committed only
 * after the results are built.
 */
package app.plant.dao;

import android.database.Cursor;

import com.elrino.database.PlantDatabase_Impl;

import androidx.collection.LongSparseArray;
import cursors.CareTypeResolver;
import relation.ReminderWithLog;
import relation.ReminderWithLogs;
import schedule.ScheduleEntity;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import androidx.room.RoomSQLiteQuery;
import androidx.room.RoomDatabase;

public final class ReminderQueryCallable implements Callable<Object> {
    /**
     * Selects the branch of call() (0, 1, 2 or anything else). When the value is 3, it also makes
     * finalize release the query.
     */
    public final int kind;
    public final ReminderDao dao;
    public final RoomSQLiteQuery query;

    public ReminderQueryCallable(ReminderDao dao, RoomSQLiteQuery query, int kind) {
        this.kind = kind;
        this.dao = dao;
        this.query = query;
    }

    // the query of kind 3 is only released once this callable is collected
    @Override
    public void finalize() throws Throwable {
        switch (this.kind) {
            case 3:
                this.query.release();
                return;
            default:
                // Other kinds do not release in finalize; kinds 0, 1 and 2 release their query in
                // the finally of call().
                super.finalize();
                return;
        }
    }

    @Override
    public final Object call() {
        ReminderDao dao;
        PlantDatabase_Impl database;
        RoomSQLiteQuery roomCursorHandle;
        switch (this.kind) {
            case 0:
                {
                    database = this.dao.database;
                    roomCursorHandle = this.query;
                    // Kind 0 reads outside any transaction. Its finally closes the cursor and then
                    // releases the query, even when mapping a row throws.
                    Cursor cursor = com.bumptech.glide.c_2.G(database, roomCursorHandle, false);
                    try {
                        // Each column index is looked up once by name before the loop, so the
                        // per-row reads below use fixed positions.
                        int idIndex = CareTypeResolver.getColumnIndexOrThrow(cursor, "id");
                        int plantIdIndex = CareTypeResolver.getColumnIndexOrThrow(cursor, "plantId");
                        int avatarIndex = CareTypeResolver.getColumnIndexOrThrow(cursor, "avatar");
                        int repeatIndex = CareTypeResolver.getColumnIndexOrThrow(cursor, "repeat");
                        int timeOfDayIndex = CareTypeResolver.getColumnIndexOrThrow(cursor, "timeOfDay");
                        int nextTimeIndex = CareTypeResolver.getColumnIndexOrThrow(cursor, "nextTime");
                        int isScheduledIndex = CareTypeResolver.getColumnIndexOrThrow(cursor, "isScheduled");
                        int isDefaultIndex = CareTypeResolver.getColumnIndexOrThrow(cursor, "isDefault");
                        // Capacity comes from the row count, so an empty cursor yields an empty
                        // list rather than null.
                        ArrayList reminders = new ArrayList(cursor.getCount());
                        while (cursor.moveToNext()) {
                            String avatar;
                            int id = cursor.getInt(idIndex);
                            String plantId = cursor.getString(plantIdIndex);
                            // avatar is the only column checked for SQL NULL, which it maps to a
                            // Java null; the other text column, plantId, is read as it is.
                            if (cursor.isNull(avatarIndex)) {
                                avatar = null;
                            } else {
                                avatar = cursor.getString(avatarIndex);
                            }
                            int repeat = cursor.getInt(repeatIndex);
                            int timeOfDay = cursor.getInt(timeOfDayIndex);
                            long nextTime = cursor.getLong(nextTimeIndex);
                            // isDefault starts true and is cleared only when the stored value is
                            // 0. So 0 gives false, while 1 or any other non-zero value gives true,
                            // which is the same rule isScheduled applies with != 0.
                            boolean isDefault = true;
                            boolean isScheduled = cursor.getInt(isScheduledIndex) != 0;
                            if (cursor.getInt(isDefaultIndex) == 0) {
                                isDefault = false;
                            }
                            // Rows are added in cursor order, one ScheduleEntity each, with no
                            // related rows attached.
                            reminders.add(new ScheduleEntity(id, plantId, avatar, repeat, timeOfDay, nextTime, isScheduled, isDefault));
                        }
                        return reminders;
                    } finally {
                        cursor.close();
                        roomCursorHandle.release();
                    }
                }
            case 1:
                {
                    roomCursorHandle = this.query;
                    dao = this.dao;
                    RoomDatabase roomDatabaseHandle = dao.database;
                    // The transaction spans both the parent cursor and the fetchRelatedLogs call,
                    // and it is marked successful only once the result is built. An exception
                    // anywhere inside ends it without that mark.
                    roomDatabaseHandle.beginTransaction();
                    try {
                        Cursor cursor = com.bumptech.glide.c_2.G(roomDatabaseHandle, roomCursorHandle, true);
                        try {
                            int idIndex = CareTypeResolver.getColumnIndexOrThrow(cursor, "id");
                            int plantIdIndex = CareTypeResolver.getColumnIndexOrThrow(cursor, "plantId");
                            int avatarIndex = CareTypeResolver.getColumnIndexOrThrow(cursor, "avatar");
                            int repeatIndex = CareTypeResolver.getColumnIndexOrThrow(cursor, "repeat");
                            int timeOfDayIndex = CareTypeResolver.getColumnIndexOrThrow(cursor, "timeOfDay");
                            int nextTimeIndex = CareTypeResolver.getColumnIndexOrThrow(cursor, "nextTime");
                            int isScheduledIndex = CareTypeResolver.getColumnIndexOrThrow(cursor, "isScheduled");
                            int isDefaultIndex = CareTypeResolver.getColumnIndexOrThrow(cursor, "isDefault");
                            // Keys are reminder ids read as long, each mapped to an empty list
                            // that is then handed to the relation fetch.
                            LongSparseArray logsById = new LongSparseArray();
                            // collect every reminder id before loading the related rows
                            while (cursor.moveToNext()) {
                                long key = cursor.getLong(idIndex);
                                // indexOfKey is negative only for a key not yet present, so a
                                // repeated id keeps its first list. For example, ids 4, 4, 9 give
                                // two keys, 4 and 9, each with one list.
                                if (logsById.indexOfKey(key) < 0) {
                                    logsById.put(key, new ArrayList());
                                }
                            }
                            // Rewinds to before the first row so the cursor can be walked again
                            // after the related rows are loaded.
                            cursor.moveToPosition(-1);
                            dao.fetchRelatedLogs(logsById);
                            ReminderWithLog reminderWithLog = null;
                            // Only the first row becomes a result. If the cursor is empty,
                            // reminderWithLog stays null, the transaction is still marked
                            // successful, and null is returned.
                            if (cursor.moveToFirst()) {
                                int id = cursor.getInt(idIndex);
                                String plantId = cursor.getString(plantIdIndex);
                                String avatar = cursor.isNull(avatarIndex) ? null : cursor.getString(avatarIndex);
                                int repeat = cursor.getInt(repeatIndex);
                                int timeOfDay = cursor.getInt(timeOfDayIndex);
                                long nextTime = cursor.getLong(nextTimeIndex);
                                boolean isScheduled = cursor.getInt(isScheduledIndex) != 0;
                                boolean isDefault = cursor.getInt(isDefaultIndex) != 0;
                                ScheduleEntity scheduleEntity = new ScheduleEntity(id, plantId, avatar, repeat, timeOfDay, nextTime, isScheduled, isDefault);
                                // The id is read again as long so that it matches the map's keys.
                                // The list found is whatever fetchRelatedLogs left under that id.
                                ArrayList logs = (ArrayList) logsById.get(cursor.getLong(idIndex));
                                reminderWithLog = new ReminderWithLog(scheduleEntity, logs);
                            }
                            roomDatabaseHandle.setTransactionSuccessful();
                            return reminderWithLog;
                        } finally {
                            cursor.close();
                            // The query is released before endTransaction runs, because this
                            // finally is nested inside the transaction's finally.
                            roomCursorHandle.release();
                        }
                    } finally {
                        roomDatabaseHandle.endTransaction();
                    }
                }
            case 2:
                {
                    roomCursorHandle = this.query;
                    // Kind 2 maps rows the same way as kind 0, with no transaction and no related
                    // rows, and releases the query in its finally.
                    Cursor cursor = com.bumptech.glide.c_2.G(this.dao.database, roomCursorHandle, false);
                    try {
                        int idIndex = CareTypeResolver.getColumnIndexOrThrow(cursor, "id");
                        int plantIdIndex = CareTypeResolver.getColumnIndexOrThrow(cursor, "plantId");
                        int avatarIndex = CareTypeResolver.getColumnIndexOrThrow(cursor, "avatar");
                        int repeatIndex = CareTypeResolver.getColumnIndexOrThrow(cursor, "repeat");
                        int timeOfDayIndex = CareTypeResolver.getColumnIndexOrThrow(cursor, "timeOfDay");
                        int nextTimeIndex = CareTypeResolver.getColumnIndexOrThrow(cursor, "nextTime");
                        int isScheduledIndex = CareTypeResolver.getColumnIndexOrThrow(cursor, "isScheduled");
                        int isDefaultIndex = CareTypeResolver.getColumnIndexOrThrow(cursor, "isDefault");
                        ArrayList reminders = new ArrayList(cursor.getCount());
                        while (cursor.moveToNext()) {
                            String avatar;
                            int id = cursor.getInt(idIndex);
                            String plantId = cursor.getString(plantIdIndex);
                            if (cursor.isNull(avatarIndex)) {
                                avatar = null;
                            } else {
                                avatar = cursor.getString(avatarIndex);
                            }
                            int repeat = cursor.getInt(repeatIndex);
                            int timeOfDay = cursor.getInt(timeOfDayIndex);
                            long nextTime = cursor.getLong(nextTimeIndex);
                            boolean isScheduled = cursor.getInt(isScheduledIndex) != 0;
                            boolean isDefault = cursor.getInt(isDefaultIndex) != 0;
                            reminders.add(new ScheduleEntity(id, plantId, avatar, repeat, timeOfDay, nextTime, isScheduled, isDefault));
                        }
                        return reminders;
                    } finally {
                        cursor.close();
                        roomCursorHandle.release();
                    }
                }
            default:
                {
                    roomCursorHandle = this.query;
                    dao = this.dao;
                    RoomDatabase roomDatabaseHandle = dao.database;
                    // Like kind 1, the default kind keeps the parent read and both relation
                    // fetches in one transaction.
                    roomDatabaseHandle.beginTransaction();
                    ArrayList reminders;
                    try {
                        Cursor cursor = com.bumptech.glide.c_2.G(roomDatabaseHandle, roomCursorHandle, true);
                        try {
                            int idIndex = CareTypeResolver.getColumnIndexOrThrow(cursor, "id");
                            int plantIdIndex = CareTypeResolver.getColumnIndexOrThrow(cursor, "plantId");
                            int avatarIndex = CareTypeResolver.getColumnIndexOrThrow(cursor, "avatar");
                            int repeatIndex = CareTypeResolver.getColumnIndexOrThrow(cursor, "repeat");
                            int timeOfDayIndex = CareTypeResolver.getColumnIndexOrThrow(cursor, "timeOfDay");
                            int nextTimeIndex = CareTypeResolver.getColumnIndexOrThrow(cursor, "nextTime");
                            int isScheduledIndex = CareTypeResolver.getColumnIndexOrThrow(cursor, "isScheduled");
                            int isDefaultIndex = CareTypeResolver.getColumnIndexOrThrow(cursor, "isDefault");
                            // The two maps share the same keys, the reminder ids, but hold
                            // separate lists: one map is passed to fetchRelatedRecords and the
                            // other to fetchRelatedLogs.
                            LongSparseArray recordsById = new LongSparseArray();
                            LongSparseArray logsById = new LongSparseArray();
                            // collect every reminder id before loading the related rows
                            while (cursor.moveToNext()) {
                                long recordKey = cursor.getLong(idIndex);
                                if (recordsById.indexOfKey(recordKey) < 0) {
                                    recordsById.put(recordKey, new ArrayList());
                                }
                                // The id column is read a second time for the second map; both
                                // reads give the same key for a given row.
                                long logKey = cursor.getLong(idIndex);
                                if (logsById.indexOfKey(logKey) < 0) {
                                    logsById.put(logKey, new ArrayList());
                                }
                            }
                            // This rewind is needed because without it the second moveToNext loop
                            // below would find the cursor already past the last row and return an
                            // empty list.
                            cursor.moveToPosition(-1);
                            dao.fetchRelatedRecords(recordsById);
                            dao.fetchRelatedLogs(logsById);
                            reminders = new ArrayList(cursor.getCount());
                            while (cursor.moveToNext()) {
                                String avatar;
                                int id = cursor.getInt(idIndex);
                                String plantId = cursor.getString(plantIdIndex);
                                if (cursor.isNull(avatarIndex)) {
                                    avatar = null;
                                } else {
                                    avatar = cursor.getString(avatarIndex);
                                }
                                int repeat = cursor.getInt(repeatIndex);
                                int timeOfDay = cursor.getInt(timeOfDayIndex);
                                long nextTime = cursor.getLong(nextTimeIndex);
                                boolean isScheduled = cursor.getInt(isScheduledIndex) != 0;
                                boolean isDefault = cursor.getInt(isDefaultIndex) != 0;
                                ScheduleEntity scheduleEntity = new ScheduleEntity(id, plantId, avatar, repeat, timeOfDay, nextTime, isScheduled, isDefault);
                                // Rows that repeat an id get the same two list objects, so for ids
                                // 4, 4 both ReminderWithLogs entries share their records and logs.
                                ArrayList records = (ArrayList) recordsById.get(cursor.getLong(idIndex));
                                ArrayList logs = (ArrayList) logsById.get(cursor.getLong(idIndex));
                                reminders.add(new ReminderWithLogs(scheduleEntity, records, logs));
                            }
                            roomDatabaseHandle.setTransactionSuccessful();
                        } finally {
                            cursor.close();
                        }
                    } finally {
                        roomDatabaseHandle.endTransaction();
                    }
                    // The list is returned only after the cursor is closed and the transaction has
                    // ended, so it is built entirely from rows read inside that transaction.
                    return reminders;
                }
        }
    }
}
