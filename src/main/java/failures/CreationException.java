package failures;

/**
 * Thrown by an app.startup.Initializer whose component can't be created; AppInitializer rethrows
 * whatever create throws wrapped in a StartupException.
 */
public class CreationException extends Exception {
    public CreationException(String message) {
        super(message);
    }

    public CreationException(Throwable cause) {
        super(cause);
    }
}
