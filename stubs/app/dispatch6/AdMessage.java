// Stand-in for the ad SDK's (AdColony) internal web-view message: a command with its JSON data and a reply path. No served counterpart; only the called members.
package app.dispatch6;

public class AdMessage {
    public JsonBundle data = new JsonBundle();

    /** A reply to this message carrying data. */
    public AdMessage reply(JsonBundle data) {
        AdMessage reply = new AdMessage();
        reply.data = data;
        return reply;
    }

    /** Sends the message to the ad web view; there is none here, so nothing is sent. */
    public void send() {
    }
}
