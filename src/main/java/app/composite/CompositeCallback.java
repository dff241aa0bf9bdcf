/*
 * Builds three event sources from a CompositeConfig, registers each with a TaskRegistry and
 * subscribes itself to all three. It also fans calls out: dispatchAll passes the call on to every
 * listener added through addListener, in the order they were added.
 */
package app.composite;

import java.util.ArrayList;
import java.util.List;

import app.config.CompositeConfig;
import app.composite.EventListener;
import app.events.EventSource;
import app.registry.TaskRegistry;

public final class CompositeCallback implements CompositeListener, EventListener {
    public final ArrayList listeners = new ArrayList();
    public final boolean enabled;
    public final int retryCount;
    public final EventSource primarySource;
    public final EventSource secondarySource;
    public final EventSource tertiarySource;

    public CompositeCallback(TaskRegistry registry, CompositeConfig config) {
        super();
        // Throws NullPointerException for a null config before any of its fields are read.
        config.getClass();
        this.enabled = config.enabled;
        this.retryCount = config.retryCount;
        this.primarySource = config.primaryBuilder.create();
        this.secondarySource = config.secondaryBuilder.create();
        this.tertiarySource = config.tertiaryBuilder.create();

        // Each source is registered with the registry before this object subscribes to it.
        registry.register(primarySource);
        registry.register(secondarySource);
        registry.register(tertiarySource);

        primarySource.subscribe(this);
        secondarySource.subscribe(this);
        tertiarySource.subscribe(this);
    }

    @Override
    public final void dispatchAll() {
        // The size is read again on every pass, so a listener added during dispatch is also called
        // in the same loop.
        for (int i = 0; i < listeners.size(); i++) {
            ((EventListener) listeners.get(i)).dispatchAll();
        }
    }

    public final void addListener(EventListener listener) {
        listeners.add(listener);
    }

    @Override
    public final void onListsUpdated(List source, List tagged) {
    }
}
