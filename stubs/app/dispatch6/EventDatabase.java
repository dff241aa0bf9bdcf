// Stand-in for the ad SDK's (AdColony) internal event database; nothing is stored here. No served counterpart; plain, only the called members.
package app.dispatch6;

import android.content.ContentValues;


public class EventDatabase {
    private static final EventDatabase INSTANCE = new EventDatabase();

    public static EventDatabase getInstance() {
        return INSTANCE;
    }

    public void insert(String table, ContentValues values) {
    }

    public void store(EventDefinition event, ContentValues values) {
    }
}
