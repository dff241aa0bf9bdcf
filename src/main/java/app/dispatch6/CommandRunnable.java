/*
 * Runs one of nine jobs on the single object it holds, chosen by the constructor's mode. The jobs
 * are tearing down an ad view, disposing a web view, processing or advancing a request queue,
 * flushing buffered logs, sending a hook message, sending a heartbeat and rescheduling it, and
 * firing scheduled timer commands. The object is cast inside run, so a mismatch between mode and
 * object fails only when the runnable executes. Every mode above 7 runs the one-shot timer branch.
 */
package app.dispatch6;

import com.adjust.sdk.ILogger;
import com.adjust.sdk.scheduler.TimerCycle;
import com.adjust.sdk.scheduler.TimerOnce;

import app.util2.AppHelper;
import client.Client;
import app.legacy.bridge.DelegateHolder;
import json.JsonUtils;
import app.listeners.ListenerAdapter;
import queues.RequestQueue;
import requests.QueuedRequest;
import requests.RequestBuilder;
import app.task2.TaskRunner;
import timing.ScheduledTimer;

import java.io.IOException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collection;

import org.json.JSONException;

public final class CommandRunnable implements Runnable {
    public final int mode;
    public final Object obj1;

    public CommandRunnable(Object obj, int i2) {
        this.mode = i2;
        this.obj1 = obj;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                AdView adView = (AdView) this.obj1;
                // listenerNames and listeners are parallel lists: entry i of each is unregistered
                // from the router together.
                for (int i = 0; i < adView.listeners.size(); i++) {
                    String name = (String) adView.listenerNames.get(i);
                    MessageHandler handler = (MessageHandler) adView.listeners.get(i);
                    MessageRouter router = AppHelper.getSettings().getRouter();
                    // The per-name handler list is edited while holding the routes map's monitor.
                    synchronized (router.routes) {
                        ArrayList handlers = (ArrayList) router.routes.get(name);
                        if (handlers != null) {
                            handlers.remove(handler);
                        }
                    }
                }
                // Cleared only after the loop, because the loop indexes both lists.
                adView.listenerNames.clear();
                adView.listeners.clear();
                adView.removeAllViews();
                adView.adListener = null;
                adView.adOptions = null;
                // Web views are left out of this teardown. Modules are removed from the
                // controller's module map by module id and unregistered from the router by their
                // adc module id. Every other plugin is flagged destroyed and posted for teardown
                // only once, since the flag blocks a second post.
                for (AdPlugin plugin : (Collection<AdPlugin>) adView.plugins.values()) {
                    if (plugin instanceof AdWebView) {
                        // Web views are skipped.
                    }
                    else if (plugin instanceof AdModule) {
                        AdController controller = AppHelper.getSettings();
                        AdModule module = (AdModule) plugin;
                        controller.modules.remove(Integer.valueOf(module.getModuleId()));
                        MessageRouter moduleRouter = controller.router;
                        moduleRouter.getClass();
                        moduleRouter.unregister(module.getAdcModuleId());
                    }
                    else if (!plugin.destroyed) {
                        plugin.destroyed = true;
                        ThreadUtils.post(new TaskRunner(plugin, 27));
                    }
                }
                // Each screen is closed and flagged before the screens map is cleared.
                for (GardenScreen screen : (Collection<GardenScreen>) adView.screens.values()) {
                    screen.close();
                    screen.closed = true;
                }
                adView.screens.clear();
                adView.cache.clear();
                adView.plugins.clear();
                adView.tags.clear();
                adView.viewsById.clear();
                adView.pending.clear();
                adView.extras.clear();
                // Set only after every map has been emptied.
                adView.destroyed = true;
                return;
            case 1:
                AdWebView.dispose((AdWebView) this.obj1);
                return;
            case 2:
                ((RequestQueue) this.obj1).process();
                return;
            case 3:
                LogReporter reporter = (LogReporter) this.obj1;
                synchronized (reporter) {
                    try {
                        // An empty buffer returns without posting anything.
                        if (((ArrayList) reporter.buffer).size() <= 0) {
                            return;
                        }
                        ((DelegateHolder) reporter.delegate).postGzipJson(reporter.buildPayload((RequestQueue) reporter.queue, ((ArrayList) reporter.buffer)));
                        ((ArrayList) reporter.buffer).clear();
                        return;
                    } catch (IOException e) {
                        ((ArrayList) reporter.buffer).clear();
                        return;
                    } catch (JSONException e) {
                        ((ArrayList) reporter.buffer).clear();
                        return;
                    }

                }
            case 4:
                JsonBundle hookMessage = new JsonBundle();
                JsonUtils.putString(hookMessage, "type", "open_hook");
                // obj1 must be the message text for this mode.
                JsonUtils.putString(hookMessage, "message", (String) this.obj1);
                new AdMessage(0, "CustomMessage.controller_send", hookMessage).send();
                return;
            case 5:
                // The heartbeat message is sent on every run. A new run is scheduled only when
                // settings are loaded; otherwise the chain stops here.
                new AdMessage("AdColony.heartbeat", 1).send();
                EventStore eventStore = (EventStore) this.obj1;
                eventStore.getClass();
                if (AppHelper.isSettingsLoaded()) {
                    ScheduledTimer timer = new ScheduledTimer(AppHelper.getSettings().heartbeatPeriod);
                    androidx.recyclerview.widget.d_2 heartbeat = new androidx.recyclerview.widget.d_2(26, eventStore, timer);
                    // The new runnable is stored on the event store before it is scheduled. Its
                    // delay comes from a timer built on the configured heartbeat period.
                    eventStore.heartbeat = heartbeat;
                    ThreadUtils.schedule(heartbeat, timer.nextDelay());
                    return;
                }
                return;

            case 6:
                ListenerAdapter adapter = ((Client) this.obj1).listener;
                // The request is built from the client's listener adapter, bound to the adapter's
                // queue, and appended to the pending deque.
                QueuedRequest request = new RequestBuilder(adapter);
                RequestQueue queue = (RequestQueue) adapter.second;
                request.queue = queue;
                ((ArrayDeque) queue.pending).add(request);
                // next() is called only when the queue is idle; otherwise the request waits behind
                // the current one.
                if (queue.current == null) {
                    queue.next();
                    return;
                }
                return;

            case 7:
                Object[] objArr = new Object[1];
                TimerCycle scheduler = (TimerCycle) this.obj1;
                ILogger logger = scheduler.logger;
                objArr[0] = scheduler.name;
                // Logs the timer's name before running its command.
                logger.verbose("%s fired", objArr);
                scheduler.command.run();
                return;

            default:
                Object[] objArr2 = new Object[1];
                TimerOnce scheduler2 = (TimerOnce) this.obj1;
                ILogger logger2 = scheduler2.logger;
                objArr2[0] = scheduler2.name;
                logger2.verbose("%s fired", objArr2);
                scheduler2.command.run();
                // Cleared only after the command returns, marking that no run is waiting.
                scheduler2.waitingTask = null;
                return;
        }
    }
}
