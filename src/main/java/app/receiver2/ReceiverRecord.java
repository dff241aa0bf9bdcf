/*
 * Pairs a receiver with the filter it was registered with. The registered and dead flags start
 * false and are set directly by callers. toString shows the receiver and filter, and adds DEAD
 * when dead is set.
 */
package app.receiver2;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;

/**
 * A registered BroadcastReceiver together with the filter it was registered with.
 */
public final class ReceiverRecord {
    public final IntentFilter filter;
    public final BroadcastReceiver receiver;
    public boolean registered;
    public boolean dead;

    public ReceiverRecord(BroadcastReceiver receiver, IntentFilter filter) {
        this.filter = filter;
        this.receiver = receiver;
    }

    @Override
    public final String toString() {
        // The capacity of 128 only presizes the builder; longer output still fits because the
        // builder grows.
        StringBuilder sb = new StringBuilder(128);
        sb.append("Receiver{");
        sb.append(receiver);
        sb.append(" filter=");
        sb.append(filter);
        if (dead) {
            sb.append(" DEAD");
        }
        sb.append("}");
        return sb.toString();
    }
}
