/*
 * Delayed callbacks for a ServiceConnectionManager, chosen by kind: kind 0 disconnects an idle
 * connection, and any other kind only logs a warning that queued tasks have waited long. The
 * runtime passed in is the DelayedTask host that supplies the clock, context and logger.
 */
package app.task;

public final class ServiceTimeoutTask extends DelayedTask {
   @SuppressWarnings("GoodTime")
   @Override
   public final void fire() {
      switch (kind) {
         case 0: {
            ServiceConnectionManager mergedUser = service;
            mergedUser.checkOnWorkerThread();
            // The check runs on the worker thread, and an already disconnected manager is left
            // alone.
            if (mergedUser.isConnected()) {
               MeasurementRuntime connState = (MeasurementRuntime) mergedUser.runtime;
               MeasurementLogger logger = connState.logger;
               MeasurementRuntime.checkLogger(logger);
               logger.verbose.log("Inactivity, disconnecting from the service");
               mergedUser.disconnect();
            }
            break;
         }
         default: {
            MeasurementRuntime runtime = (MeasurementRuntime) service.runtime;
            MeasurementLogger logger = runtime.logger;
            MeasurementRuntime.checkLogger(logger);
            logger.warn.log("Tasks have been queued for a long time");
            break;
         }
      }
   }

   public final int kind;

   public final ServiceConnectionManager service;

   public ServiceTimeoutTask(ServiceConnectionManager service, MeasurementRuntime host0, int i) {
      super(host0);
      kind = i;
      this.service = service;
   }
}
