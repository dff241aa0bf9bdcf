/*
 * Adapts a ReminderDao relation loader to a one-argument Kotlin function. invoke casts its
 * argument to LongSparseArray and hands it to fetchRelatedLogs for kind 0, or to
 * fetchRelatedRecords for any other kind, then returns Unit.
 */
package app.plant.dao;

import androidx.collection.LongSparseArray;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RelationMapCallback implements Function1 {
    public final int kind;
    public final ReminderDao dao;

    public RelationMapCallback(ReminderDao dao, int kind) {
        this.kind = kind;
        this.dao = dao;
    }

    @Override
    public final Object invoke(Object o) {
        int kind = this.kind;
        LongSparseArray map = (LongSparseArray) o;
        switch (kind) {
            case 0:
                dao.fetchRelatedLogs(map);
                return Unit.INSTANCE;
            default:
                dao.fetchRelatedRecords(map);
                return Unit.INSTANCE;
        }
    }
}
