/*
 * Runs one posted job, chosen by the kind fixed at construction, so a single Runnable type can
 * carry many unrelated callbacks onto whatever thread or executor runs it. The kind picks a branch
 * in run(), and the two object fields hold that branch's target and payload, cast to the types the
 * branch expects. Several branches answer web-view messages: module setup, script dispatch, and
 * file jobs that prepare the file system, reply with a success flag and then finish the
 * operation's resource. Other branches drain task queues, complete a service binding, deliver
 * collected signals or show a toast.
 */
package com.unity3d.scar.adapter.common;

import files.FileUtils;

import store.AdStore;

import state.InputState;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.IBinder;
import android.os.RemoteException;
import android.widget.Toast;

import androidx.recyclerview.widget.A0_2;
import androidx.recyclerview.widget.v0_2;

import adjust.scheduler.SingleThreadCachedScheduler;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ScheduledExecutorService;
import java.util.zip.GZIPInputStream;

import kotlin.Unit;

import pool.ArrayPool;

import service.ActivityRequest;
import service.ConnectTask;

import org.json.JSONObject;

import coroutine.Builders;
import coroutine.Continuation;
import coroutine.Dispatcher;
import coroutine.Outcome;

import ads.ActivityTrigger;
import ads.AdActivity;
import ads.AdController;
import app.dispatch6.AdInstance;
import app.dispatch6.AdMessage;
import app.dispatch6.AdMessageHandler;
import app.dispatch6.AdModule;
import app.dispatch6.AdView;
import ads.CompositionLocalValue;
import app.dispatch6.DeferredTask;
import ads.FileOperation;
import app.dispatch6.JsonBundle;
import ads.Message;
import ads.MessageParser;
import app.dispatch6.MessageRouter;
import ads.MessageSink;
import ads.MessageWebView;
import ads.PendingItem;
import ads.RoomHolder;
import ads.SendFileTask;
import ads.SqlHandler;
import app.dispatch6.ThreadUtils;

import events.ModuleEvent;

import app.util2.AppHelper;

import json.JsonUtils;

import app.dispatch6.AppHelpers;

import logging.LogUtils;

import app.plant.care.BasePlantRepository;

import sql.SqlQuery;

/**
 * Runnable that performs one of several posted tasks, selected by {@code a_3};
 * {@code c} and {@code b} hold that task's arguments.
 */
public final class h_2 implements Runnable {
    /**
     * Selects the branch in run(); it is final, so a given instance always performs the same job.
     */
    public final int a_3;
    /**
     * Per-job payload; it is not final because the queue-draining branch stores each newly polled
     * task here before it may hand itself back to the dispatcher.
     */
    public Object b;
    /**
     * Per-job target, the object the payload is applied to, delivered through or looked up in.
     */
    public final Object c;

    /**
     * Used for a task plus the queue or scheduler that runs it: the task goes into b and the
     * dispatcher into c.
     */
    public h_2(Object runnable, boolean dispatched, Object dispatcher, int kind) {
        this.a_3 = kind;
        b = runnable;
        c = dispatcher;
    }

    /**
     * Argument order differs from the other constructor: target is stored in c and payload in b.
     */
    public h_2(int kind, Object target, Object payload) {
        this.a_3 = kind;
        this.c = target;
        this.b = payload;
    }

    @Override
    public final void run() {
        // Each case casts b and c to its own types, so an instance built with the wrong kind fails
        // with a ClassCastException here.
        switch (a_3) {
            // Shows the ad held by the repository's app scope on the activity passed as payload.
            case 0:
                ((scar.AdShower) ((BasePlantRepository) c).getAppScope()).show((Activity) b);
                return;
            // Marks input ready, flags the holder as drawn, removes the payload listener from the
            // view's tree observer so it gets no further draw callbacks, and clears the holder's
            // pending items.
            case 1:
                InputState inputState = InputState.getInstance();
                ArrayPool.verify();
                inputState.ready.set(true);
                ((drawing.DrawListener) c).holder.drawn = true;
                ((drawing.DrawListener) c).view.getViewTreeObserver().removeOnDrawListener((drawing.DrawListener) b);
                ((drawing.DrawListener) c).holder.items.clear();
                return;
            case 2:
                // Holds the request's monitor while it stores the service and state, so code
                // synchronizing on the same request sees both updates together.
                ActivityRequest activityRequest = (ActivityRequest) b;
                IBinder iBinder = (IBinder) c;
                synchronized (activityRequest) {
                    // A null binder fails the request with code 0 and leaves its state unchanged.
                    if (iBinder == null) {
                        activityRequest.onError(0, "Null service connection");
                    } else {
                        try {
                            // If wrapping the binder throws RemoteException, the error is reported
                            // and the job returns before setting state or starting the connect
                            // task.
                            activityRequest.service = new A0_2(iBinder);
                        } catch (RemoteException e2) {
                            activityRequest.onError(0, e2.getMessage());
                            return;
                        }
                        // State 2 is set only after the service is stored; the connect work then
                        // runs on the pool's executor, not on this thread.
                        activityRequest.state = 2;
                        ((ScheduledExecutorService) activityRequest.pool.executor).execute(new ConnectTask(activityRequest, 0));
                    }
                    return;
                }
            case 3:
                v0_2 signalCollection = (v0_2) c;
                // Collected signals win: a non-empty map is sent as a JSON object string, for
                // example a map with key k and value v becomes {"k":"v"}; only an empty map
                // reaches the error check.
                int size = ((HashMap) (Object) signalCollection.c).size();
                signals.SignalCallback signalCallback = (signals.SignalCallback) b;
                if (size > 0) {
                    signalCallback.onSignalsCollected(new JSONObject((HashMap) (Object) signalCollection.c).toString());
                    return;
                }
                // With no signals, a null error string still counts as success with an empty
                // result, while a non-null one reports failure with that text.
                String str = (String) (Object) signalCollection.b_3;
                if (str == null) {
                    signalCallback.onSignalsCollected("");
                    return;
                } else {
                    signalCallback.onSignalsCollectionFailed(str);
                    return;
                }
            // Removes the lifecycle callbacks in c from the application in b.
            case 4:
                ((Application) b).unregisterActivityLifecycleCallbacks((lifecycle.LifecycleCallbacks) c);
                return;
            // Resumes the continuation in c with the outcome in b, passing Unit as the second
            // argument.
            case 5:
                ((Continuation) c).resumeWith((Outcome) b, Unit.INSTANCE);
                return;
            case 6:
                // Drains the dispatch queue: runs the current task, then polls and runs the next
                // until the queue is empty or work is handed back.
                int i = 0;
                while (true) {
                    try {
                        ((Runnable) b).run();
                    } catch (Throwable th) {
                        // A throwing task goes to the exception handler, so one failure does not
                        // stop the drain loop.
                        Builders.handleException(kotlin.coroutines.h_2.a, th);
                    }
                    dispatch.DispatchQueue dispatchQueue = (dispatch.DispatchQueue) c;
                    Runnable poll = dispatchQueue.poll();
                    // An empty poll ends this run and nothing is dispatched again.
                    if (poll == null) {
                        return;
                    }
                    // The polled task is stored in b before any hand-off, so if this instance is
                    // dispatched again, its run starts with that task.
                    b = poll;
                    i++;
                    // After 16 tasks in a row, hand the rest back to the dispatcher if it wants them
                    if (i >= 16) {
                        // i counts polled tasks, so the check first passes once 16 tasks have run
                        // and the 17th sits in b; if the dispatcher declines, the loop continues
                        // and asks again after every later task.
                        Dispatcher dispatcher = dispatchQueue.dispatcher;
                        if (dispatcher.isDispatchNeeded(dispatchQueue)) {
                            dispatcher.dispatch(dispatchQueue, this);
                            return;
                        }
                    }
                }
            case 7:
                // Parses the string in c into a message and hands it to the sink in b.
                Message message = MessageParser.parse((String) c);
                ((MessageSink) b).deliver(message);
                return;
            case 8:
                // Closes the current ad instance: inside an ad activity it sends a closed notice;
                // otherwise it detaches and clears the cached config, closes the instance, removes
                // it from the instance map by id and marks the settings not ready.
                Context context = AppHelper.appContext;
                boolean z = context instanceof AdActivity;
                AdInstance adView = (AdInstance) c;
                AdStore adStore = (AdStore) b;
                if (z) {
                    JsonBundle jsonBundle = new JsonBundle();
                    AdStore.notifyClosed(context, jsonBundle, "Controller was reloaded and current ad was closed");
                } else {
                    AppHelpers appHelper = adView.cachedConfig;
                    if (appHelper != null) {
                        appHelper.detach(adView);
                        adView.cachedConfig = null;
                    }
                    adView.close();
                    ((ConcurrentHashMap) AppHelper.getSettings().getInstanceMap().instances).remove(adView.id);
                    AppHelper.getSettings().ready = false;
                }
                // On both paths the instance's view, if any, is removed from the store and the
                // reference cleared, so a second run will not remove it again.
                AdView adViewInstance = adView.view;
                if (adViewInstance != null) {
                    adStore.removeView(adViewInstance);
                    adView.view = null;
                    return;
                }
                return;
            case 9:
                // Sets up a web-view module for a message: id keys the module, and is_module
                // chooses between looking up an existing controller by module_id and building a
                // new one.
                AdView hostView = ((AdModule) c).adView;
                AdMessage adMessage = (AdMessage) b;
                JsonBundle jsonBundle2 = adMessage.data;
                int i2 = jsonBundle2.getInt("id");
                boolean z2 = jsonBundle2.getBoolean("is_module");
                AdController settings = AppHelper.getSettings();
                ActivityTrigger controller = null;
                if (z2) {
                    controller = (ActivityTrigger) settings.fileProcessingTimeout.get(jsonBundle2.getInt("module_id"));
                    // An unknown module_id is logged and readiness is reported with a null
                    // controller; no reply is sent and nothing is registered.
                    if (controller == null) {
                        LogUtils.logError("Module WebView created with invalid id", 0, 0, false);
                        hostView.notifyReady(controller, ModuleEvent.OTHER);
                        return;
                    }
                    controller.attach(adMessage, i2, hostView);
                    controller.load();
                } else {
                    // A runtime failure while building the controller is logged, the parser is
                    // reset, and readiness is reported with null, leaving both maps unchanged.
                    try {
                        controller = ActivityTrigger.create(hostView.context, adMessage, i2, hostView);
                    } catch (RuntimeException e3) {
                        String initError = e3.toString() + ": during WebView initialization.";
                        String disableMessage = initError + " Disabling AdColony.";
                        AppHelper.getSettings().getLogger().log(disableMessage, 0, 0, false);
                        MessageParser.reset();
                        hostView.notifyReady(controller, ModuleEvent.OTHER);
                        return;
                    }
                }
                // The controller is registered under the message id in both maps before the reply
                // carries its module id, plus an mraid module id when it is a RoomHolder.
                hostView.modules.put(i2, controller);
                hostView.moduleMap.put(i2, controller);
                JsonBundle jsonBundle3 = new JsonBundle();
                JsonUtils.putInt(controller.getWebViewModuleId(), "module_id", jsonBundle3);
                if (controller instanceof RoomHolder) {
                    JsonUtils.putInt(((RoomHolder) controller).getAdcModuleId(), "mraid_module_id", jsonBundle3);
                }
                adMessage.reply(jsonBundle3).send();
                hostView.notifyReady(controller, ModuleEvent.OTHER);
                return;
            case 10:
                // Pushes the message string in c into the web view as a script call tagged with
                // the view's id; nothing runs while messages are disabled.
                MessageWebView messageWebView = (MessageWebView) b;
                if (messageWebView.getEnableMessages()) {
                    messageWebView.evaluate("NativeLayer.dispatch_messages(ADC3_update(" + ((String) c) + "), '" + messageWebView.webViewId + "');");
                    return;
                }
                return;
            case 11:
                // Finds the ad instance named by the message's id in the owner's map; a missing
                // instance or cached config ends the job.
                AdMessageHandler adMessageHandler = (AdMessageHandler) c;
                AdInstance adView2 = (AdInstance) ((ConcurrentHashMap) adMessageHandler.owner.instances).get(((AdMessage) b).data.getString("id"));
                if (adView2 != null) {
                    AppHelpers appHelper2 = adView2.cachedConfig;
                    if (appHelper2 != null) {
                        appHelper2.getClass();
                        return;
                    }
                    return;
                }
                return;
            case 12:
                // Builds the Controller.create message: device info tagged with os_name android, a
                // file path under the file system root, origin 0 and the router's next message id.
                JsonBundle deviceInfoJson = AppHelper.getSettings().getDeviceInfo().info;
                JsonBundle adcInfo = new JsonBundle();
                JsonUtils.putString(deviceInfoJson, "os_name", "android");
                JsonUtils.putString(adcInfo, "filepath", (String) AppHelper.getSettings().getFileSystem().rootPath + "7bf3a1e7bbd31e612eda3310c2cdb8075c43c6b5");
                JsonUtils.putObject(adcInfo, "info", deviceInfoJson);
                JsonUtils.putInt(0, "m_origin", adcInfo);
                MessageRouter messageRouter = (MessageRouter) c;
                // The post-increment sends the current id and advances the counter, for example 5
                // is sent and the router then holds 6.
                JsonUtils.putInt(messageRouter.nextId++, "m_id", adcInfo);
                JsonUtils.putString(adcInfo, "m_type", "Controller.create");
                AdMessage adcMessage = new AdMessage(adcInfo);
                // Starting the send task may throw during web view setup; that is logged, the
                // parser is reset and the job ends without retrying.
                try {
                    new SendFileTask((Context) b, 1, adcMessage).execute();
                    return;
                } catch (RuntimeException e4) {
                    String initFailure = e4.toString() + ": during WebView initialization.";
                    String disableNotice = initFailure + " Disabling AdColony.";
                    AppHelper.getSettings().getLogger().log(disableNotice, 0, 0, false);
                    MessageParser.reset();
                    return;
                }
            case 13:
                // Runs a query on the handler registered for the session id in b; if no handler is
                // registered, nothing runs.
                String ad_session_id = (String) b;
                try {
                    SqlHandler sqlHandler = (SqlHandler) AppHelper.getSettings().sqlHandlers.get(ad_session_id);
                    if (sqlHandler != null) {
                        String query = (String) c;
                        SqlQuery sqlQuery = new SqlQuery();
                        // Text is set only when ThreadUtils.isNotEmpty holds for the session id or
                        // the query; the handler executes the query object either way.
                        if (ThreadUtils.isNotEmpty(ad_session_id) || ThreadUtils.isNotEmpty(query)) {
                            sqlQuery.text = query;
                        }
                        sqlHandler.execute(sqlQuery);
                        return;
                    }
                    return;
                } catch (RuntimeException e5) {
                    return;
                }
            case 14:
                // Sends the bundle in b as the reply to the deferred task's message.
                DeferredTask deferredTask = (DeferredTask) c;
                deferredTask.adMessage.reply((JsonBundle) b).send();
                return;
            // Appends the pending item in b to the items list of the value in c.
            case 15:
                ((ArrayList) ((CompositionLocalValue) c).items).add((PendingItem) b);
                return;
            case 16:
                // Writes the data field to filepath; an encoding of exactly utf8 sets the flag
                // passed to writeFile, and any other value clears it.
                FileOperation fileOperation = (FileOperation) c;
                AdMessage write = (AdMessage) b;
                JsonBundle bundle = write.data;
                String path = bundle.getString("filepath");
                String string = bundle.getString("data");
                boolean equals = bundle.getString("encoding").equals("utf8");
                // Each file job prepares the file system first and calls finish on the operation's
                // resource after it has replied, whether the reply reports success or failure.
                AppHelper.getSettings().getFileSystem().prepare();
                JsonBundle adcInfo2 = new JsonBundle();
                try {
                    FileUtils.writeFile(path, string, equals);
                    JsonUtils.putBoolean(adcInfo2, "success", true);
                    write.reply(adcInfo2).send();
                } catch (IOException e6) {
                    // An IOException from the write becomes a reply with success false.
                    LogUtils.replyWithFailure(adcInfo2, "success", false, write, adcInfo2);
                }
                FileUtils.finish(fileOperation.resource);
                return;
            case 17:
                // Lists the directory at filepath: each entry becomes a bundle with its filename
                // and an is_folder flag, and the reply carries success true and the entries array.
                FileOperation fileOperation2 = (FileOperation) c;
                AdMessage list = (AdMessage) b;
                JsonBundle bundle2 = list.data;
                String path2 = bundle2.getString("filepath");
                AppHelper.getSettings().getFileSystem().prepare();
                JsonBundle jsonBundle4 = new JsonBundle();
                String[] list2 = new File(path2).list();
                // File.list returns null when the path is not a readable directory, and that is
                // reported as success false.
                if (list2 == null) {
                    LogUtils.replyWithFailure(jsonBundle4, "success", false, list, jsonBundle4);
                } else {
                    com.google.firebase.messaging.h_2 entries = new com.google.firebase.messaging.h_2(14);
                    for (String filename : list2) {
                        JsonBundle jsonBundle5 = new JsonBundle();
                        JsonUtils.putString(jsonBundle5, "filename", filename);
                        String str2 = com.google.android.gms.internal.measurement.a.m(path2, filename);
                        if (new File(str2).isDirectory()) {
                            JsonUtils.putBoolean(jsonBundle5, "is_folder", true);
                        } else {
                            JsonUtils.putBoolean(jsonBundle5, "is_folder", false);
                        }
                        entries.d(jsonBundle5);
                    }
                    JsonUtils.putBoolean(jsonBundle4, "success", true);
                    JsonUtils.putArray(jsonBundle4, "entries", entries);
                    list.reply(jsonBundle4).send();
                }
                FileUtils.finish(fileOperation2.resource);
                return;
            case 18:
                // Renames filepath to new_filepath; renameTo returning false and any exception
                // both reply with success false.
                FileOperation fileOperation3 = (FileOperation) c;
                AdMessage adMessage2 = (AdMessage) b;
                JsonBundle bundle3 = adMessage2.data;
                String path3 = bundle3.getString("filepath");
                String renamePath = bundle3.getString("new_filepath");
                AppHelper.getSettings().getFileSystem().prepare();
                JsonBundle jsonBundle6 = new JsonBundle();
                try {
                    if (new File(path3).renameTo(new File(renamePath))) {
                        JsonUtils.putBoolean(jsonBundle6, "success", true);
                        adMessage2.reply(jsonBundle6).send();
                    } else {
                        JsonUtils.putBoolean(jsonBundle6, "success", false);
                        adMessage2.reply(jsonBundle6).send();
                    }
                } catch (Exception e7) {
                    LogUtils.replyWithFailure(jsonBundle6, "success", false, adMessage2, jsonBundle6);
                }
                FileUtils.finish(fileOperation3.resource);
                return;
            case 19:
                // Reads a slice of filepath: skips offset bytes, gives the slice stream size as
                // its length, optionally gunzips it, then returns the bytes inline or copies them
                // to output_filepath.
                FileOperation fileOperation4 = (FileOperation) c;
                AdMessage read = (AdMessage) b;
                JsonBundle bundle4 = read.data;
                String path4 = bundle4.getString("filepath");
                AppHelper.getSettings().getFileSystem().prepare();
                JsonBundle jsonBundle7 = new JsonBundle();
                InputStream fileInputStream = null;
                FileOutputStream outputStream = null;
                try {
                    int i3 = bundle4.getInt("offset");
                    int i4 = bundle4.getInt("size");
                    boolean z6 = bundle4.getBoolean("gunzip");
                    String outputPath = bundle4.getString("output_filepath");
                    fileInputStream = new FileInputStream(path4);
                    streams.SliceInputStream sliceStream = new streams.SliceInputStream();
                    InputStream inputStream = sliceStream;
                    sliceStream.source = fileInputStream;
                    // skip may consume fewer bytes than asked, so it repeats until the offset is
                    // used up; for example, offset 3000 with skips of 1024, 1024 and 952 ends at
                    // 0.
                    while (i3 > 0) {
                        int skipped = (int) fileInputStream.skip(i3);
                        i3 -= skipped;
                    }
                    sliceStream.length = i4;
                    // The gzip stream wraps the slice, so offset and size count compressed bytes
                    // in the file, not bytes of the output.
                    if (z6) {
                        inputStream = new GZIPInputStream(inputStream, 1024);
                    }
                    // An empty output_filepath means the bytes come back inline in the reply.
                    if (outputPath.equals("")) {
                        // available() only sets the builder's starting capacity; the loop below
                        // reads until read returns -1 regardless.
                        int size2 = inputStream.available();
                        StringBuilder output = new StringBuilder(size2);
                        byte[] bytes = new byte[1024];
                        while (true) {
                            int read2 = inputStream.read(bytes, 0, 1024);
                            if (read2 < 0) {
                                break;
                            }
                            // ISO-8859-1 maps each byte to one char, so the reported size equals
                            // the bytes read; for example, 1500 bytes give a 1500-char data
                            // string.
                            output.append(new String(bytes, 0, read2, "ISO-8859-1"));
                        }
                        JsonUtils.putInt(output.length(), "size", jsonBundle7);
                        JsonUtils.putString(jsonBundle7, "data", output.toString());
                    } else {
                        // Otherwise the bytes are copied to the output file, and size is the total
                        // number written.
                        outputStream = new FileOutputStream(outputPath);
                        byte[] buffer = new byte[1024];
                        int read3 = 0;
                        while (true) {
                            int readBytes = inputStream.read(buffer, 0, 1024);
                            if (readBytes < 0) {
                                break;
                            }
                            outputStream.write(buffer, 0, readBytes);
                            read3 += readBytes;
                        }
                        outputStream.close();
                        JsonUtils.putInt(read3, "size", jsonBundle7);
                    }
                    inputStream.close();
                    JsonUtils.putBoolean(jsonBundle7, "success", true);
                    read.reply(jsonBundle7).send();
                } catch (IOException e8) {
                    LogUtils.replyWithFailure(jsonBundle7, "success", false, read, jsonBundle7);
                } catch (OutOfMemoryError e9) {
                    // An out-of-memory error, for example from a large inline read, is logged,
                    // disables the settings, and still gets a reply with success false.
                    AppHelper.getSettings().getLogger().log("Out of memory error - disabling AdColony.", 0, 0, false);
                    AppHelper.getSettings().disable();
                    LogUtils.replyWithFailure(jsonBundle7, "success", false, read, jsonBundle7);
                } finally {
                    // On every path, including after the explicit closes above, the finally block
                    // closes the output stream and the file stream; closeQuietly drops any
                    // IOException.
                    closeQuietly(outputStream);
                    closeQuietly(fileInputStream);
                }
                FileUtils.finish(fileOperation4.resource);
                return;
            case 20:
                // Creates one folder at filepath; mkdir makes no parent folders and returns false
                // if the folder exists, and both cases reply with success false.
                FileOperation fileOperation5 = (FileOperation) c;
                AdMessage adMessage3 = (AdMessage) b;
                String createFolder = adMessage3.data.getString("filepath");
                AppHelper.getSettings().getFileSystem().prepare();
                JsonBundle jsonBundle8 = new JsonBundle();
                try {
                    if (new File(createFolder).mkdir()) {
                        JsonUtils.putBoolean(jsonBundle8, "success", true);
                        adMessage3.reply(jsonBundle8).send();
                    } else {
                        JsonUtils.putBoolean(jsonBundle8, "success", false);
                        adMessage3.reply(jsonBundle8).send();
                    }
                } catch (Exception e10) {
                    LogUtils.replyWithFailure(jsonBundle8, "success", false, adMessage3, jsonBundle8);
                }
                FileUtils.finish(fileOperation5.resource);
                return;
            case 21:
                // Shows the string in c as a toast in the context in b; duration 0 is
                // Toast.LENGTH_SHORT.
                Toast.makeText((Context) b, (String) c, 0).show();
                return;
            default:
                // Any other kind runs the task in b on the scheduler and then drains the
                // scheduler's queue on this same thread.
                SingleThreadCachedScheduler singleThreadCachedScheduler = (SingleThreadCachedScheduler) c;
                singleThreadCachedScheduler.tryExecuteRunnable((Runnable) b);
                while (true) {
                    Runnable runnable;
                    // Reading and removing the head happen under the queue's lock, so each queued
                    // task is taken once; teardown ends the drain at once.
                    synchronized (singleThreadCachedScheduler.queue) {
                        if (singleThreadCachedScheduler.isTeardown) {
                            return;
                        }
                        if (singleThreadCachedScheduler.queue.isEmpty()) {
                            // The processing flag is cleared under the same lock that found the
                            // queue empty.
                            singleThreadCachedScheduler.isThreadProcessing = false;
                            return;
                        }
                        runnable = (Runnable) singleThreadCachedScheduler.queue.get(0);
                        singleThreadCachedScheduler.queue.remove(0);
                    }
                    // Run the next queued task outside the lock
                    singleThreadCachedScheduler.tryExecuteRunnable(runnable);
                }
        }
    }

    /**
     * Closes the stream only if one was opened; an IOException is ignored, so cleanup in a finally
     * block cannot replace the reply already chosen.
     */
    private static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignored) {
            }
        }
    }
}
