/*
 * Finishes a service binding for a MeasurementServiceConnection once a MeasurementServiceApi has
 * arrived. Both kinds lock the connection object and clear its connecting flag. Only when the
 * ServiceConnectionManager is not yet connected do they log, check the worker thread, store the
 * service, mark activity and call onServiceConnected. Kind 0 logs at verbose level. Any other kind
 * logs a remote connection, passes the service to L_2.h, and afterwards may shut down the
 * manager's executor.
 */
package app.task;

import java.util.concurrent.ExecutorService;

public final class ConnectTask implements Runnable {
   @Override
   public final void run() {
      switch (kind) {
         case 0: {
            MeasurementServiceConnection lifeCycle = owner;
            // The flag is cleared under the connection's monitor even when the manager is already
            // connected, so a repeated callback only ends the connecting state and keeps the
            // existing service.
            synchronized (lifeCycle) {
               lifeCycle.connecting = false;
               ServiceConnectionManager mergedUser = lifeCycle.manager;
               if (!mergedUser.isConnected()) {
                  MeasurementRuntime connState1 = (MeasurementRuntime) mergedUser.runtime;
                  MeasurementLogger logger = connState1.logger;
                  MeasurementRuntime.checkLogger(logger);
                  logger.verbose.log("Connected to service");

                  MeasurementServiceApi connection = this.connection;
                  mergedUser.checkOnWorkerThread();
                  mergedUser.service = connection;
                  mergedUser.markActive();
                  mergedUser.onServiceConnected();
               }
            }
            break;
         }
         default: {
            MeasurementServiceConnection lifeCycle = owner;
            synchronized (lifeCycle) {
               lifeCycle.connecting = false;
               ServiceConnectionManager mergedUser = lifeCycle.manager;
               if (!mergedUser.isConnected()) {
                  MeasurementRuntime connState = (MeasurementRuntime) mergedUser.runtime;
                  MeasurementLogger logger = connState.logger;
                  MeasurementRuntime.checkLogger(logger);
                  logger.info.log("Connected to remote service");

                  MeasurementServiceApi connection = this.connection;
                  mergedUser.checkOnWorkerThread();

                  com.google.android.gms.common.internal.L_2.h(connection);
                  mergedUser.service = connection;
                  mergedUser.markActive();
                  mergedUser.onServiceConnected();
               }
            }

            // This runs after the lock is released; with the flag on, the executor is stopped with
            // shutdownNow and the field is nulled so a later connect finds nothing to stop.
            ServiceConnectionManager mergedUser = owner.manager;
            if (((MeasurementRuntime) mergedUser.runtime).config.isEnabled(null, FeatureFlags.shutdownExecutorOnConnect)) {
               ExecutorService uploadExecutor = mergedUser.executor;
               if (uploadExecutor != null) {
                  uploadExecutor.shutdownNow();
                  mergedUser.executor = null;
               }
            }
            break;
         }
      }
   }

   public final int kind;

   public final MeasurementServiceApi connection;
   public final MeasurementServiceConnection owner;

   public ConnectTask(MeasurementServiceConnection lifeCycle0, MeasurementServiceApi appMeasurementDynamicService, int i) {
      kind = i;
      connection = appMeasurementDynamicService;
      owner = lifeCycle0;
   }
}
