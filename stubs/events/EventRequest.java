// Stand-in for the ad SDK's (AdColony) internal queued event request. No served counterpart; plain, only the called members.
package events;


public class EventRequest {
}
