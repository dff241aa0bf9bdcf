// Stand-in for the shrunk build's WorkInfo.State check on its int states (0: no such work, else the state's
// ordinal + 1); hands on to work-runtime's WorkInfo.State.isFinished.
package work.worker;

import androidx.work.WorkInfo;

public final class WorkStates {
    private WorkStates() {
    }

    public static boolean isFinished(int state) {
        return state > 0 && WorkInfo.State.values()[state - 1].isFinished();
    }
}
