// Stand-in for work-runtime's WorkForegroundUpdater as the shrunk build reads it (its work-spec store and foreground
// processor are private fields in the served class); hands on to the served WorkSpecDao and ForegroundProcessor.
package updater;

import androidx.work.ForegroundInfo;
import androidx.work.WorkInfo;
import androidx.work.impl.foreground.ForegroundProcessor;
import androidx.work.impl.model.WorkSpecDao;

public class ForegroundUpdater {
    public final WorkSpecs workSpecs;
    public final Processor processor;

    public ForegroundUpdater(WorkSpecDao dao, ForegroundProcessor processor) {
        this.workSpecs = new WorkSpecs(dao);
        this.processor = new Processor(processor);
    }

    public static class WorkSpecs {
        private final WorkSpecDao dao;

        WorkSpecs(WorkSpecDao dao) {
            this.dao = dao;
        }

        /** 0 when there is no such work, else the state's ordinal + 1. */
        public int getState(String id) {
            WorkInfo.State state = dao.getState(id);
            return state == null ? 0 : state.ordinal() + 1;
        }
    }

    public static class Processor {
        private final ForegroundProcessor processor;

        Processor(ForegroundProcessor processor) {
            this.processor = processor;
        }

        public void startForeground(String id, ForegroundInfo info) {
            processor.startForeground(id, info);
        }
    }
}
