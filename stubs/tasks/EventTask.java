// Stand-in for tasks.EventTask, the ad SDK's task that sends one debug event (action and key/value pairs) to its
// logger (com.google.android.gms.internal.ads.zzdsi); with no SDK nothing is sent.
package tasks;

import com.google.android.gms.internal.ads.zzdsi;

public final class EventTask implements Runnable {
    public final zzdsi logger;
    public final String action;
    public final Object[] pairs;

    public EventTask(zzdsi logger, String action, Object[] pairs, int kind) {
        this.logger = logger;
        this.action = action;
        this.pairs = pairs;
    }

    @Override
    public void run() {}
}
