// Stand-in for the ad SDK's (AdColony) internal event store (its loaded schema, dirty flag, request queue and heartbeat). No served counterpart; plain, only the called members.
package app.dispatch6;

import android.content.ContentValues;

import events.EventRequest;


public class EventStore {
    private static final EventStore INSTANCE = new EventStore();

    public Object schema;
    public boolean dirty;
    public Object heartbeat;

    public static EventStore getInstance() {
        return INSTANCE;
    }

    /** The payload's values for the event's columns. */
    public static ContentValues buildValues(JsonBundle payload, EventDefinition event) {
        ContentValues values = new ContentValues();
        for (String column : event.columns) {
            if (payload.json.has(column)) {
                values.put(column, payload.getString(column));
            }
        }
        return values;
    }

    public void enqueue(EventRequest request, long delay) {
    }
}
