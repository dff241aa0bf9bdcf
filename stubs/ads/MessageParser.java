// Stand-in for the ad SDK's (AdColony) internal web-view message parser. No served counterpart; plain, only the called members.
package ads;


public final class MessageParser {
    private MessageParser() {
    }

    public static Message parse(String text) {
        return new Message(text);
    }

    /** Drops the controller after a fatal error; nothing is held here. */
    public static void reset() {
    }
}
