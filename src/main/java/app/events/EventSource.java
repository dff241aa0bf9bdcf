package app.events;

import app.composite.EventListener;

/** A source of events a listener subscribes to. */
public interface EventSource {
    void subscribe(EventListener listener);
}
