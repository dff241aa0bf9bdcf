/*
 * Base for work that fires after a delay on the main looper. schedule cancels any earlier post,
 * records the wall-clock time and posts the task's BridgeTask runnable, while subclasses supply
 * fire.
 */
package app.task;

import android.os.Handler;

import app.legacy.bridge.BridgeTask;
import clock.WallClock;
import com.google.android.gms.internal.measurement.zzcr;

public abstract class DelayedTask {
   public final ServiceHost host;
   public final BridgeTask runnable;
   public volatile long scheduledAt;

   public DelayedTask(ServiceHost host) {
      com.google.android.gms.common.internal.L_2.h(host);
      this.host = host;
      this.runnable = new BridgeTask(this, false, host, 6);
   }

   /**
    * Cancels the pending run of the task, if any.
    */
   public final void cancel() {
      scheduledAt = 0L;
      handler().removeCallbacks(this.runnable);
   }

   public abstract void fire();

   public final void schedule(long delayMs) {
      cancel();
      // A negative delay leaves the task cancelled, with scheduledAt still zero from cancel.
      if (delayMs >= 0L) {
         ServiceHost host = this.host;
         ((WallClock) host.clock()).getClass();
         scheduledAt = System.currentTimeMillis();
         if (!handler().postDelayed(runnable, delayMs)) {
            host.logger().error.logValue(delayMs, "Failed to schedule delayed post. time");
         }
      }
   }

   /**
    * One handler is shared by every instance and built lazily by double-checked locking on the
    * class; the volatile field keeps the unlocked fast path from seeing a half-built object.
    */
   public final Handler handler() {
      if (sHandler != null) {
         return sHandler;
      }

      Handler handler;
      synchronized (DelayedTask.class) {
         if (sHandler == null) {
            sHandler = new zzcr(host.context().getMainLooper());
         }
         handler = sHandler;
      }
      return handler;
   }

   public static volatile zzcr sHandler;
}
