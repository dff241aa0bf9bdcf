// Stand-in for the ad SDK's (AdColony) internal kind of module event. No served counterpart; plain, only the called members.
package events;


public enum ModuleEvent {
    OTHER
}
