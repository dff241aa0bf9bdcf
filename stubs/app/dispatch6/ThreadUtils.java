// Stand-in for the ad SDK's (AdColony) internal thread and device helpers (main-thread posting, the SDK's executor, audio, hashes, ids). No served counterpart; plain, only the called members.
package app.dispatch6;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Looper;

import java.security.MessageDigest;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import app.util2.AppHelper;
import kotlin.jvm.functions.Function0;


public final class ThreadUtils {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    public static final ThreadPoolExecutor executor = new ThreadPoolExecutor(1, 1, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<Runnable>());

    private ThreadUtils() {
    }

    /** Runs the task on the main thread (a Kotlin () -> Any? task is invoked there too). */
    public static void post(Object task) {
        if (task instanceof Runnable) {
            MAIN.post((Runnable) task);
        } else if (task instanceof Function0) {
            MAIN.post(() -> ((Function0<?>) task).invoke());
        }
    }

    public static void schedule(Runnable task, long delayMillis) {
        MAIN.postDelayed(task, delayMillis);
    }

    public static void cancel(Runnable task) {
        if (task != null) {
            MAIN.removeCallbacks(task);
        }
    }

    /** False when the executor rejects the task. */
    public static boolean submit(ExecutorService service, Runnable task) {
        try {
            service.submit(task);
            return true;
        } catch (RejectedExecutionException e) {
            return false;
        }
    }

    public static AudioManager getAudioManager(Context context) {
        return (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    }

    public static boolean hasAudio(AudioManager manager) {
        return manager != null && manager.getStreamVolume(AudioManager.STREAM_MUSIC) > 0;
    }

    public static double getVolume(AudioManager manager) {
        if (manager == null) {
            return 0.0d;
        }
        int max = manager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        return max <= 0 ? 0.0d : manager.getStreamVolume(AudioManager.STREAM_MUSIC) / (double) max;
    }

    public static boolean isNotEmpty(String text) {
        return text != null && !text.isEmpty();
    }

    public static String sha1(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-1").digest(text.getBytes("ISO-8859-1"));
            StringBuilder out = new StringBuilder();
            for (byte b : digest) {
                out.append(String.format("%02x", b));
            }
            return out.toString();
        } catch (Exception e) {
            return "";
        }
    }

    public static String uuid() {
        return UUID.randomUUID().toString();
    }

    public static void startActivity(Intent intent, boolean forResult) {
        Context context = AppHelper.appContext;
        if (context != null) {
            if (!(context instanceof android.app.Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        }
    }
}
