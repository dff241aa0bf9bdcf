// Stand-in for the ad SDK's (AdColony) internal task that waits up to a timeout for the device's id (kind 0) or ad (kind 1) info. No served counterpart; plain, only the called members.
package app.dispatch6;

import java.util.concurrent.Callable;

import device.DeviceInfoProvider;


public final class TimedTask implements Callable<JsonBundle> {
    public final DeviceInfoProvider env;
    public final long timeout;
    public final int kind;

    public TimedTask(DeviceInfoProvider env, long timeout, int kind) {
        this.env = env;
        this.timeout = timeout;
        this.kind = kind;
    }

    @Override
    public JsonBundle call() {
        return kind == 0 ? env.getIdJson() : env.getAdsJson();
    }
}
