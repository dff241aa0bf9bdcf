// Stand-in for the ad SDK's (AdColony) internal parsed web-view message. No served counterpart; plain, only the called members.
package ads;


public class Message {
    public final String text;

    public Message(String text) {
        this.text = text;
    }
}
