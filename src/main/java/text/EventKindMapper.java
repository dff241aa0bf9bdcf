package text;

/**
 * The Unity adapter's name for the ad code's message helper: format joins a message and a value.
 */
public final class EventKindMapper {
    private EventKindMapper() {}

    public static String format(String message, String value) {
        return app.text.EventKindMapper.concat(message, value);
    }
}
