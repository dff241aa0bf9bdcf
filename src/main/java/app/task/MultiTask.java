/*
 * Runs one of six unrelated jobs, selected by kind, which each constructor sets while storing its
 * arguments in six untyped fields that run casts back. Kinds 0 to 2 query the measurement core or
 * service for trigger URIs or conditional properties and hand the result to a callback, an
 * AtomicReference or a receiver. Kind 3 moves a work item into the foreground and settles a
 * result. Kind 4 sends an ad request for a zone and arms a timeout. Kind 5 builds an ad container
 * for a pending request and registers it.
 */
package app.task;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;

import app.dispatch6.AdContainer;
import ads.AdController;
import app.dispatch6.AdMessage;
import app.dispatch6.JsonBundle;
import app.dispatch6.AdRequestHandle;
import app.dispatch6.AdRequestRecord;
import app.dispatch6.AdStoreTask;
import app.dispatch6.AdUtils;
import app.dispatch6.AdWebView;
import app.dispatch6.SessionRequest;
import app.dispatch6.WebViewSettings;
import app.dispatch6.Zone;
import app.dispatch6.AppHelpers;
import app.insets.QueuedTask;
import app.task2.TaskRunner;
import app.util2.AppHelper;
import json.JsonUtils;
import logging.LogUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicReference;

public final class MultiTask implements Runnable {
   @SuppressWarnings("DataFlowIssue")
   @Override
   public final void run() {
      switch (kind) {
         case 0: {
            TriggerUrisCallback listener = (TriggerUrisCallback) target;
            RoomHolder room = (RoomHolder) owner;
            MeasurementCore analytics = room.core;

            analytics.ensureReady();

            List eventTypes = analytics.getTriggerUris((AppInstanceRequest) request, (Bundle) extras);

            try {
               // A RemoteException from the callback is logged together with the tag and otherwise
               // dropped; nothing is retried.
               listener.onTriggerUris(eventTypes);
            } catch (RemoteException ex) {
               room.core.logger().error.logValues((String) tag, ex, "Failed to return trigger URIs for app");
            }
            break;
         }
         case 1: {
            AtomicReference atomicReference = (AtomicReference) owner;
            // The value is stored and notify is called while holding the reference's own monitor,
            // so a thread waiting on that object wakes only after a value has been set.
            synchronized (atomicReference) {
               try {
                  ServiceConnectionManager conn = (ServiceConnectionManager) target;
                  MeasurementServiceApi iInterface = conn.service;
                  // Without a bound service the reference gets an empty list rather than null, and
                  // the return still passes through the finally that calls notify.
                  if (iInterface == null) {
                     MeasurementRuntime runtime = (MeasurementRuntime) conn.runtime;
                     MeasurementLogger logger = runtime.logger;
                     MeasurementRuntime.checkLogger(logger);
                     logger.error.logFormat("(legacy) Failed to get conditional properties; not connected to service", null, (String) tag, (String) extras);
                     atomicReference.set(Collections.emptyList());
                     return;
                  }
                  if (TextUtils.isEmpty(null)) {
                     AppInstanceRequest request = (AppInstanceRequest) this.request;
                     atomicReference.set(iInterface.getConditionalProperties((String) tag, (String) extras, request));
                  } else {
                     atomicReference.set(iInterface.getConditionalPropertiesForApp(null, (String) tag, (String) extras));
                  }

                  conn.markActive();
               } catch (RemoteException remoteException) {
                  MeasurementRuntime runtime = (MeasurementRuntime) ((ServiceConnectionManager) target).runtime;
                  MeasurementLogger logger = runtime.logger;
                  MeasurementRuntime.checkLogger(logger);
                  // A remote failure likewise leaves an empty list as the result.
                  logger.error.logFormat("(legacy) Failed to get conditional properties; remote exception", null, (String) tag, remoteException);
                  ((AtomicReference) owner).set(Collections.emptyList());
               } finally {
                  atomicReference.notify();
               }
               break;
            }
         }
         case 2: {
            String k = (String) owner;
            String str = (String) tag;
            ServiceConnectionManager conn = (ServiceConnectionManager) target;
            MeasurementRuntime runtime = (MeasurementRuntime) conn.runtime;
            // Starts empty so the finally block has a list to send: with no service or after a
            // RemoteException the receiver gets an empty list.
            ArrayList conditionalProperties = new ArrayList();

            try {
               MeasurementServiceApi iInterface = conn.service;
               if (iInterface != null) {
                  conditionalProperties = BundleUtils.toBundles(iInterface.getConditionalProperties(str, k, (AppInstanceRequest) request));
                  conn.markActive();
                  // Breaking out of the try still runs the finally, which sends the converted
                  // bundles.
                  break;
               }

               MeasurementLogger logger = runtime.logger;
               MeasurementRuntime.checkLogger(logger);
               logger.error.logValues(str, k, "Failed to get conditional properties; not connected to service");
            } catch (RemoteException remoteException) {
               MeasurementLogger logger = runtime.logger;
               MeasurementRuntime.checkLogger(logger);
               logger.error.logFormat("Failed to get conditional properties; remote exception", str, k, remoteException);
            } finally {
               BundleUtils bundleUtils = runtime.bundleUtils;
               MeasurementRuntime.checkBundleUtils(bundleUtils);
               bundleUtils.sendBundles((zzcy) extras, conditionalProperties);
            }
            break;
         }
         case 3: {
            try {
               Object value = ((futures.SettableResult) owner).value;
               // A cancelled result skips the foreground work but still reaches set(null) below.
               if (!(value instanceof futures.CancelledState)) {
                  updater.ForegroundUpdater foregroundUpdater = (updater.ForegroundUpdater) tag;
                  String id = ((UUID) request).toString();
                  int state = foregroundUpdater.workSpecs.getState(id);
                  // A state of 0 or a finished state is rejected; the exception is caught below
                  // and stored in the result instead of leaving run.
                  if (state == 0 || work.worker.WorkStates.isFinished(state)) {
                     throw new IllegalStateException("Calls to setForegroundAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.");
                  }

                  // The processor is told first; then an intent built from the same id and
                  // foreground info starts the service.
                  foregroundUpdater.processor.startForeground(id, (androidx.work.ForegroundInfo) extras);
                  Context context = (Context) target;
                  Intent intent = foreground.ForegroundIntents.create(context, id, (androidx.work.ForegroundInfo) extras);
                  context.startService(intent);
               }

               ((futures.SettableResult) owner).set(null);
            } catch (Throwable t) {
               ((futures.SettableResult) owner).setException(t);
            }
            break;
         }
         case 4: {
            AdRequestHandle adView = (AdRequestHandle) owner;
            AdController controller = AppHelper.getSettings();
            // A disabled or stopped controller fails the request at once, without waiting for
            // initialization.
            if (controller.disabled || controller.stopped) {
               AppHelper.getSettings().getLogger().log("The AdColony API is not available while AdColony is disabled.", 0, 0, false);
               AdUtils.fail(adView);
               break;
            }

            AdController waiting = AppHelper.getSettings();
            // Blocks this thread for up to 15000 ms; if initialization still has not finished and
            // AppHelper.isActive holds, the request fails.
            waiting.initLatch.await(15000L);
            if (!waiting.initLatch.done && AppHelper.isActive()) {
               AdUtils.fail(adView);
               break;
            }

            HashMap zones = controller.zones;
            String k = (String) tag;
            Zone z = (Zone) zones.get(k);
            // An unknown zone id gets a fresh Zone used only for the status check below; it is not
            // added to the map.
            if (z == null) {
               z = new Zone(k);
            }

            int t = z.status;
            if (t == 2 || t == 1) {
               AdUtils.fail(adView);
               break;
            }

            AdUtils.prepare(adView);
            // A cancelled handle sends nothing and registers no timeout.
            if (!adView.cancelled) {
               store.AdStore k2 = controller.getInstanceMap();
               long c = ((timer.ScheduledTimer) target).timeoutMillis();
               // getClass only forces a null check on the store before it is used.
               k2.getClass();
               String sid = AdUtils.newId();
               AdController current = AppHelper.getSettings();
               AdRequestRecord request = new AdRequestRecord(sid, (AppHelpers) this.request, k);
               // The message carries the zone id, fullscreen true, the screen width and height,
               // type 0 and the new id; a 1080 by 1920 screen gives width 1080 and height 1920.
               JsonBundle read = new JsonBundle();
               JsonUtils.putString(read, "zone_id", k);
               JsonUtils.putBoolean(read, "fullscreen", true);
               current.getDeviceInfo().getClass();
               Rect rect = device.DeviceInfoProvider.screenBounds();
               JsonUtils.putInt(rect.width(), "width", read);
               JsonUtils.putInt(rect.height(), "height", read);
               JsonUtils.putInt(0, "type", read);
               JsonUtils.putString(read, "id", sid);
               adoptions.AdOptions options = (adoptions.AdOptions) extras;
               // Options reach both the record and the message only when the options and their
               // data are both non-null.
               if (options != null) {
                  JsonBundle extras = (JsonBundle) options.data;
                  if (extras != null) {
                     request.options = options;
                     JsonUtils.putObject(read, "options", extras);
                  }
               }

               ((ConcurrentHashMap) k2.requests).put(sid, request);
               ConcurrentHashMap storage = (ConcurrentHashMap) k2.timeouts;
               AdStoreTask r = new AdStoreTask(k2, sid, k, c, 1);
               storage.put(sid, r);

               AdMessage message = new AdMessage(1, "AdSession.on_request", read);
               message.send();
               AdUtils.postDelayed((Runnable) ((ConcurrentHashMap) k2.timeouts).get(sid), c);
            }
            break;
         }
         default: {
            AdContainer session;
            // A failed construction is logged and becomes a null session, handled under the lock
            // below.
            try {
               session = new AdContainer((Context) owner, (AdMessage) request, (SessionRequest) extras);
            } catch (RuntimeException runtimeException) {
               LogUtils.log("" + runtimeException.toString(), 0, 0, true);
               session = null;
            }

            Object storageLock = ((store.AdStore) target).lock;
            synchronized (storageLock) {
               // Removing the tag from pending both claims the request and detects that it is no
               // longer pending; if it was already gone, the new container is dropped and nothing
               // is reported.
               if (((ConcurrentHashMap) ((store.AdStore) target).pending).remove((String) this.tag) == null) {
                  return;
               }

               // When construction failed, a TaskRunner for the request is posted instead of
               // registering anything.
               if (session == null) {
                  store.AdStore k3 = (store.AdStore) target;
                  SessionRequest sessionRequest = (SessionRequest) extras;
                  k3.getClass();
                  AdUtils.post(new TaskRunner(sessionRequest, 29));
                  return;
               }

               ((Map) ((store.AdStore) target).sessions).put((String) tag, session);
            }

            // These steps run outside the store lock, after the container is registered under the
            // tag.
            session.setOmidManager(((SessionRequest) extras).omidManager);
            AdWebView webView = session.getWebView();
            // Both a tracker and a web view are needed before the web view's content and settings
            // are posted in a QueuedTask.
            if (session.tracker != null && webView != null) {
               store.AdStore t2 = AppHelper.getSettings().getInstanceMap();
               String content = webView.content;
               WebViewSettings settings = webView.settings;
               t2.getClass();
               AdUtils.post(new QueuedTask(t2, content, webView, settings, 24, false));
            }

            SessionRequest b2 = (SessionRequest) extras;
            // The request's omidManager is cleared once it has been handed to the container; then
            // the request is told of the new container.
            b2.omidManager = null;
            b2.onCreated(session);
            break;
         }
      }
   }

   public final int kind;
   /**
    * These fields hold different things for each kind; the constructors show which argument goes
    * into which field, and run casts them back according to kind.
    */
   public final Object owner;
   public final Object request;
   public final Object extras;
   public final Object target;
   public final Object tag;

   /**
    * Creates the ad container for a pending request (kind 5).
    */
   public MultiTask(store.AdStore target, Context context, AdMessage request, SessionRequest sessionRequest, String k2) {
      kind = 5;
      this.target = target;
      this.owner = context;
      this.request = request;
      this.extras = sessionRequest;
      this.tag = k2;
   }

   /**
    * Requests an ad for a zone (kind 4).
    */
   public MultiTask(AdRequestHandle adView, String tag, AppHelpers info, adoptions.AdOptions options, timer.ScheduledTimer target) {
      kind = 4;
      this.owner = adView;
      this.tag = tag;
      this.request = info;
      this.extras = options;
      this.target = target;
   }

   /**
    * Returns the trigger URIs for an app (kind 0).
    */
   public MultiTask(RoomHolder roomHolder2, AppInstanceRequest appInstanceRequest, Bundle bundle, TriggerUrisCallback callback, String k) {
      kind = 0;
      owner = roomHolder2;
      request = appInstanceRequest;
      extras = bundle;
      target = callback;
      tag = k;
   }

   /**
    * Fetches conditional properties into an AtomicReference and notifies waiters (kind 1).
    */
   public MultiTask(ServiceConnectionManager context, AtomicReference callback, String k, String k2, AppInstanceRequest appRequest) {
      kind = 1;
      owner = callback;
      tag = k;
      extras = k2;
      request = appRequest;
      target = context;
   }

   /**
    * Fetches conditional properties and sends them to a receiver (kind 2).
    */
   public MultiTask(ServiceConnectionManager context, String k, String k2, AppInstanceRequest appRequest, zzcy receiver) {
      kind = 2;
      tag = k;
      owner = k2;
      request = appRequest;
      extras = receiver;
      target = context;
   }

   /**
    * Moves a work item into the foreground (kind 3).
    */
   public MultiTask(updater.ForegroundUpdater foregroundUpdater, futures.SettableResult result, UUID uuid, androidx.work.ForegroundInfo info, Context context) {
      kind = 3;
      tag = foregroundUpdater;
      owner = result;
      request = uuid;
      extras = info;
      target = context;
   }
}
