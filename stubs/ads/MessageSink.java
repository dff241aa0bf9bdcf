// Stand-in for the ad SDK's (AdColony) internal receiver of parsed messages. No served counterpart; plain, only the called members.
package ads;


public interface MessageSink {
    void deliver(Message message);
}
