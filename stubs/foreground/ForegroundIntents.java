// Stand-in for the shrunk build's name of work-runtime's SystemForegroundDispatcher start intent; hands on to it.
package foreground;

import android.content.Context;
import android.content.Intent;

import androidx.work.ForegroundInfo;
import androidx.work.impl.foreground.SystemForegroundDispatcher;
import androidx.work.impl.model.WorkGenerationalId;

public final class ForegroundIntents {
    private ForegroundIntents() {
    }

    public static Intent create(Context context, String id, ForegroundInfo info) {
        return SystemForegroundDispatcher.createStartForegroundIntent(context, new WorkGenerationalId(id, 0), info);
    }
}
