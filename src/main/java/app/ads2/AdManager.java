/*
 * Singleton front for rewarded and native ads: each call fetches the shared admob manager and
 * wraps the caller's AdCallback in an adapter that the ad SDK calls back. init must run before any
 * load or show, because each path reads the stored config first. While BillingManager's
 * isAcknowledging flag is set, every path stops before loading or showing. loadRewardAd stores its
 * unit id on the admob manager, and showRewardAd reuses that id to reload when no Google rewarded
 * ad is held.
 */
package app.ads2;

import app.admob.NativeLoader;
import app.admob.NativeLoaderBuilder;
import app.admob.VideoConfig;
import app.admob.options.FlagHolder;
import app.admob.parcel.VideoConfigParcel;
import app.ads.AdRequestParam;
import app.ads.FullScreenAdListener;
import app.ads.NativeAdListener;
import app.ads.RewardedAdCallbackWithManager;

import static app.ads.AdManager.getAdmobManager;
import static app.ads.AdManager.showTestAdWarning;
import app.ads.config.AdConfig;
import app.ads.events.AdEventLogger;
import app.ads.model.RewardedAdHolder;
import app.ads.model.AdType;
import app.billing2.BillingManager;
import app.cache.Cache;
import app.lifecycle2.AppState;
import app.common.AdLogger;
import app.ads.RewardShowCallback;
import com.google.android.gms.ads.rewarded.RewardedAd;
import app.rewards.RewardListener;

import android.app.Activity;
import android.content.Context;
import android.os.RemoteException;
import android.util.Log;

import com.elrino.elvomex.App;
import com.elrino.elvomex.R;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.google.android.gms.internal.ads.zzbfv;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicBoolean;

public final class AdManager {
    public AdConfig adManager;
    public App app;
    public Boolean initialized = false;
    public static volatile AdManager instance;
    public com.facebook.internal.c_2 facebookAd;

    public final AtomicBoolean loading;
    public final Cache cache;
    public final StringBuilder log = new StringBuilder("");

    /**
     * Lazily creates the single instance; synchronized so two concurrent first calls cannot each
     * build one.
     */
    public static synchronized AdManager getInstance() {
        if (instance == null) {
            instance = new AdManager();
        }

        return instance;
    }

    /** The ad SDK was set up (the initialized flag; false until then). */
    public boolean isInitialized() {
        // Comparing through Boolean.TRUE keeps a null flag reading as false instead of throwing
        // while unboxing.
        return Boolean.TRUE.equals(initialized);
    }

    /** A debug build (test ad ids allowed): the native slots log why a reload did not run. */
    public boolean isDebug() {
        return Boolean.TRUE.equals(AppState.enabled);
    }

    /**
     * Set up at application start (App.onCreate): the application the ad networks start with
     * after consent, and the ads configuration (test device ids).
     */
    public final void init(App app, AdConfig config) {
        // Must run before showRewardAd, loadRewardAd and loadNativeAd, which all dereference
        // adManager.
        this.app = app;
        this.adManager = config;
    }

    public AdManager() {
        this.cache = new Cache(Cache.DEFAULT);
        this.loading = new AtomicBoolean(false);
    }

    /**
     * Outcomes reach the listener as follows: onNotReady when the holder is not ready, onSkipped
     * while billing is acknowledging, onFailed(0) plus a fresh load when the holder has no Google
     * RewardedAd, and otherwise the SDK's show events through RewardShowCallback.
     */
    public final void showRewardAd(Activity activity, RewardedAdHolder adLoaded, AdCallback rewardedAdListener) {
        if (!adLoaded.isReady()) {
            Log.e("MediationSdk", "forceShowRewardAd fail: reward ad not ready");
            // AdCallback's default onNotReady forwards to onNextAction, so the caller's flow goes
            // on without an ad.
            rewardedAdListener.onNotReady();
            return;
        }
        RewardedAd rewardedAd = adLoaded.rewardedAd;
        if (rewardedAd != null) {
            rewardedAd.getAdUnitId();
        } else {
            MaxRewardedAd maxRewardedAd = adLoaded.maxRewardedAd;
            if (maxRewardedAd != null)
                maxRewardedAd.getAdUnitId();
        }
        AdConfig config = adManager;
        // getClass() on a null config throws NullPointerException, so a skipped init fails here.
        config.getClass();
        app.ads.AdManager shell = getAdmobManager();
        RewardShowCallback callback = new RewardShowCallback(rewardedAdListener, adLoaded, activity, 8);
        shell.getClass();
        if (BillingManager.getInstance().isAcknowledging) {
            callback.onSkipped();
            return;
        }
        if (rewardedAd == null) {
            // Reloads with the unit id that loadRewardAd stored last; onFailed(0) is reported
            // right after this call returns.
            shell.loadRewardedAd(activity, shell.adUnitId);
            callback.onFailed(0);
            return;
        }
        // The content callback is attached before show() so that full-screen events from this show
        // reach it.
        rewardedAd.setFullScreenContentCallback(new FullScreenAdListener(shell, callback, activity, rewardedAd, 1));

        rewardedAd.show(activity, new RewardListener(callback));
    }

    /**
     * Returns the holder as soon as the request is sent; InterstitialAdCallback fills it when the
     * load calls back, so callers check isReady before showing.
     */
    public final RewardedAdHolder loadRewardAd(Activity activity, String adUnitId, AdCallback rewardedAdListener) {
        RewardedAdHolder ad = new RewardedAdHolder(0);
        AdConfig adShell = this.adManager;
        adShell.getClass();
        app.ads.AdManager shell = getAdmobManager();
        InterstitialAdCallback callback = new InterstitialAdCallback(ad, rewardedAdListener, 2);
        shell.getClass();
        // A unit id listed in the test_ads resource array only raises a warning; the request still
        // goes ahead.
        if (Arrays.asList(activity.getResources().getStringArray(R.array.test_ads)).contains(adUnitId)) {
            showTestAdWarning(activity, 4, adUnitId);
        }
        if (BillingManager.getInstance().isAcknowledging) {
            return ad;
        }
        // Kept for the reload path in showRewardAd.
        shell.adUnitId = adUnitId;
        if (BillingManager.getInstance().isAcknowledging) {
            return ad;
        }
        AdType adType = AdType.REWARDED;
        AdEventLogger.logAdRequest(adType, activity, adUnitId);
        RewardedAd.load(activity, adUnitId, shell.createAdRequest(null, adUnitId), new RewardedAdCallbackWithManager(shell, callback, activity, adUnitId));
        return ad;
    }
    public final void loadNativeAd(Context activity, String adUnitId,
                                   int layoutId,
                                   AdRequestParam AdRequestParam,
                                   AdCallback adCallback) {
        AdConfig adManager = this.adManager;
        adManager.getClass();
        app.ads.AdManager adShell = getAdmobManager();
        // The layout id is carried as the bridge's index.
        AdLoadCallbackBridge callback = new AdLoadCallbackBridge(adCallback, layoutId, adUnitId);
        adShell.getClass();
        if (Arrays.asList(activity.getResources().getStringArray(R.array.test_ads)).contains(adUnitId)) {
            showTestAdWarning(activity, 5, adUnitId);
        }
        // Returns without calling any callback.
        if (BillingManager.getInstance().isAcknowledging) {
            return;
        }
        FlagHolder flagHolder = new FlagHolder(2, false);
        flagHolder.enabled = true;
        VideoConfig adOptions = new VideoConfig(flagHolder);

        NativeLoaderBuilder builder = new NativeLoaderBuilder(activity, adUnitId);
        builder.setNativeAdCallback(new RewardShowCallback(callback, activity, adUnitId, 7));

        NativeAdListener adListener = new NativeAdListener(adShell, callback, activity, adUnitId);
        builder.setAdListener(adListener);

        try {
            builder.delegate.zzo(new zzbfv(4, false, -1, true, 1, new VideoConfigParcel(adOptions), false, 0, 0, false, 1 - 1));
        } catch (RemoteException e) {
            // The exception is only logged; the loader is still built and the request still sent.
            AdLogger.logError("Failed to specify native ad options", e);
        }
        NativeLoader loader = builder.build();
        AdType adType = AdType.NATIVE;
        AdEventLogger.logAdRequest(adType, activity, adUnitId);
        loader.load(adShell.createAdRequest(AdRequestParam, adUnitId).request);
    }
}
