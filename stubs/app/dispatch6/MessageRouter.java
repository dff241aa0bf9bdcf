// Stand-in for the ad SDK's (AdColony) internal message router of the controller (its next message id). No served counterpart; plain, only the called members.
package app.dispatch6;


public class MessageRouter {
    public int nextId = 1;
}
