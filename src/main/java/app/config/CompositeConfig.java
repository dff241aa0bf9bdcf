package app.config;

import app.events.EventSource;

/** What a CompositeCallback is built from: the flags and the builders of its three event sources. */
public final class CompositeConfig {
    public boolean enabled;
    public int retryCount;
    public SourceBuilder primaryBuilder;
    public SourceBuilder secondaryBuilder;
    public SourceBuilder tertiaryBuilder;

    /** Builds one event source. */
    public interface SourceBuilder {
        EventSource create();
    }
}
