// Stand-in for the ad SDK's (AdColony) internal controller singleton state. No served counterpart; only the called members.
package control;

import ui.AdLogs;

public final class AppController {
    public static final State state = new State();

    public static final class State {
        public final AdLogs logs = new AdLogs();
    }
}
