package app.config;

public abstract class FeatureDefaults {
    /**
     * Points at RemoteFlags.INSTANCE, captured once when this class loads.
     */
    public static final RemoteFlags defaultValue = RemoteFlags.INSTANCE;

    /** The splash's name for the same flags. */
    public static final RemoteFlags content = RemoteFlags.INSTANCE;

    /** The language and onboarding screens' names for the same flags. */
    public static final RemoteFlags instance = RemoteFlags.INSTANCE;

    public static RemoteFlags getInstance() {
        return RemoteFlags.INSTANCE;
    }
}
