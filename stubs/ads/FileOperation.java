// Stand-in for the ad SDK's (AdColony) internal file operation (its held resource). No served counterpart; plain, only the called members.
package ads;


public class FileOperation {
    public Object resource;
}
