/*
 * Runs one of four request operations on the measurement core held by a RoomHolder, chosen by
 * kind: 0 processes the request, 1 handles it, 2 applies it, and any other value processes and
 * then completes it. Every branch calls ensureReady on the core first. Kinds 2 and up also assert
 * the worker thread, verify initialization and pass the app id to L_2.e before the request is
 * used.
 */
package app.task;

public final class ActionTask implements Runnable {
   @Override
   public final void run() {
      switch (kind) {
         case 0: {
            MeasurementCore analyticsTask = owner.core;
            analyticsTask.ensureReady();
            analyticsTask.processRequest(request);
            break;
         }
         case 1: {
            owner.core.ensureReady();
            owner.core.handleRequest(request);
            break;
         }
         case 2: {
            owner.core.ensureReady();
            MeasurementCore analyticsTask = owner.core;
            analyticsTask.scheduler().assertWorkerThread();
            analyticsTask.verifyInitialized();
            AppInstanceRequest request = this.request;
            com.google.android.gms.common.internal.L_2.e(request.appId);
            analyticsTask.applyRequest(request);
            break;
         }
         default: {
            owner.core.ensureReady();
            MeasurementCore analyticsTask = owner.core;
            analyticsTask.scheduler().assertWorkerThread();
            analyticsTask.verifyInitialized();
            AppInstanceRequest request = this.request;
            com.google.android.gms.common.internal.L_2.e(request.appId);
            AppInstanceRequest appInfoRequest = request;
            analyticsTask.processRequest(appInfoRequest);
            // Completion is called only after processing, so the core always sees these two calls
            // in this order for the same request.
            analyticsTask.completeRequest(appInfoRequest);
            break;
         }
      }
   }

   public final int kind;

   public final RoomHolder owner;
   public final AppInstanceRequest request;

   public ActionTask(RoomHolder holder, AppInstanceRequest appRequest, int i) {
      kind = i;
      owner = holder;
      request = appRequest;
   }
}
