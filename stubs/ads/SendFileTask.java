// Stand-in for the ad SDK's (AdColony) internal task that writes the controller's create message to its file. No served counterpart; plain, only the called members.
package ads;

import android.content.Context;

import app.dispatch6.AdMessage;


public final class SendFileTask {
    public SendFileTask(Context context, int kind, AdMessage message) {
    }

    public void execute() {
    }
}
