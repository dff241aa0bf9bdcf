// Stand-in for the ad SDK's (AdColony) internal shutdown of the SDK after a fatal error; nothing runs here. No served counterpart; plain, only the called members.
package app.dispatch6;


public final class AppShutdown {
    private AppShutdown() {
    }

    public static void shutdown() {
    }
}
