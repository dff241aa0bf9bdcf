// Stand-in for the ad SDK's (AdColony) internal ad view container (AdColonyAdViewContainer): its child views by id, modules and plugins. No served counterpart; plain, only the called members.
package app.dispatch6;

import android.content.Context;
import android.widget.FrameLayout;

import java.util.HashMap;

import ads.ActivityTrigger;
import events.ModuleEvent;


public class AdView extends FrameLayout {
    public final Context context;
    public final HashMap viewsById = new HashMap();
    public final HashMap modules = new HashMap();
    public final HashMap moduleMap = new HashMap();

    public AdView(Context context) {
        super(context);
        this.context = context;
    }

    /** Tells the view that a module is ready; nothing listens here. */
    public void notifyReady(ActivityTrigger module, ModuleEvent event) {
    }
}
