/*
 * Runs one of many small no-argument actions chosen by caseIndex against the stored target. The
 * largest branch decodes an image with BitmapFactory in three reads: a bounds-only pass for size
 * and MIME type, an EXIF pass for orientation, then a sampled and density-scaled decode. A flip or
 * rotation is then applied by redrawing onto a new bitmap. Other branches size a memory cache from
 * device RAM, read Parcelable screen arguments from fragments, wire onboarding ad helpers, open a
 * preferences file, run actions, or rewrite an OtaCcConfig in a retry loop.
 */
package app.core2

import app.home.AdActionRunner
import ads.interstitial.InterstitialLoadCallback
import app.nativead2.NativeAdRepository
import ads.records.AdRecords
import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.ColorSpace
import android.graphics.Matrix
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.os.Build
import app.chat2.StateAction
import kotlin.jvm.functions.Function0
import kotlin.math.max
import kotlin.math.min
import app.onboarding5.BaseOnboardingActivity
import app.onboarding5.BaseOnboardingFragment
import app.onboarding5.BaseOnboardingNativeAdFragment
import app.config2.OnboardingContent
import onboarding.screen.OnboardingScreenFragment
import app.settings4.SettingViewModel
import settings.model.OtaCcConfig

/**
 * target is cast inside each branch to the type that branch expects, so a caseIndex paired with
 * the wrong target fails with ClassCastException only when invoke runs.
 */
class SwitchFunction(val target: Any?, val caseIndex: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        val target = this.target
        when (caseIndex) {
            0 -> {
                val context = (target as Sa.g_2).b_3 as Context
                // The cache takes 15% of the app heap on low-RAM devices and 20% otherwise. 20% is
                // also used when the ActivityManager lookup throws.
                val percent = try {
                    val am = s2.a.getSystemService(context, ActivityManager::class.java)!! as ActivityManager
                    if (am.isLowRamDevice()) 0.15 else 0.2
                } catch (_: Exception) {
                    0.2
                }
                require(percent in 0.0..1.0) { "percent must be in the range [0.0, 1.0]." }
                val cleanupManager = A2.j_2(14)
                val memoryClass = try {
                    val am = s2.a.getSystemService(context, ActivityManager::class.java)!! as ActivityManager
                    // A set bit 1048576 in applicationInfo.flags selects largeMemoryClass over
                    // memoryClass, and 256 is used when the lookup throws.
                    if ((context.applicationInfo.flags and 1048576) != 0) am.largeMemoryClass else am.memoryClass
                } catch (_: Exception) {
                    256
                }
                // Worked example: memoryClass 256 with 0.2 gives 0.2 × 268435456 = 53687091 bytes.
                // A result of zero or less takes the Za.D_2 branch instead.
                val maxSize = (percent * (memoryClass * 1024L * 1024L)).toLong()
                val referenceCounter: p4.f_2 =
                    if (maxSize > 0L) androidx.recyclerview.widget.A0_2(maxSize, cleanupManager) else Za.D_2(cleanupManager)
                return p4.c_2(referenceCounter, cleanupManager)
            }

            1 -> {
                val bitmapFactoryOptions = BitmapFactory.Options()
                val request = target as j4.d_2
                val output = request.a_3.L()
                // Keeps read errors so they can be rethrown after each decode pass
                val exceptionPropagatingSource = Ek.v_2(output)
                val source2 = Uj.b.c(exceptionPropagatingSource)
                // The bounds pass and the EXIF pass read from source2.s(), while only the final
                // decode reads source2 itself.
                bitmapFactoryOptions.inJustDecodeBounds = true
                BitmapFactory.decodeStream(Uj.i_2(source2.s(), 1), null, bitmapFactoryOptions)
                val exception = exceptionPropagatingSource.c as Exception?
                if (exception != null) throw exception
                bitmapFactoryOptions.inJustDecodeBounds = false
                val paint = j4.n_2.a
                val mimeType = bitmapFactoryOptions.outMimeType
                val exifInfo =
                    if (when (request.d.a) {
                            0 -> mimeType == "image/jpeg" || mimeType == "image/webp" || mimeType == "image/heic" || mimeType == "image/heif"
                            else -> true
                        }) {
                        val stream = X2.h_2(j4.l_2(Uj.i_2(source2.s(), 1)))
                        val isFlipped =
                            stream.d(1, "Orientation") in intArrayOf(2, 7, 4, 5)
                        val rotationDegrees = when (stream.d(1, "Orientation")) {
                            3, 4 -> 180
                            6, 7 -> 90
                            5, 8 -> 270
                            else -> 0
                        }
                        j4.k_2(isFlipped, rotationDegrees)
                    } else {
                        j4.k_2.c
                    }
                val exception2 = exceptionPropagatingSource.c as Exception?
                if (exception2 != null) throw exception2
                bitmapFactoryOptions.inMutable = false
                val options = request.b
                if (Build.VERSION.SDK_INT >= 26) {
                    val colorSpaceKey = u4.i_2.d
                    if (g4.n_2.e(options, colorSpaceKey) as ColorSpace? != null) {
                        bitmapFactoryOptions.inPreferredColorSpace =
                            g4.n_2.e(options, colorSpaceKey) as ColorSpace
                    }
                }
                bitmapFactoryOptions.inPremultiplied =
                    g4.n_2.e(options, u4.i_2.e) as Boolean
                val configOption = g4.n_2.e(options, u4.i_2.c) as Bitmap.Config?
                val rotationDegrees2 = exifInfo.b
                val flipOption = exifInfo.a
                // When the bitmap will be redrawn for a flip or rotation, ARGB_8888 is used if no
                // config was given or Xe.u0_2.w accepts the given one.
                val bitmapConfig = if ((flipOption || rotationDegrees2 > 0) &&
                    (configOption == null || Xe.u0_2.w(configOption))
                ) Bitmap.Config.ARGB_8888
                else configOption
                // Option u4.i_2.i turns ARGB_8888 into RGB_565, but only for JPEG sources.
                val finalConfig = if (g4.n_2.e(
                        options,
                        u4.i_2.i
                    ) as Boolean && bitmapConfig == Bitmap.Config.ARGB_8888 && bitmapFactoryOptions.outMimeType == "image/jpeg"
                ) Bitmap.Config.RGB_565
                else bitmapConfig
                // On API 26+, a source whose outConfig is RGBA_F16 keeps that config unless
                // HARDWARE was chosen.
                bitmapFactoryOptions.inPreferredConfig =
                    if (Build.VERSION.SDK_INT >= 26 && bitmapFactoryOptions.outConfig == Bitmap.Config.RGBA_F16 && finalConfig != Bitmap.Config.HARDWARE) {
                        Bitmap.Config.RGBA_F16
                    } else {
                        finalConfig
                    }
                val sourceWidth = bitmapFactoryOptions.outWidth
                val sourceHeight = bitmapFactoryOptions.outHeight
                if (sourceWidth > 0 && sourceHeight > 0) {
                    // Width and height are swapped for 90 and 270 degrees, so the target size is
                    // fitted against the image as it will look after rotation.
                    val (rotatedWidth, rotatedHeight) = if (rotationDegrees2 == 90 || rotationDegrees2 == 270) {
                        sourceHeight to sourceWidth
                    } else {
                        sourceWidth to sourceHeight
                    }
                    val packedSize = De.b.q(
                        rotatedWidth,
                        rotatedHeight,
                        options.b,
                        options.c,
                        g4.n_2.e(options, u4.h_2.a) as v4.h_2
                    )
                    // Target width is packed in the high 32 bits, target height in the low 32 bits
                    val targetWidth = (packedSize shr 32).toInt()
                    val targetHeight = (packedSize and 0xffffffffL).toInt()
                    // highestOneBit rounds each ratio down to a power of two. For example, 4000 px
                    // to a 1000 target gives 4, and 3000 px to 1000 gives 3, rounded down to 2.
                    // Ordinal 0 then takes the smaller ratio and ordinal 1 the larger.
                    val sampleSize = Integer.highestOneBit(rotatedWidth / targetWidth)
                    val sampleSize2 = Integer.highestOneBit(rotatedHeight / targetHeight)
                    val scale = when (options.c.ordinal) {
                        0 -> min(sampleSize, sampleSize2)
                        1 -> max(sampleSize, sampleSize2)
                        else -> throw Kh.l_2(0)
                    }
                    // A source smaller than the target gives a ratio of 0, and highestOneBit(0) is
                    // 0, so the sample size is clamped to 1.
                    val sampleSize3 = if (scale < 1) 1 else scale
                    bitmapFactoryOptions.inSampleSize = sampleSize3
                    // This is the scale still needed after sampling. For example, 4000 px sampled
                    // by 2 leaves 2000 px, so a 1000 target gives 0.5.
                    val widthScale = targetWidth / (rotatedWidth / sampleSize3.toDouble())
                    val heightScale = targetHeight / (rotatedHeight / sampleSize3.toDouble())
                    val finalScale = when (options.c.ordinal) {
                        0 -> max(widthScale, heightScale)
                        1 -> min(widthScale, heightScale)
                        else -> throw Kh.l_2(0)
                    }
                    // For INEXACT requests, upscaling is dropped: a scale above 1.0 becomes 1.0,
                    // which leaves inScaled false.
                    val scale3 =
                        if (options.d == v4.d_2.INEXACT && finalScale > 1.0) 1.0 else finalScale
                    bitmapFactoryOptions.inScaled = scale3 != 1.0
                    // The scale is expressed as the ratio inTargetDensity / inDensity, with
                    // Int.MAX_VALUE as the larger side. For example, 0.5 sets inDensity to
                    // Int.MAX_VALUE and inTargetDensity to Zh.c_2.a(Int.MAX_VALUE * 0.5).
                    if (scale3 != 1.0) {
                        if (scale3 > 1.0) {
                            bitmapFactoryOptions.inDensity = Zh.c_2.a(Int.MAX_VALUE / scale3)
                            bitmapFactoryOptions.inTargetDensity = Int.MAX_VALUE
                        } else {
                            bitmapFactoryOptions.inDensity = Int.MAX_VALUE
                            bitmapFactoryOptions.inTargetDensity =
                                Zh.c_2.a(Int.MAX_VALUE * scale3)
                        }
                    }
                } else {
                    // When the bounds pass reports no positive size, the image decodes at full
                    // size without sampling or scaling.
                    bitmapFactoryOptions.inSampleSize = 1
                    bitmapFactoryOptions.inScaled = false
                }
                // wd.b.g is called on source2 with the thrown error when decoding fails and with
                // null when it succeeds, before the result or error leaves this branch.
                val bitmap = try {
                    BitmapFactory.decodeStream(Uj.i_2(source2, 1), null, bitmapFactoryOptions)
                } catch (e: Throwable) {
                    wd.b.g(source2, e)
                    throw e
                }
                wd.b.g(source2, null)
                val exception4 = exceptionPropagatingSource.c as Exception?
                if (exception4 != null) throw exception4
                if (bitmap == null) {
                    throw IllegalStateException("BitmapFactory returned a null bitmap. Often this means BitmapFactory could not decode the image data read from the image source (e.g. network, disk, or memory) as it's not encoded as a valid image format.")
                }
                bitmap.density = options.a.getResources().getDisplayMetrics().densityDpi
                // The flip is applied before the rotation, both about the centre, and the mapped
                // bounds are then moved back to the origin. For example, a 200x100 bitmap turned
                // 90 degrees maps to left 50 and top -50, so it is shifted by (-50, 50) into a
                // 100x200 bitmap.
                val finalBitmap = if (flipOption || rotationDegrees2 > 0) {
                    val postRotateM = Matrix()
                    val centerX = bitmap.width / 2.0f
                    val centerY = bitmap.height / 2.0f
                    if (flipOption) {
                        postRotateM.postScale(-1.0f, 1.0f, centerX, centerY)
                    }
                    if (rotationDegrees2 > 0) {
                        postRotateM.postRotate(rotationDegrees2.toFloat(), centerX, centerY)
                    }
                    val rect =
                        RectF(0.0f, 0.0f, bitmap.width.toFloat(), bitmap.height.toFloat())
                    postRotateM.mapRect(rect)
                    val left = rect.left
                    val top = rect.top
                    if (left != 0.0f || top != 0.0f) {
                        postRotateM.postTranslate(-left, -top)
                    }
                    val rotatedBitmap =
                        if (rotationDegrees2 == 90 || rotationDegrees2 == 270) {
                            Bitmap.createBitmap(
                                bitmap.height,
                                bitmap.width,
                                bitmap.config ?: Bitmap.Config.ARGB_8888
                            )
                        } else {
                            Bitmap.createBitmap(
                                bitmap.width,
                                bitmap.height,
                                bitmap.config ?: Bitmap.Config.ARGB_8888
                            )
                        }
                    Canvas(rotatedBitmap).drawBitmap(bitmap, postRotateM, paint)
                    // The decoded bitmap is recycled once drawn, so only rotatedBitmap may be used
                    // after this point.
                    bitmap.recycle()
                    rotatedBitmap
                } else {
                    bitmap
                }
                val image = g4.n_2.c(
                    BitmapDrawable(options.a.getResources(), finalBitmap),
                )
                // The flag is true when the image was reduced by sampling (inSampleSize above 1)
                // or resampled through inScaled.
                return j4.h_2(image, bitmapFactoryOptions.inSampleSize > 1 || bitmapFactoryOptions.inScaled)
            }

            // Removes any preloaded ad under KEY_NATIVE_AD_FROM_IDENTIFY and records the loader
            // state for that key as AdRecords.IDENTIFIED.
            2 -> {
                (target as NativeAdRepository).preloadedAds.remove("KEY_NATIVE_AD_FROM_IDENTIFY")
                target.adLoaderStates.put(
                    "KEY_NATIVE_AD_FROM_IDENTIFY",
                    AdRecords.IDENTIFIED
                )
                return Unit
            }

            // Cases 3 and 4 expose an array or an iterable through the same Iterator result.
            3 -> return (target as Array<*>).iterator()
            4 -> return (target as Iterable<*>).iterator()
            5 -> {
                // Cases 5 to 7 read the same ARG_SCREEN_TYPE Parcelable from three fragment types.
                // A missing bundle and a missing value both end in IllegalArgumentException.
                val fragment = target as OnboardingScreenFragment
                val bundle = fragment.arguments
                if (bundle != null) {
                    val value = bundle.getParcelable<OnboardingContent>("ARG_SCREEN_TYPE")
                    if (value != null) return value
                }
                throw IllegalArgumentException("No arguments for ARG_SCREEN_TYPE")
            }

            6 -> {
                val fragment = target as onboarding.vsl.OnboardingFragment
                val bundle = fragment.arguments
                if (bundle != null) {
                    val value = bundle.getParcelable<OnboardingContent>("ARG_SCREEN_TYPE")
                    if (value != null) return value
                }
                throw IllegalArgumentException("No arguments for ARG_SCREEN_TYPE")
            }

            7 -> {
                val fragment = target as app.onboarding4.OnboardingFragment
                val bundle = fragment.arguments
                if (bundle != null) {
                    val value = bundle.getParcelable<OnboardingContent>("ARG_SCREEN_TYPE")
                    if (value != null) return value
                }
                throw IllegalArgumentException("No arguments for ARG_SCREEN_TYPE")
            }

            // Returns the stored target unchanged.
            8 -> return target
            9 -> return (target as g4.u).a_3.d.value as k4.i_2
            10 -> {
                // onPagerReady is called on the activity before finish().
                val activity = target as BaseOnboardingActivity
                activity.onPagerReady()
                activity.finish()
                return Unit
            }

            11 -> {
                val baseBaseOnboardingFragmentVar = target as BaseOnboardingFragment
                val pagerHost = baseBaseOnboardingFragmentVar.parentOnboarding
                // The host must be a BaseOnboardingActivity or the cast throws. If the host has a
                // helper for this fragment, an InterstitialLoadCallback built with 1 and this
                // fragment is registered on it, and the helper is returned. Otherwise the result
                // is null.
                val interstitialAdHelper =
                    (pagerHost as BaseOnboardingActivity).getChildAdHelper(baseBaseOnboardingFragmentVar)
                return if (interstitialAdHelper != null) {
                    interstitialAdHelper.addAdCallback(
                        InterstitialLoadCallback(
                            1,
                            baseBaseOnboardingFragmentVar,
                            interstitialAdHelper
                        )
                    )
                    interstitialAdHelper
                } else {
                    null
                }
            }

            12 -> {
                val fragment = target as BaseOnboardingNativeAdFragment
                val host = fragment.parentOnboarding
                val childHelper = (host as BaseOnboardingActivity).getChildAdHelper(fragment)
                // When the host holds no helper for this fragment, a new one from
                // createNativeAdHelper is returned instead.
                return childHelper ?: fragment.createNativeAdHelper()
            }

            // Opens the application's private chucker_preferences file.
            13 -> return (target as Application).getSharedPreferences(
                "chucker_preferences",
                Context.MODE_PRIVATE
            )

            // Cases 14 and 15 only run the target action and return Unit.
            14 -> {
                (target as AdActionRunner).invoke()
                return Unit
            }

            15 -> {
                (target as StateAction).invoke()
                return Unit
            }

            else -> {
                val settingViewModel = target as SettingViewModel
                // Clear the first flag and keep the second one, retrying until the swap succeeds
                do {
                    val stateFlow = settingViewModel.settingRepository._otaCcConfig
                    // Each pass rereads the current value, so the new OtaCcConfig carries the
                    // checked flag from the latest read rather than a stale one.
                    val current = stateFlow.value
                    val checked = (current as OtaCcConfig).checked
                } while (!stateFlow.j(current, OtaCcConfig(false, checked)))
                return Unit
            }
        }
    }
}
