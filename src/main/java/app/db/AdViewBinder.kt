/*
 * Binds a value to one of two actions, chosen by mode: in mode 0 it wraps the value in a
 * CombineUpdateTask and runs it on the executor held in target. In any other mode it treats the
 * value as a NativeAdView, finds two child views by the ids from first and second, attaches the ad
 * from target, and sets NativeAdInvoker as the content of the second view.
 */
package app.db

import C1.v0_2
import Q0.d0_2
import Q0.i
import C1.setContent
import androidx.lifecycle.M_2
import app.ads.GardenNativeAdData
import app.plant.ui.NativeAdInvoker
import app.tasks.CombineUpdateTask
import com.google.android.gms.ads.nativead.NativeAdView
import java.util.concurrent.Executor
import kotlin.jvm.internal.J_2

class AdViewBinder(val target: Any?, val first: Any?,
                   val second: Any?, val third: Any?, val mode: Int) : Function1<Any?, Unit> {

    override fun invoke(o: Any?) {
        when (mode) {
            0 -> {
                // The incoming value goes third among the task's arguments, between the combiner
                // and the live data.
                val task = CombineUpdateTask(first as J_2, second as Function2<Any?, Any?, Any?>, o,
                        third as M_2<Any?>, 2)
                (target as Executor).execute(task)
            }
            else -> {
                val view = o as NativeAdView
                // The !! means a layout without a view for this id throws NullPointerException
                // before anything is bound.
                val nativeAdView = view.findViewById<NativeAdView>((first as d0_2).i())!!
                val adView = view.findViewById<v0_2>((second as d0_2).i())!!
                val gardenNativeAdData = target as GardenNativeAdData
                nativeAdView.setNativeAd(gardenNativeAdData.nativeAd)
                val kNativeAdState = third as Xh.n_2
                val content = NativeAdInvoker(kNativeAdState, gardenNativeAdData, nativeAdView, adView)
                // The native ad is attached to the inner view first, so the content built around
                // it sees a view that already holds the ad.
                adView.setContent(Y0.b(608492596, content, true))
            }
        }
    }
}
