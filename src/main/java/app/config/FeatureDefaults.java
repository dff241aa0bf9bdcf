package app.config;

public abstract class FeatureDefaults {
    /**
     * Points at RemoteFlags.INSTANCE, captured once when this class loads.
     */
    public static final RemoteFlags defaultValue = RemoteFlags.INSTANCE;
}
