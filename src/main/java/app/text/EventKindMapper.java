package app.text;

/**
 * String helper the ad code's messages are built with: concat joins a message and a value (a null
 * value reads "null", as in string concatenation).
 */
public final class EventKindMapper {
    private EventKindMapper() {}

    public static String concat(String message, String value) {
        return message + value;
    }
}
