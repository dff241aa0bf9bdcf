/*
 * Runs one write of a PlantEntity against the DAO's Room database, with kind choosing the path.
 * Kind 0 inserts through insertAdapter and returns the id it reports. Every other kind binds the
 * entity to a statement from writeAdapter, runs it with executeUpdateDelete and returns Unit. Both
 * paths run inside a transaction on dao.database.
 */
package app.plant.dao;

import app.garden.PlantEntity;
import java.util.concurrent.Callable;
import kotlin.Unit;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class EntityInsertCallable implements Callable<Object> {
    /**
     * Selects the branch in call(). Only 0 is tested, so any other value, negative ones included,
     * takes the write-adapter path.
     */
    public final int kind;
    public final PlantDao dao;
    public final PlantEntity entity;

    public EntityInsertCallable(PlantDao dao, PlantEntity entity, int kind) {
        this.kind = kind;
        this.dao = dao;
        this.entity = entity;
    }

    @Override
    public final Object call() {
        switch (kind) {
            case 0:
                {
                    // insert the entity and return its row id
                    PlantDao dao = this.dao;
                    RoomDatabase database = dao.database;
                    database.beginTransaction();
                    Long rowId;
                    try {
                        rowId = dao.insertAdapter.insertAndReturnId(entity);
                        // If insertAndReturnId throws, this mark is skipped and endTransaction in
                        // the finally rolls the insert back, so a failed insert leaves no row
                        // behind.
                        database.setTransactionSuccessful();
                    } finally {
                        database.endTransaction();
                    }
                    return rowId;
                }
            default:
                {
                    // write the entity through the shared statement of the write adapter
                    PlantDao dao = this.dao;
                    RoomDatabase database = dao.database;
                    database.beginTransaction();
                    try {
                        PlantWriteAdapter writeAdapter = dao.writeAdapter;
                        PlantEntity plantEntity = entity;
                        SupportSQLiteStatement statement = writeAdapter.acquire();
                        try {
                            writeAdapter.bind(statement, plantEntity);
                            statement.executeUpdateDelete();
                        } finally {
                            // The statement goes back to the adapter even when bind or
                            // executeUpdateDelete throws, and this happens before the transaction
                            // is marked successful.
                            writeAdapter.release(statement);
                        }
                        database.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        database.endTransaction();
                    }
                }
        }
    }
}
