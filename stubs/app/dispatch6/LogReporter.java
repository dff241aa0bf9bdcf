// Stand-in for the ad SDK's (AdColony) internal remote log reporter (its log level). No served counterpart; plain, only the called members.
package app.dispatch6;


public class LogReporter {
    public static int level;
}
