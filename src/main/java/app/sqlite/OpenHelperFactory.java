package app.sqlite;

import app.dispatch6.EventStore;

/**
 * Creates an OpenHelper for the EventStore it is given.
 */
public interface OpenHelperFactory {
    OpenHelper create(EventStore store);
}
