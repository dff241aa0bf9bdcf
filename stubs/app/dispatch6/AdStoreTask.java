// Stand-in for the ad SDK's (AdColony) internal timeout task of a sent ad request. No served counterpart; plain, only the called members.
package app.dispatch6;

import store.AdStore;


public final class AdStoreTask implements Runnable {
    public final AdStore store;
    public final String id;
    public final String zoneId;
    public final long timeout;
    public final int kind;

    public AdStoreTask(AdStore store, String id, String zoneId, long timeout, int kind) {
        this.store = store;
        this.id = id;
        this.zoneId = zoneId;
        this.timeout = timeout;
        this.kind = kind;
    }

    /** The request timed out: its record goes. */
    @Override
    public void run() {
        store.requests.remove(id);
        store.timeouts.remove(id);
    }
}
