// Stand-in for the ad SDK's (AdColony) internal web-view module of an ad view (created per module id). No served counterpart; plain, only the called members.
package ads;

import android.content.Context;

import app.dispatch6.AdMessage;
import app.dispatch6.AdView;


public class ActivityTrigger {
    public int moduleId;

    public static ActivityTrigger create(Context context, AdMessage message, int id, AdView view) {
        ActivityTrigger trigger = new ActivityTrigger();
        trigger.attach(message, id, view);
        return trigger;
    }

    public void attach(AdMessage message, int id, AdView view) {
        this.moduleId = id;
    }

    public void load() {
    }

    public int getWebViewModuleId() {
        return moduleId;
    }
}
