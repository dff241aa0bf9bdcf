/*
 * Runs one parameterised update against a ReminderDao's database, with kind choosing the shared
 * statement: statusQueries for 0 and reminderQueries for any other value. Both paths bind targetId
 * and status, execute inside a transaction and return Unit.
 */
package app.plant.dao;

import androidx.room.SharedSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class StatusUpdateCallable implements Callable<Object> {
    public final int kind;
    public final ReminderDao dao;
    public final long targetId;
    public final int status;

    public StatusUpdateCallable(ReminderDao dao, long targetId, int status, int kind) {
        this.kind = kind;
        this.dao = dao;
        this.targetId = targetId;
        this.status = status;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0:
                {
                    ReminderDao dao = this.dao;
                    RoomDatabase database = dao.database;
                    SharedSQLiteStatement statusQueries = dao.statusQueries;
                    SupportSQLiteStatement statement = statusQueries.acquire();
                    // SQLite parameters are 1-based, so targetId fills the first placeholder and
                    // status, widened from int to long, fills the second. For example, targetId 12
                    // and status 1 bind as 12 and 1.
                    statement.bindLong(1, targetId);
                    statement.bindLong(2, status);
                    Unit result;
                    try {
                        // The statement is acquired and bound before the transaction begins. The
                        // outer finally hands it back to statusQueries for reuse, even if
                        // beginTransaction or the update throws.
                        database.beginTransaction();
                        try {
                            // The count of changed rows is not used, so a target id that matches
                            // no row still commits and returns Unit.
                            statement.executeUpdateDelete();
                            database.setTransactionSuccessful();
                            result = Unit.INSTANCE;
                        } finally {
                            database.endTransaction();
                        }
                    } finally {
                        statusQueries.release(statement);
                    }
                    return result;
                }
            default:
                {
                    ReminderDao dao = this.dao;
                    RoomDatabase database = dao.database;
                    SharedSQLiteStatement reminderQueries = dao.reminderQueries;
                    SupportSQLiteStatement statement = reminderQueries.acquire();
                    statement.bindLong(1, targetId);
                    statement.bindLong(2, status);
                    Unit result;
                    try {
                        database.beginTransaction();
                        try {
                            statement.executeUpdateDelete();
                            database.setTransactionSuccessful();
                            result = Unit.INSTANCE;
                        } finally {
                            database.endTransaction();
                        }
                    } finally {
                        reminderQueries.release(statement);
                    }
                    return result;
                }
        }
    }
}
