// Stand-in for the ad SDK's (AdColony) internal web-view message: a command (kind) with its JSON data and a reply path. No served counterpart; only the called members.
package app.dispatch6;

public class AdMessage {
    public String kind = "";
    public JsonBundle data = new JsonBundle();

    public AdMessage() {
    }

    /** A message of the given type to the web view with the given id. */
    public AdMessage(int target, String kind, JsonBundle data) {
        this.kind = kind;
        this.data = data;
    }

    public AdMessage(String kind, int target) {
        this.kind = kind;
    }

    /** A message whose kind is the data's m_type. */
    public AdMessage(JsonBundle data) {
        this.kind = data.getString("m_type");
        this.data = data;
    }

    /** A reply to this message carrying data. */
    public AdMessage reply(JsonBundle data) {
        AdMessage reply = new AdMessage();
        reply.kind = kind;
        reply.data = data;
        return reply;
    }

    /** Sends the message to the ad web view; there is none here, so nothing is sent. */
    public void send() {
    }
}
