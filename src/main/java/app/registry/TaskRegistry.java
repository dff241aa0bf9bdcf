package app.registry;

import app.events.EventSource;

/** Where the event sources a CompositeCallback builds are registered. */
public interface TaskRegistry {
    void register(EventSource source);
}
