// Stand-in for the ad SDK's (AdColony) internal web-view module of an ad view (its host view). No served counterpart; plain, only the called members.
package app.dispatch6;


public class AdModule extends AdPlugin {
    public AdView adView;
}
