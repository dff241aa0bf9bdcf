// Stand-in for the ad SDK's (AdColony) internal dialog state: its pending listener and whether it shows. No served counterpart.
package app.codec;

public class AdDialog {
    public Object listener;
    public boolean visible;
}
