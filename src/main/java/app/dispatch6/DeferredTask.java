/*
 * Mode 0 echoes the message's own data back as its reply. Any other mode gathers device
 * information into one merged bundle. The merged bundle is passed, together with this task, to a
 * posted runnable.
 */
package app.dispatch6;

import java.util.ArrayList;
import java.util.Collections;

import app.util2.AppHelper;
import device.DeviceInfoProvider;
import json.JsonUtils;

public final class DeferredTask implements Runnable {
    public final int mode;
    public final AdMessage adMessage;

    public DeferredTask(AdMessage adMessage, int i1) {
        this.mode = i1;
        this.adMessage = adMessage;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                AdMessage adMessage = this.adMessage;
                adMessage.reply(adMessage.data).send();return;
            default:
                DeviceInfoProvider env = AppHelper.getSettings().getDeviceInfo();
                // The device bundle always comes first. The id and ads bundles are added directly
                // when their flags are enabled. When a flag is off, a TimedTask with a 2000 ms
                // limit is queued in the group instead.
                ArrayList arrayList = new ArrayList(Collections.singletonList(env.getDeviceJson()));
                batch.TaskGroup group = new batch.TaskGroup(1);
                if (((flags.FlagHolder) env.idFlag).enabled) {
                    arrayList.add(env.getIdJson());
                } else {
                    group.add(new TimedTask(env, 2000L, 0));
                }
                if (((flags.FlagHolder) env.adFlag).enabled) {
                    arrayList.add(env.getAdsJson());
                } else {
                    group.add(new TimedTask(env, 2000L, 1));
                }
                if (!group.tasks.isEmpty()) {
                    // Results from the drained group are appended after the directly added
                    // bundles.
                    arrayList.addAll(group.drain());
                }
                JsonBundle merged = JsonUtils.merge((JsonBundle[]) arrayList.toArray(new JsonBundle[0]));
                com.unity3d.scar.adapter.common.h_2 task = new com.unity3d.scar.adapter.common.h_2(14, this, merged);
                // The merged bundle and this task are handed to a posted runnable.
                ThreadUtils.post(task);
        }
    }
}
