// Stand-in for the ad SDK's (AdColony) internal MRAID web-view module. No served counterpart; plain, only the called members.
package ads;


public class RoomHolder extends ActivityTrigger {
    public int getAdcModuleId() {
        return moduleId;
    }
}
