/*
 * Routes ad messages to one of fourteen behaviors: kinds 0 to 12 each have a branch, and every
 * other value shares the default branch. Every branch works on the shared AdStore passed at
 * construction. Most branches look up an entry by the message's "id" or "ad_session_id" in the
 * store's instance, record, view or option maps. A missing entry is reported through
 * AdStore.logMissing. Otherwise the branch updates state, cancels a pending timeout runnable,
 * replies, or posts follow-up work through ThreadUtils. Branches that remove the entry make a
 * repeated message for the same id fall into the logMissing path.
 */
package app.dispatch6;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.adcolony.sdk.AdColonyInterstitialActivity;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import ads.MessageHandler;
import app.util2.AppHelper;
import json.JsonUtils;
import logging.LogUtils;
import app.task2.TaskRunner;
import store.AdStore;
import app.task.MultiTask;
import app.task.StatusEvent;

public final class AdMessageHandler implements MessageHandler {
    /**
     * Picks the switch branch in handle. Any value outside 0 to 12, negative ones included, takes
     * the default branch.
     */
    public final int kind;
    public final AdStore owner;

    public AdMessageHandler(AdStore store, int i2) {
        this.kind = i2;
        this.owner = store;
    }

    @Override
    public final void handle(AdMessage adMessage) {
        switch (kind) {
            case 0:
                // Only type 0 is acted on; other types return without logging.
                String closedId = adMessage.data.getString("id");
                if (adMessage.data.getInt("type") == 0) {
                    AdStore adStore = this.owner;
                    // The instance is removed before the readiness check, so it leaves the store
                    // whether or not the status event is posted.
                    AdInstance adInstance = (AdInstance) ((ConcurrentHashMap) adStore.instances).remove(closedId);
                    // StatusEvent(8) is posted only when all three conditions hold. A ready
                    // instance while AppHelper is uninitialized still falls through to logMissing
                    // with the message kind and id.
                    if (AppHelper.isInitialized() && adInstance != null && adInstance.isReady()) {
                        ThreadUtils.post(new StatusEvent(8));
                        return;
                    }
                    AdStore.logMissing(adMessage.kind, closedId);
                    return;
                }
                return;
            case 1:
                // Kinds 1, 2, 6 and 7 do no work here; they post runnables that receive this
                // handler and the message.
                ThreadUtils.post(new androidx.recyclerview.widget.d_2(15, this, adMessage));
                return;
            case 2:
                ThreadUtils.post(new com.unity3d.scar.adapter.common.h_2(11, this, adMessage));
                return;
            case 3: {
                AdStore instanceStore = owner;
                // getClass() only forces a NullPointerException if the store is null; several
                // branches repeat this.
                instanceStore.getClass();
                JsonBundle data = adMessage.data;
                String id = data.getString("id");
                // Uses get rather than remove, so the instance stays in the store. A later message
                // for an instance already in state 2 is skipped without logging.
                AdInstance adInstance = (AdInstance) ((ConcurrentHashMap) instanceStore.instances).get(id);
                if (adInstance != null && adInstance.state != 2) {
                    AppHelpers settings = adInstance.cachedConfig;

                    if (settings == null) {
                        AdStore.logMissing(adMessage.kind, id);
                        return;
                    }

                    // Removing the timeout before cancelling means it is cancelled at most once.
                    // This happens before the initialization check, so the uninitialized path also
                    // stops the timeout.
                    ThreadUtils.cancel((Runnable) ((ConcurrentHashMap) instanceStore.timeouts).remove(id));

                    if (!AppHelper.isInitialized()) {
                        // When AppHelper is not initialized, the instance is finished instead of
                        // being marked state 2, and it stays in the instances map.
                        AdStore.finishAd(adInstance);
                        return;
                    }

                    adInstance.state = 2;
                    adInstance.adId = data.getString("ad_id");
                    // creative_id is read but its value is discarded.
                    data.getString("creative_id");
                    adInstance.adRequestId = data.getString("ad_request_id");

                    // Posted after the ids are set, so SendTask sees adId and adRequestId along
                    // with the cached config.
                    ThreadUtils.post(new SendTask(adMessage, adInstance, settings, 1));
                }
                return;
            }
            case 4:
                AdStore expireStore = this.owner;
                expireStore.getClass();
                String expireId = adMessage.data.getString("id");
                // Removal is unconditional. When the removed instance has no cached config, only
                // the log runs and its timeout entry stays in the timeouts map.
                AdInstance expiredInstance = (AdInstance) ((ConcurrentHashMap) expireStore.instances).remove(expireId);
                AppHelpers cachedConfig = expiredInstance != null ? expiredInstance.cachedConfig : null;
                if (cachedConfig == null) {
                    AdStore.logMissing(adMessage.kind, expireId);
                    return;
                }
                ThreadUtils.cancel((Runnable) ((ConcurrentHashMap) expireStore.timeouts).remove(expireId));
                AdStore.finishAd(expiredInstance);
                return;

            case 5:
                AdStore audioStore = this.owner;
                audioStore.getClass();
                String audioId = adMessage.data.getString("id");
                // The reply always echoes the requested id, on both the failure and success paths.
                JsonBundle audioReply = new JsonBundle();
                JsonUtils.putString(audioReply, "id", audioId);
                Context audioContext = AppHelper.appContext;
                if (audioContext == null) {
                   // Without an app context the reply goes through replyWithFailure with has_audio
                   // false, and no volume is included.
                   LogUtils.replyWithFailure(audioReply, "has_audio", false, adMessage, audioReply);
                } else {
                    // The audio manager is fetched separately for each of the two values.
                    boolean hasAudio = ThreadUtils.hasAudio(ThreadUtils.getAudioManager(audioContext));
                    double volume = ThreadUtils.getVolume(ThreadUtils.getAudioManager(audioContext));
                    JsonUtils.putBoolean(audioReply, "has_audio", hasAudio);
                    JsonUtils.putDouble(audioReply, "volume", volume);
                    adMessage.reply(audioReply).send();
                }
                return;
            case 6:
                ThreadUtils.post(new androidx.recyclerview.widget.d_2(16, this, adMessage));
                return;
            case 7:
                ThreadUtils.post(new androidx.recyclerview.widget.d_2(17, this, adMessage));
                return;
            case 8: {
                AdStore sessionStore = owner;
                sessionStore.getClass();
                JsonBundle sessionData = adMessage.data;
                String sessionId = sessionData.getString("ad_session_id");
                int targetViewId = sessionData.getInt("view_id");
                // Two-step lookup: the view session by ad_session_id in the views HashMap, then
                // the child by view_id. A miss at the second step is logged with the view id as a
                // decimal string, for example "42".
                AdView session = (AdView) ((HashMap) sessionStore.views).get(sessionId);
                String sessionKind = adMessage.kind;
                if (session == null) {
                    AdStore.logMissing(sessionKind, sessionId);
                    return;
                }
                View targetView = (View) session.viewsById.get(targetViewId);
                if (targetView == null) {
                    AdStore.logMissing(sessionKind, "" + targetViewId);
                    return;
                }
                // Changes only the z-order within the view's parent.
                targetView.bringToFront();
                return;

            }
            case 9:
                AdStore viewStore = this.owner;
                viewStore.getClass();
                JsonBundle viewData = adMessage.data;
                String viewSessionId = viewData.getString("ad_session_id");
                int viewId = viewData.getInt("view_id");
                AdView adView = (AdView) ((HashMap) viewStore.views).get(viewSessionId);
                String viewKind = adMessage.kind;
                if (adView == null) {
                    AdStore.logMissing(viewKind, viewSessionId);
                    return;
                }
                View view = (View) adView.viewsById.get(viewId);
                if (view == null) {
                    AdStore.logMissing(viewKind, "" + viewId);
                    return;
                }
                // Removing and re-adding with the view's own layout params moves it to the end of
                // adView's children, which draws it above its siblings without changing its
                // layout.
                adView.removeView(view);
                adView.addView(view, view.getLayoutParams());
                return;
            case 10:
                AdStore statusStore = this.owner;
                statusStore.getClass();
                JsonBundle statusData = adMessage.data;
                int status = statusData.getInt("status");
                // Statuses 0, 1, 5 and 6 are ignored entirely. Any other status, for example 2,
                // removes the instance and tears it down.
                if (status == 5 || status == 1 || status == 0 || status == 6) {
                    return;
                }
                String statusId = statusData.getString("id");
                AdInstance statusInstance = (AdInstance) ((ConcurrentHashMap) statusStore.instances).remove(statusId);
                AppHelpers statusConfig = statusInstance == null ? null : statusInstance.cachedConfig;
                if (statusConfig == null) {
                    AdStore.logMissing(adMessage.kind, statusId);
                    return;
                }
                // The removal task captures the config and instance before cancel() runs and the
                // listener is cleared.
                ThreadUtils.post(new RemoveSessionTask(statusConfig, statusInstance));
                statusInstance.cancel();
                statusInstance.listener = null;
                return;
            case 11:
                AdStore showStore = this.owner;
                showStore.getClass();
                JsonBundle showData = adMessage.data;
                String showId = showData.getString("id");
                AdInstance showInstance = (AdInstance) ((ConcurrentHashMap) showStore.instances).get(showId);
                AdOptions adOptions = (AdOptions) ((Map) showStore.options).get(showId);
                // The orientation defaults to -1 when the message carries none.
                int orientation = showData.optInt("orientation", -1);
                // Either an instance or an options entry is enough to get past the log. Only the
                // instance path has any further effect.
                if (showInstance == null && adOptions == null) {
                    AdStore.logMissing(adMessage.kind, showId);
                    return;
                }
                JsonBundle showReply = new JsonBundle();
                JsonUtils.putString(showReply, "id", showId);
                if (showInstance != null) {
                    showInstance.orientation = orientation;
                    ActivityRequest request = showInstance.request;
                    // The instance's pending request runnable is cancelled before any launch.
                    ThreadUtils.cancel(request);
                    Context context = AppHelper.appContext;
                    // The activity starts only with a context, loaded settings and a request not
                    // yet shown. The listener and active ad are stored on the settings first, so
                    // they are in place before the activity starts.
                    if (context != null && AppHelper.isSettingsLoaded() && !request.shown) {
                        AppHelper.getSettings().listener = showInstance.listener;
                        AppHelper.getSettings().activeAd = showInstance;
                        ThreadUtils.startActivity(new Intent(context, AdColonyInterstitialActivity.class), false);
                    }
                }
                return;
            case 12:
                AdStore recordStore = this.owner;
                recordStore.getClass();
                String recordId = adMessage.data.getString("id");
                // The record moves from records to finished, so a repeated message for the id
                // finds nothing and is logged.
                SessionRequest record = (SessionRequest) ((ConcurrentHashMap) recordStore.records).remove(recordId);
                if (record == null) {
                    AdStore.logMissing(adMessage.kind, recordId);
                    return;
                }
                ((ConcurrentHashMap) recordStore.finished).put(recordId, record);
                ThreadUtils.cancel((Runnable) ((ConcurrentHashMap) recordStore.timeouts).remove(recordId));
                Context recordContext = AppHelper.appContext;
                if (recordContext == null) {
                    // With no app context this branch falls back to the same TaskRunner mode 29
                    // that the default branch uses.
                    ThreadUtils.post(new TaskRunner(record, 29));
                    return;
                }
                ThreadUtils.post(new MultiTask(recordStore, recordContext, adMessage, record, recordId));
                return;
            default: {
                AdStore defaultStore = this.owner;
                defaultStore.getClass();
                String defaultId = adMessage.data.getString("id");
                // Unlike kind 12, the record is dropped without being added to the finished map.
                SessionRequest defaultRecord = (SessionRequest) ((ConcurrentHashMap) defaultStore.records).remove(defaultId);
                if (defaultRecord == null) {
                    AdStore.logMissing(adMessage.kind, defaultId);
                    return;
                }
                ThreadUtils.cancel((Runnable) ((ConcurrentHashMap) defaultStore.timeouts).remove(defaultId));
                ThreadUtils.post(new TaskRunner(defaultRecord, 29));
                return;
            }
        }
    }
}
