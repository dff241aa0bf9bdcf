/*
 * Gathers static helpers for several features behind one abstract class whose instance methods are
 * empty host callbacks. The view helpers reach transition alpha and visibility flags, and cache
 * their fallbacks in shared companion flags. The constraint helpers turn parsed objects into
 * widget references: applyConstraintSet hands every key to applyWidgetAttribute, which falls back
 * to applyAnchorConstraint, and applyChainConstraints sends non-style keys there too. The
 * composable bodies drive the composer by hand in one fixed order: derive dirty bits from the
 * changed mask, skip when nothing changed, read remembered slots in sequence, emit nodes, then
 * register a restart block. The remaining helpers stand alone and cover sizes, arrays, ad request
 * bundles, routes and feature checks.
 */
package app.executors

import Q0.*
import parser.*
import graph.*
import routes.*
import definitions.*
import theme.*
import adloading.NativeAdLoader
import adrequest.AdRequestParcel
import adrequest.ClientSettings
import adstate.AdLoading
import adstate.AdState
import adviews.AdIconContent
import adviews.BannerRestart
import adviews.NativeAdRestart
import adviews.ShimmerRestart
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.util.Pair
import android.view.View
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.A0_2
import animation.Animations
import autofill.AutofillApi26
import backhandler.BackHandlerRestart
import backhandler.ComposeBackCallback
import backhandler.DisposableEffectBody
import backhandler.EnableCallbackEffect
import backhandler.LocalActivity
import backhandler.LocalDispatcherOwner
import callbacks.BannerLoadCallback
import com.elrino.my_garden.model.GardenRoute
import com.elrino.reminder.feature.model.ReminderRoute
import com.google.android.gms.internal.ads.zzbcv
import com.google.android.gms.internal.ads.zzcaa
import com.google.android.gms.internal.ads.zzdsi
import com.google.android.gms.internal.ads.zzfcp
import com.google.android.gms.internal.ads.zzfhs
import composition.KeyHashUpdate
import constraints.ChainStyle
import constraints.DimensionSpec
import constraints.WidgetReference
import definitions.DefinitionBinding
import descriptors.Descriptor
import elements.Element
import errors.UnmatchedCaseException
import execution.ExecutionBlock
import execution.ExecutionContext
import features.ApiFeature
import features.AutofillIdCompat
import features.ConditionalFeature
import features.FeatureConstants
import flows.FlowCollection
import graph.GraphRequests
import graphcallbacks.IndexingCallback
import graphics.ColorValue
import graphics.GraphicsDefaults
import graphics.LinearGradient
import helpers.ChainReference
import helpers.GuidelineReference
import helpers.HorizontalChain
import helpers.VerticalChain
import hostevents.HostAction
import hostevents.HostEvent
import hostresults.HostResult
import keys.IndexKeys
import layouts.Arrangements
import layouts.BoxLayout
import layouts.ColumnLayout
import layouts.RowLayout
import layouts.RowScope
import layouts.Spacers
import lifecycles.LocalOwner
import lifecycles.ResumeEffectScope
import material.Cards
import material.MaterialText
import models.Model
import motion.MotionAttributes
import nativeads.ApNativeAd
import nativeviews.NativeAdContentLambdas
import nativeviews.NativeAdViewUpdate
import navigation.Destination
import nodes.NodeSetters
import androidx.constraintlayout.core.parser.CLParsingException as ParseException
import parser.ParsedArray
import parser.ParsedContainer
import parser.ParsedNumber
import parser.ParsedObject
import parser.ParsedString
import restarts.EffectRestart
import routes.AppRoute
import runtime.Composer
import runtime.ComposerConstants
import runtime.ComposerImpl
import runtime.Effects
import runtime.IntHolder
import sessions.DeviceSession
import shapes.RoundedCorners
import sizing.PixelSize
import sizing.ScaleMode
import sizing.SizeLimits
import sizing.SizeSpec
import state.ConstraintState
import tasks.EventTask
import theme.AppColors
import theme.AppTypography
import theme.Dimens
import theme.ThemeLocals
import theme.TypographyLocals
import transitions.TransitionAlpha
import ui.Alignments
import ui.EmptyModifier
import app.core.Modifier
import ui.ModifierMaterializer
import units.DpConverter
import variables.LayoutVariables
import viewbinders.NativeAdContainerRestart
import viewbinders.NativeAdViewFactory
import java.lang.ref.WeakReference
import java.lang.reflect.Field
import java.util.Collections
import java.util.HashMap
import java.util.HashSet
import java.util.Locale
import kotlin.reflect.KClass
import java.lang.reflect.Array as ReflectArray

abstract class ViewUtils {
    open fun onAttach() {}

    open fun onDetach() {}

    open fun onHostPause() {}

    open fun onHostResult(result: HostResult) {}

    open fun onHostAction(action: HostAction) {}

    open fun onHostStart() {}

    open fun onHostStop() {}

    open fun onHostEvent(event: HostEvent) {}

    /**
     * Tries the TransitionAlpha path while the shared transitionAlphaSupported flag is true. The
     * first NoSuchMethodError clears that flag for every instance, so later calls go straight to
     * View.alpha without paying for the exception again.
     */
    open fun setTransitionAlpha(view: View, alpha: Float) {
        if (transitionAlphaSupported) {
            try {
                TransitionAlpha.setAlpha(view, alpha)
                return
            } catch (e: NoSuchMethodError) {
                // It's not supported :( Store for future calls
                transitionAlphaSupported = false
            }
        }
        // Use default impl
        view.alpha = alpha
    }

    /**
     * Writes the visibility bits straight into View's private mViewFlags through reflection,
     * bypassing the public setter. The field lookup runs once: viewFlagsFieldFetched is set even
     * when the field is missing, so a failed lookup is never retried and every later call does
     * nothing because viewFlagsField stays null.
     */
    open fun setViewFlags(
        view: View,
        visibility: Int,
    ) {
        if (!viewFlagsFieldFetched) {
            try {
                viewFlagsField = View::class.java.getDeclaredField("mViewFlags")
                viewFlagsField!!.isAccessible = true
            } catch (e: NoSuchFieldException) {
                Log.i("ViewUtilsApi19", "fetchViewFlagsField: ")
            }
            viewFlagsFieldFetched = true
        }
        val field = viewFlagsField
        if (field != null) {
            try {
                // Example: with current flags 0x24 and visibility 0x8, 0x24 and not 0xc gives
                // 0x20, and or 0x8 gives 0x28, so bits outside 0xc keep their values. An
                // IllegalAccessException leaves the view unchanged.
                val currentFlags = field.getInt(view)
                // replaces the visibility bits (0xc) of the view flags
                field.setInt(view, visibility or (currentFlags and 0xc.inv()))
            } catch (e: IllegalAccessException) {
            }
        }
    }

    /**
     * Mirrors setTransitionAlpha: reads through TransitionAlpha until a NoSuchMethodError shows it
     * is missing, then falls back to View.alpha. It shares the same flag, so the setter and the
     * getter switch together.
     */
    open fun getTransitionAlpha(view: View): Float {
        if (transitionAlphaSupported) {
            try {
                return TransitionAlpha.getAlpha(view)
            } catch (e: NoSuchMethodError) {
                // It's not supported :( Store for future calls
                transitionAlphaSupported = false
            }
        }
        // Use default impl
        return view.alpha
    }

    companion object {
        /**
         * Shared by all instances in the process; once it is false, nothing in this class sets it
         * back to true.
         */
        @JvmField
        var transitionAlphaSupported = true

        /**
         * Cached reflective handle to View.mViewFlags. It is null both before the first
         * setViewFlags call and after a failed lookup; viewFlagsFieldFetched tells the two cases
         * apart.
         */
        @JvmField
        var viewFlagsField: Field? = null

        /** Indicator field to indicate whether the Field was retrieved.  */
        @JvmField
        var viewFlagsFieldFetched = false

        @JvmField
        var cachedAdapterHelper: A0_2? = null

        /**
         * The configuration app.navigation2.DefaultValueProvider reads (its b) before it gives the rewarded unit ids;
         * the sources hold nothing more of it.
         */
        @JvmField
        val config = Config()

        class Config {
            @JvmField
            val b: Any? = null
        }

        /**
         * Expects chainArray shaped as [anything, [ids...], {params}?]. Element 1 must be an array
         * of widget ids, which are added to the chain in order, and element 2, when present, must
         * be an object. Orientation 0 takes helper(1) as a HorizontalChain; any other value takes
         * helper(2) as a VerticalChain. An empty or missing id array leaves the chain without
         * members and ignores the params entirely.
         */
        @JvmStatic
        @Throws(ParseException::class)
        fun applyChainConstraints(
            orientation: Int,
            state: ConstraintState,
            variables: LayoutVariables,
            chainArray: ParsedArray,
        ) {
            val chain: ChainReference = if (orientation == 0) {
                state.helper(1) as HorizontalChain
            } else {
                state.helper(2) as VerticalChain
            }
            val refs = chainArray.optElementAt(1)
            if (refs is ParsedArray) {
                val refArray: ParsedContainer = refs
                if (refArray.elements.size >= 1) {
                    for (i in 0 until refArray.elements.size) {
                        chain.add(refArray.stringAt(i))
                    }
                    if (chainArray.elements.size > 2) {
                        val paramsElement = chainArray.optElementAt(2)
                        // A third element that is not an object ends parsing quietly rather than
                        // throwing, so the ids stay added but no anchor or style is applied.
                        if (paramsElement !is ParsedObject) {
                            return
                        }
                        val params = paramsElement
                        // Every key other than style is treated as an anchor side of the chain
                        // itself, for example "start": ["parent", "start", 8], and goes through
                        // applyAnchorConstraint.
                        for (key in params.keyNames()) {
                            if (key != "style") {
                                applyAnchorConstraint(state, params, variables, chain, key)
                                continue
                            }
                            val styleElement = params.element(key)
                            val style: String
                            // style accepts a plain string or an array of at least two entries,
                            // [style, bias]; for ["packed", 0.3] the chain bias becomes 0.3 and
                            // the style PACKED. A one-element array is read through content()
                            // instead. Any name other than packed or spread_inside yields SPREAD.
                            if (styleElement is ParsedArray && styleElement.elements.size > 1) {
                                style = styleElement.stringAt(0)
                                chain.bias = styleElement.getFloat(1)
                            } else {
                                style = styleElement.content()
                            }
                            chain.style = when (style) {
                                "packed" -> ChainStyle.PACKED
                                "spread_inside" -> ChainStyle.SPREAD_INSIDE
                                else -> ChainStyle.SPREAD
                            }
                        }
                    }
                }
            }
        }

        /**
         * Connects one side of reference to a target, given in one of two forms. The array form
         * [targetId, targetSide, margin?, marginGone?] handles baseline, circular, top, bottom and
         * the four horizontal sides, and converts both margins from dp through variables and
         * dpToPixel. The string form only names a target and links like sides for baseline, top,
         * bottom, start and end. Each branch stores a connection code in lastConnection alongside
         * the target field it sets.
         */
        @JvmStatic
        @Throws(ParseException::class)
        fun applyAnchorConstraint(
            state: ConstraintState,
            params: ParsedObject,
            variables: LayoutVariables,
            reference: WidgetReference,
            side: String,
        ) {
            val isLtr = state.isLtr
            val anchor = params.optElement(side)
            val anchorArray: ParsedContainer? = if (anchor is ParsedArray) anchor else null
            // Arrays with fewer than two entries are not treated as anchors here; they take the
            // else branch, which reads the value with optStringValue instead.
            if (anchorArray != null && anchorArray.elements.size > 1) {
                val targetId = anchorArray.stringAt(0)
                val targetSideElement = anchorArray.elementAt(1)
                val targetSide: String? = if (targetSideElement is ParsedString) targetSideElement.content() else null
                var distance = 0.0f
                // Both margins are optional, and a missing entry becomes 0. Example: ["title",
                // "bottom", 16] with a converter that doubles values gives margin 32 and
                // marginGone 0, assuming resolveFloat returns 16 for the literal.
                val margin = if (anchorArray.elements.size > 2) {
                    state.dpToPixel.toPixels(variables.resolveFloat(anchorArray.elementAt(2)))
                } else {
                    0.0f
                }
                val marginGone = if (anchorArray.elements.size > 3) {
                    state.dpToPixel.toPixels(variables.resolveFloat(anchorArray.elementAt(3)))
                } else {
                    0.0f
                }
                // parent constraints use the key 0
                val target = if (targetId == "parent") {
                    state.constraints(0)
                } else {
                    state.constraints(targetId)
                }
                var isHorizontal = false
                var fromLeft = true
                // side picks the vertical links directly. The horizontal sides only set
                // isHorizontal and fromLeft here and are resolved together after the when. A
                // targetSide that matches no inner case, or a side that matches no outer case,
                // links nothing, but the margins below are still applied.
                when (side) {
                    "baseline" -> when (targetSide) {
                        "baseline" -> {
                            // A baseline-to-baseline link asks the state for the baselines of both
                            // widgets. A link from the baseline to a top or bottom needs only the
                            // reference's baseline, and a link to a target's baseline needs only
                            // the target's.
                            state.baselineNeededFor(reference.key)
                            state.baselineNeededFor(target.key)
                            reference.lastConnection = 15
                            reference.baselineToBaselineTarget = target
                        }

                        "bottom" -> {
                            state.baselineNeededFor(reference.key)
                            reference.lastConnection = 17
                            reference.baselineToBottomTarget = target
                        }

                        "top" -> {
                            state.baselineNeededFor(reference.key)
                            reference.lastConnection = 16
                            reference.baselineToTopTarget = target
                        }
                    }

                    "circular" -> {
                        // For circular, entry 1 is read as the angle rather than as a side name,
                        // and entry 2 is the radius. The margin computed above also reads entry 2,
                        // so that value reaches margin as well. Example: ["hub", 45, 40] sets
                        // angle 45 and distance 40 dp converted to pixels.
                        val angle = variables.resolveFloat(anchorArray.optElementAt(1))
                        if (anchorArray.elements.size > 2) {
                            distance = state.dpToPixel.toPixels(variables.resolveFloat(anchorArray.elementAt(2)))
                        }
                        reference.circularTarget = reference.resolve(target)
                        reference.circularAngle = angle
                        reference.circularDistance = distance
                        reference.lastConnection = 20
                    }

                    "bottom" -> when (targetSide) {
                        "baseline" -> {
                            state.baselineNeededFor(target.key)
                            reference.lastConnection = 14
                            reference.bottomToBaselineTarget = target
                        }

                        "bottom" -> reference.bottomToBottom(target)
                        "top" -> {
                            reference.lastConnection = 12
                            reference.bottomToTopTarget = target
                        }
                    }

                    "end" -> {
                        // start and end depend on layout direction: in left-to-right, start means
                        // left and end means right; in right-to-left it is the opposite.
                        isHorizontal = true
                        fromLeft = !isLtr
                    }

                    "top" -> when (targetSide) {
                        "baseline" -> {
                            state.baselineNeededFor(target.key)
                            reference.lastConnection = 11
                            reference.topToBaselineTarget = target
                        }

                        "bottom" -> {
                            reference.lastConnection = 10
                            reference.topToBottomTarget = target
                        }

                        "top" -> reference.topToTop(target)
                    }

                    "left" -> {
                        isHorizontal = true
                        fromLeft = true
                    }

                    "right" -> {
                        isHorizontal = true
                        fromLeft = false
                    }

                    "start" -> {
                        isHorizontal = true
                        fromLeft = isLtr
                    }
                }
                // Both ends are now plain left/right booleans. Example in a right-to-left layout:
                // side "start" gives fromLeft false and targetSide "end" gives toLeft true, so the
                // reference's right edge links to the target's left edge through
                // rightToLeftTarget. A missing or unknown targetSide counts as left.
                if (isHorizontal) {
                    val toLeft = when (targetSide) {
                        "end" -> !isLtr
                        "right" -> false
                        "start" -> isLtr
                        else -> true
                    }
                    if (fromLeft) {
                        if (toLeft) {
                            reference.lastConnection = 1
                            reference.leftToLeftTarget = target
                        } else {
                            reference.lastConnection = 2
                            reference.leftToRightTarget = target
                        }
                    } else if (toLeft) {
                        reference.lastConnection = 3
                        reference.rightToLeftTarget = target
                    } else {
                        reference.lastConnection = 4
                        reference.rightToRightTarget = target
                    }
                }
                // Runs for every array-form anchor, including circular ones and ones that matched
                // no case.
                reference.margin(margin).marginGone(marginGone)
            } else {
                // The string form, such as "top": "parent", links the same side on both widgets.
                // Only baseline, bottom, end, top and start are handled in this form; left, right
                // and circular values given as plain strings connect nothing.
                val targetId = params.optStringValue(side)
                if (targetId != null) {
                    val target = if (targetId == "parent") {
                        state.constraints(0)
                    } else {
                        state.constraints(targetId)
                    }
                    // In the string form, end becomes right-to-right in left-to-right layouts and
                    // left-to-left in right-to-left ones, and start does the reverse.
                    when (side) {
                        "baseline" -> {
                            state.baselineNeededFor(reference.key)
                            state.baselineNeededFor(target.key)
                            reference.lastConnection = 15
                            reference.baselineToBaselineTarget = target
                        }

                        "bottom" -> reference.bottomToBottom(target)
                        "end" -> if (isLtr) {
                            reference.lastConnection = 4
                            reference.rightToRightTarget = target
                        } else {
                            reference.lastConnection = 1
                            reference.leftToLeftTarget = target
                        }

                        "top" -> reference.topToTop(target)
                        "start" -> if (isLtr) {
                            reference.lastConnection = 1
                            reference.leftToLeftTarget = target
                        } else {
                            reference.lastConnection = 4
                            reference.rightToRightTarget = target
                        }
                    }
                }
            }
        }

        /**
         * Reads params[key] as a DimensionSpec from three shapes. A string goes to
         * parseDimensionString; a number is a fixed size in dp, converted to pixels by converter
         * and then by state.convertDimension; an object may carry value, min and max. Any other
         * element type returns fixed(0).
         */
        @JvmStatic
        @Throws(ParseException::class)
        fun parseDimensionValue(
            params: ParsedObject,
            key: String,
            state: ConstraintState,
            converter: DpConverter,
        ): DimensionSpec {
            val dimensionElement = params.element(key)
            var dimension = DimensionSpec.fixed(0)
            if (dimensionElement is ParsedString) {
                dimension = parseDimensionString(dimensionElement.content())
            } else if (dimensionElement is ParsedNumber) {
                dimension = DimensionSpec.fixed(state.convertDimension(converter.toPixels(params.floatValue(key))))
            } else if (dimensionElement is ParsedObject) {
                val dimensionObject: ParsedContainer = dimensionElement
                val valueString = dimensionObject.optStringValue("value")
                if (valueString != null) {
                    dimension = parseDimensionString(valueString)
                }

                // min max parsing
                val minElement = dimensionObject.optElement("min")
                // A numeric min is stored only when the converted size is zero or more. A string
                // min of any content stores -2 instead of a size.
                if (minElement != null) {
                    if (minElement is ParsedNumber) {
                        val min = state.convertDimension(converter.toPixels(minElement.asFloat()))
                        if (min >= 0) {
                            dimension.minValue = min
                        }
                    } else if (minElement is ParsedString) {
                        dimension.minValue = -2
                    }
                }
                val maxElement = dimensionObject.optElement("max")
                if (maxElement != null) {
                    if (maxElement is ParsedNumber) {
                        val max = state.convertDimension(converter.toPixels(maxElement.asFloat()))
                        if (dimension.maxValue >= 0) {
                            dimension.maxValue = max
                        }
                    } else if (maxElement is ParsedString) {
                        // A string max of any content switches a variable dimension
                        // (parseDimensionString marks percent and ratio values as variable) to
                        // wrap with an unbounded maximum. For a fixed dimension it changes
                        // nothing.
                        val wrap = DimensionSpec.WRAP_DIMENSION
                        if (dimension.isVariable) {
                            dimension.initialValue = wrap
                            dimension.maxValue = Int.MAX_VALUE
                        }
                    }
                }
            }
            return dimension
        }

        /**
         * Maps keywords and two patterns to a DimensionSpec. For example, "50%" gives a percent
         * dimension with percentValue 0.5 and maxValue 0, and "16:9" gives a ratio dimension that
         * holds the string, with spread as its initial value. "wrap" and "parent" give plain
         * specs, while "preferWrap" and "spread" give suggested ones. Anything else, such as
         * "auto", silently becomes fixed(0).
         */
        @JvmStatic
        fun parseDimensionString(value: String): DimensionSpec {
            var dimension = DimensionSpec.fixed(0)
            val spread = DimensionSpec.SPREAD_DIMENSION
            val wrap = DimensionSpec.WRAP_DIMENSION
            when (value) {
                "preferWrap" -> dimension = DimensionSpec.suggested(wrap)
                "parent" -> dimension = DimensionSpec(DimensionSpec.PARENT_DIMENSION)
                "spread" -> dimension = DimensionSpec.suggested(spread)
                "wrap" -> dimension = DimensionSpec(wrap)
                else -> if (value.endsWith("%")) {
                    // Only the text before the first % is parsed, so "%" or "abc%" makes toFloat
                    // throw NumberFormatException, which this method does not catch.
                    val percent = value.substring(0, value.indexOf('%')).toFloat() / 100.0f
                    dimension = DimensionSpec(DimensionSpec.PERCENT_DIMENSION)
                    dimension.percentValue = percent
                    dimension.isVariable = true
                    dimension.maxValue = 0
                } else if (value.contains(":")) {
                    dimension = DimensionSpec(DimensionSpec.RATIO_DIMENSION)
                    dimension.ratioString = value
                    dimension.initialValue = spread
                    dimension.isVariable = true
                }
            }
            return dimension
        }

        /**
         * Turns widget id into a guideline (orientation 0 passes 0 to state.guideline, any other
         * value passes 1) and positions it from params. Keys are processed in keyNames order, and
         * each position key overwrites position and fromLeft, so the last one wins; isPercent
         * stays true once any percent key has been seen. For orientation 0, startIsLeft is always
         * true, so start and end do not flip with layout direction.
         */
        @JvmStatic
        @Throws(ParseException::class)
        fun applyPercentPosition(
            orientation: Int,
            state: ConstraintState,
            id: String,
            params: ParsedObject,
        ) {
            val keys = params.keyNames()

            // get the widget
            val reference = state.constraints(id)

            // marks a horizontal or a vertical guideline
            if (orientation == 0) {
                state.guideline(0, id)
            } else {
                state.guideline(1, id)
            }

            val startIsLeft = state.isLtr || orientation == 0

            // get the guideline of this widget
            val guideline = reference.facade as GuidelineReference
            var isPercent = false
            var fromLeft = true
            var position = 0.0f

            for (key in keys) {
                when (key) {
                    "percent" -> {
                        val percentElement = params.optElement(key)
                        val percentArray: ParsedContainer? = if (percentElement is ParsedArray) percentElement else null
                        // percent accepts [side, fraction] or a bare number, and the bare form
                        // always measures from the start. An array with fewer than two entries
                        // keeps the previous position and side but still marks the guideline as
                        // percent.
                        if (percentArray != null) {
                            if (percentArray.elements.size > 1) {
                                val percentSide = percentArray.stringAt(0)
                                position = percentArray.getFloat(1)
                                when (percentSide) {
                                    "end" -> fromLeft = !startIsLeft
                                    "left" -> fromLeft = true
                                    "right" -> fromLeft = false
                                    "start" -> fromLeft = startIsLeft
                                }
                            }
                        } else {
                            position = params.floatValue(key)
                            fromLeft = true
                        }
                        isPercent = true
                    }

                    "end" -> {
                        position = state.dpToPixel.toPixels(params.floatValue(key))
                        fromLeft = !startIsLeft
                    }

                    "left" -> {
                        position = state.dpToPixel.toPixels(params.floatValue(key))
                        fromLeft = true
                    }

                    "right" -> {
                        position = state.dpToPixel.toPixels(params.floatValue(key))
                        fromLeft = false
                    }

                    "start" -> {
                        position = state.dpToPixel.toPixels(params.floatValue(key))
                        fromLeft = startIsLeft
                    }
                }
            }
            // A percent measured from the far side is stored as its complement: ["end", 0.3] on an
            // orientation 1 guideline in a left-to-right layout gives percent 0.7. A pixel offset
            // from the far side goes to end instead of begin; -1 marks the unused one, and percent
            // is set to 0.
            if (isPercent) {
                if (fromLeft) {
                    guideline.begin = -1
                    guideline.end = -1
                    guideline.percent = position
                } else {
                    guideline.begin = -1
                    guideline.end = -1
                    guideline.percent = 1.0f - position
                }
            } else if (fromLeft) {
                guideline.begin = guideline.state.convertDimension(position)
                guideline.end = -1
                guideline.percent = 0.0f
            } else {
                guideline.begin = -1
                guideline.end = guideline.state.convertDimension(position)
                guideline.percent = 0.0f
            }
        }

        /**
         * Width and height default to wrap before any attribute runs, so a widget without width or
         * height keys still wraps, while explicit keys replace these defaults. Attributes apply in
         * keyNames order, so for conflicting keys such as hBias and hRtlBias the later one wins.
         */
        @JvmStatic
        @Throws(ParseException::class)
        fun applyConstraintSet(
            state: ConstraintState,
            variables: LayoutVariables,
            id: String,
            params: ParsedObject,
        ) {
            val reference = state.constraints(id)
            val wrap = DimensionSpec.WRAP_DIMENSION
            if (reference.width == null) {
                reference.width = DimensionSpec(wrap)
            }
            if (reference.height == null) {
                reference.height = DimensionSpec(wrap)
            }
            for (attr in params.keyNames()) {
                applyWidgetAttribute(state, params, variables, reference, attr)
            }
        }

        /**
         * defaultsMask bits reset parameters: bit 1 forces primary to false, bit 2 forces
         * secondary to false, and bit 4 drops the element. Example: mask 5 with primaryFlag true
         * and an element yields primary false, secondary unchanged and a null element set. A kept
         * element is wrapped in a one-item set; the constructor takes secondary before primary.
         */
        @JvmStatic
        fun describe(
            model: Model,
            primaryFlag: Boolean,
            secondaryFlag: Boolean,
            element: Element?,
            defaultsMask: Int,
        ): Descriptor {
            val primary = if ((defaultsMask and 1) != 0) false else primaryFlag
            val secondary = if ((defaultsMask and 2) != 0) false else secondaryFlag
            var chosenElement = element
            if ((defaultsMask and 4) != 0) {
                chosenElement = null
            }
            val elementSet = if (chosenElement != null) setOf(chosenElement) else null
            return Descriptor(model, secondary, primary, elementSet, 34)
        }

        /**
         * A PixelSize yields its pixel count. Any other size becomes a sentinel picked by the
         * mode's ordinal: Int.MIN_VALUE for ordinal 0 and Int.MAX_VALUE for ordinal 1. Any other
         * ordinal throws UnmatchedCaseException.
         */
        @JvmStatic
        fun resolveMeasureSize(size: SizeSpec, mode: ScaleMode): Int {
            return if (size is PixelSize) {
                size.px
            } else {
                when (mode.ordinal) {
                    0 -> Int.MIN_VALUE
                    1 -> Int.MAX_VALUE
                    else -> throw UnmatchedCaseException(0)
                }
            }
        }

        /**
         * block runs whether or not logged is set. If it throws or is cancelled, the exception
         * propagates and the second logger read is skipped.
         */
        @JvmStatic
        suspend fun runLogged(context: ExecutionContext, logged: Boolean, block: ExecutionBlock) {
            if (logged) {
                // only reads the logger
                context.owner.logger
            }
            block.invoke(context)
            if (logged) {
                context.owner.logger
            }
        }

        /**
         * Reads query_info_type from the nested AdMob adapter extras when that bundle exists, and
         * otherwise from the top-level bundle; a top-level value is ignored whenever the nested
         * bundle is present. Example: requester_type_2 maps to SCAR_REQUEST_TYPE_GBID, and null,
         * empty or unlisted values give SCAR_REQUEST_TYPE_UNSPECIFIED.
         */
        @JvmStatic
        fun resolveRequesterType(bundle: Bundle): zzfhs {
            val adMobExtras = bundle.getBundle("com.google.ads.mediation.admob.AdMobAdapter")
            val queryInfoType = (adMobExtras ?: bundle).getString("query_info_type")
            if (TextUtils.isEmpty(queryInfoType)) {
                return zzfhs.SCAR_REQUEST_TYPE_UNSPECIFIED
            }
            return when (queryInfoType) {
                "requester_type_0" -> zzfhs.SCAR_REQUEST_TYPE_ADMOB
                "requester_type_1" -> zzfhs.SCAR_REQUEST_TYPE_INBOUND_MEDIATION
                "requester_type_2" -> zzfhs.SCAR_REQUEST_TYPE_GBID
                "requester_type_3" -> zzfhs.SCAR_REQUEST_TYPE_GOLDENEYE
                "requester_type_4" -> zzfhs.SCAR_REQUEST_TYPE_YAVIN
                "requester_type_5" -> zzfhs.SCAR_REQUEST_TYPE_UNITY
                "requester_type_6" -> zzfhs.SCAR_REQUEST_TYPE_PAW
                "requester_type_7" -> zzfhs.SCAR_REQUEST_TYPE_GUILDER
                "requester_type_8" -> zzfhs.SCAR_REQUEST_TYPE_GAM_S2S
                else -> zzfhs.SCAR_REQUEST_TYPE_UNSPECIFIED
            }
        }

        /**
         * Deep comparison: two nulls are equal, and exactly one null is not. Equal sizes, plus
         * every key of bundle being found in bundle1, mean the key sets match. Values compare by
         * kind: two nulls match, nested Bundles recurse, arrays of any component type need equal
         * length and every index pair must pass L_2.l, and everything else uses equals. So int
         * arrays [1, 2] and [1, 2] go element by element rather than through array equals, which
         * compares identity.
         */
        @JvmStatic
        fun bundlesEqual(bundle: Bundle?, bundle1: Bundle?): Boolean {
            if (bundle == null || bundle1 == null) {
                return bundle == null && bundle1 == null
            }

            if (bundle.size() != bundle1.size()) {
                return false
            }

            for (keyName in bundle.keySet()) {
                if (!bundle1.containsKey(keyName)) {
                    return false
                }

                val bundle1Value = bundle.get(keyName)
                val bundle2Value = bundle1.get(keyName)
                // get returns null both for a missing key and for a stored null, but the key is
                // known to exist in both bundles here, so null means a stored null.
                if (bundle1Value == null || bundle2Value == null) {
                    if (bundle1Value != null || bundle2Value != null) {
                        return false
                    }
                    continue
                }
                // Check nested Bundles.
                if (bundle1Value is Bundle) {
                    if (bundle2Value !is Bundle || !bundlesEqual(bundle1Value, bundle2Value)) {
                        return false
                    }
                    continue
                }
                if (bundle1Value.javaClass.isArray) {
                    val codeLen = ReflectArray.getLength(bundle1Value)
                    // Return `false` if the other object is not an array of same length.
                    if (!bundle2Value.javaClass.isArray || codeLen != ReflectArray.getLength(bundle2Value)) {
                        return false
                    }

                    for (index in 0 until codeLen) {
                        if (!com.google.android.gms.common.internal.L_2.l(
                                ReflectArray.get(bundle1Value, index),
                                ReflectArray.get(bundle2Value, index),
                            )
                        ) {
                            return false
                        }
                    }
                    continue
                }
                if (bundle1Value != bundle2Value) {
                    return false
                }
            }

            return true
        }

        /**
         * Reduces a requester_type_N string to its digit, so requester_type_5 becomes "5". Null or
         * empty input gives "unspecified", and any other text is returned unchanged rather than
         * rejected.
         */
        @JvmStatic
        fun mapRequesterType(origin: String?): String? {
            if (TextUtils.isEmpty(origin)) {
                return "unspecified"
            }
            return when (origin) {
                "requester_type_0" -> "0"
                "requester_type_1" -> "1"
                "requester_type_2" -> "2"
                "requester_type_3" -> "3"
                "requester_type_4" -> "4"
                "requester_type_5" -> "5"
                "requester_type_6" -> "6"
                "requester_type_7" -> "7"
                "requester_type_8" -> "8"
                else -> origin
            }
        }

        /**
         * "unspecified" is returned only when the request or its extras are null. When extras
         * exist but lack the query_info_type key, the result is null, which is what
         * Bundle.getString returns for a missing key.
         */
        @JvmStatic
        fun getQueryInfoType(request: AdRequestParcel?): String? {
            if (request != null) {
                val extras = request.extras
                if (extras != null) {
                    return extras.getString("query_info_type")
                }
            }

            return "unspecified"
        }

        /**
         * Does nothing unless the zzbcv.zzhd setting read through ClientSettings is true; the
         * value is cast to Boolean, so a non-Boolean setting would throw ClassCastException. When
         * it is enabled, the action and pairs are wrapped in an EventTask and handed to the
         * zzcaa.zza executor instead of being logged inline here.
         */
        @JvmStatic
        fun postDebugEvent(eventLogger: zzdsi, action: String, vararg pairs: Pair<*, *>) {
            val flag = zzbcv.zzhd
            if (!(ClientSettings.instance.flags.zzb(flag) as Boolean)) {
                return
            }
            zzcaa.zza.execute(EventTask(eventLogger, action, pairs, 20))
        }

        /**
         * Returns a code from the ad's request. zzr is checked first: when it is set the result is
         * 2, whatever the targeting. Otherwise the result is 1 when targetingParcel and
         * targetingId are both null, 5 when both are present, 3 when only targetingParcel is set
         * and 4 when only targetingId is set.
         */
        @JvmStatic
        fun classifyNativeAd(ad: zzfcp): Int {
            if (ad.zzr) {
                return 2
            }

            val request = ad.zzd
            val targeting = request.targetingParcel
            val targetingId = request.targetingId
            if (targeting == null && targetingId == null) {
                return 1
            }

            if (targeting != null && targetingId != null) {
                return 5
            }

            if (targeting != null) {
                return 3
            }
            return 4
        }

        /**
         * Composable body that draws a native ad card: an outer column with an "Ad" label, then a
         * row holding an icon card whose content comes from ComposableLambdasCall.remember, and a
         * text column with the headline and body. It drives the composer by hand: start a restart
         * group, derive dirty bits, either skip or emit nodes, and finish with a restart block so
         * the runtime can run this call again with the same arguments.
         */
        @JvmStatic
        fun NativeAdContent(
            apNativeAd: ApNativeAd,
            modifier: Modifier,
            composer: Composer,
            changed: Int,
        ) {
            val composerImpl = composer as ComposerImpl
            composerImpl.startRestartGroup(-864439927)
            // Bits 1-2 of changed describe apNativeAd and bits 4-5 describe modifier. When the
            // caller leaves a field at zero, the composer is asked, and the field becomes 4
            // (changed) or 2 (unchanged) for the ad and 32 or 16 for the modifier. Example:
            // changed 0 with both inputs stable gives dirty 18.
            val dirty = if ((changed and 6) == 0) {
                changed or (if (composerImpl.changedInstance(apNativeAd)) 4 else 2)
            } else {
                changed
            }
            val dirtyWithModifier = if ((changed and 0x30) == 0) {
                dirty or (if (composerImpl.changed(modifier)) 32 else 16)
            } else {
                dirty
            }
            // Skipping needs dirty and 0x13 to equal 18: the ad field reads unchanged (2), the
            // modifier field reads unchanged (16) and bit 0 is clear. Even then, canSkip must
            // allow it; otherwise the whole tree is emitted again.
            if ((dirtyWithModifier and 0x13) == 18 && composerImpl.canSkip()) {
                composerImpl.skipToGroupEnd()
            } else {
                val columnModifier = androidx.compose.foundation.layout.a.j(
                    androidx.compose.foundation.layout.c_2.o(modifier),
                    0.0f,
                    0.0f,
                    Dimens.dp(6),
                    0.0f,
                    11,
                )
                val topArrangement = Arrangements.top
                val startAlignment = Alignments.start
                val columnPolicy = ColumnLayout.policy(topArrangement, startAlignment, composerImpl, 0)
                val columnKeyHash = composerImpl.compoundKeyHash
                val columnLocals = composerImpl.currentLocals()
                val columnNodeModifier = ModifierMaterializer.materialize(composerImpl, columnModifier)
                val nodeFactory = NodeSetters.nodeFactory
                // Each startReusableNode either creates a node with nodeFactory while inserting or
                // reuses the existing node. The measure policy, locals, key hash and modifier are
                // then written in that fixed order, and the key hash is rewritten only on
                // insertion or when the remembered value differs from the current one.
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                val setMeasurePolicy = NodeSetters.setMeasurePolicy
                Effects.setNodeValue(composerImpl, columnPolicy, setMeasurePolicy)
                val setLocals = NodeSetters.setLocals
                Effects.setNodeValue(composerImpl, columnLocals, setLocals)
                val setKeyHash = NodeSetters.setKeyHash
                if (composerImpl.inserting || composerImpl.rememberedValue() != columnKeyHash) {
                    KeyHashUpdate.update(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
                }
                val setModifier = NodeSetters.setModifier
                Effects.setNodeValue(composerImpl, columnNodeModifier, setModifier)
                val fontSize = com.facebook.applinks.b.v(8)
                val lineHeight = com.facebook.applinks.b.v(8)
                val colorsLocal = ThemeLocals.colors
                val scheme = (composerImpl.consume(colorsLocal) as AppColors).scheme
                val typographyLocal = TypographyLocals.typography
                val badgeStyle = (composerImpl.consume(typographyLocal) as AppTypography).label.medium
                val emptyModifier = EmptyModifier.instance
                MaterialText.text(
                    "Ad",
                    androidx.compose.foundation.layout.a.g(
                        androidx.compose.foundation.a.b(
                            androidx.compose.foundation.layout.c_2.n(emptyModifier),
                            GraphicsDefaults.colorOf(4294817810L),
                            RoundedCorners.shape(Dimens.dp(3)),
                        ),
                        Dimens.dp(5),
                        Dimens.dp(1),
                    ),
                    scheme.onAccent,
                    fontSize,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    lineHeight,
                    0,
                    false,
                    0,
                    0,
                    null,
                    badgeStyle,
                    composerImpl,
                    3078,
                    6,
                    64496,
                )
                val rowModifier = androidx.compose.foundation.layout.a.h(emptyModifier, 0.0f, Dimens.dp(22), 1)
                val centerVertically = Alignments.centerVertically
                val rowPolicy = RowLayout.policy(Arrangements.start, centerVertically, composerImpl, 48)
                val rowKeyHash = composerImpl.compoundKeyHash
                val rowLocals = composerImpl.currentLocals()
                val rowNodeModifier = ModifierMaterializer.materialize(composerImpl, rowModifier)
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                Effects.setNodeValue(composerImpl, rowPolicy, setMeasurePolicy)
                Effects.setNodeValue(composerImpl, rowLocals, setLocals)
                if (composerImpl.inserting || composerImpl.rememberedValue() != rowKeyHash) {
                    KeyHashUpdate.update(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
                }
                Effects.setNodeValue(composerImpl, rowNodeModifier, setModifier)
                val iconBorderWidth = Dimens.dp(1)
                val iconBorder = com.facebook.applinks.b.a(
                    (composerImpl.consume(colorsLocal) as AppColors).border,
                    iconBorderWidth,
                )
                val iconColors = Cards.cardColors(ColorValue.white, composerImpl, 6)
                Cards.card(
                    androidx.compose.foundation.layout.c_2.h(emptyModifier, Dimens.dp(48)),
                    null,
                    iconColors,
                    null,
                    iconBorder,
                    ComposableLambdasCall.remember(apNativeAd, composerImpl),
                    composerImpl,
                    196608,
                    10,
                )
                val textColumnModifier = androidx.compose.foundation.layout.a.j(
                    androidx.compose.foundation.layout.c_2.d(emptyModifier, 1.0f),
                    Dimens.dp(6),
                    0.0f,
                    0.0f,
                    0.0f,
                    14,
                )
                val textColumnPolicy = ColumnLayout.policy(topArrangement, startAlignment, composerImpl, 0)
                val textColumnKeyHash = composerImpl.compoundKeyHash
                val textColumnLocals = composerImpl.currentLocals()
                val textColumnNodeModifier = ModifierMaterializer.materialize(composerImpl, textColumnModifier)
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                Effects.setNodeValue(composerImpl, textColumnPolicy, setMeasurePolicy)
                Effects.setNodeValue(composerImpl, textColumnLocals, setLocals)
                if (composerImpl.inserting || composerImpl.rememberedValue() != textColumnKeyHash) {
                    KeyHashUpdate.update(textColumnKeyHash, composerImpl, textColumnKeyHash, setKeyHash)
                }
                Effects.setNodeValue(composerImpl, textColumnNodeModifier, setModifier)
                // A missing headline or body is shown as an empty string instead of leaving out
                // the text node, so the text column always emits the same two nodes.
                val headline = apNativeAd.nativeAd.headline
                val headlineText = headline ?: ""
                val headlineStyle = (composerImpl.consume(typographyLocal) as AppTypography).label.medium
                MaterialText.text(
                    headlineText,
                    null,
                    (composerImpl.consume(colorsLocal) as AppColors).textPrimary,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    2,
                    false,
                    2,
                    0,
                    null,
                    headlineStyle,
                    composerImpl,
                    0,
                    3120,
                    55290,
                )
                val body = apNativeAd.nativeAd.body
                val bodyText = body ?: ""
                val bodyStyle = (composerImpl.consume(typographyLocal) as AppTypography).body.small
                val bodyColor = (composerImpl.consume(colorsLocal) as AppColors).textSecondary
                MaterialText.text(
                    bodyText,
                    androidx.compose.foundation.layout.a.j(emptyModifier, 0.0f, Dimens.dp(4), 0.0f, 0.0f, 13),
                    bodyColor,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    2,
                    false,
                    2,
                    0,
                    null,
                    bodyStyle,
                    composerImpl,
                    0,
                    3120,
                    55288,
                )
                // The three end(true) calls close the text column, the row and the outer column,
                // in the reverse order of their startReusableNode calls; dropping or reordering
                // one would leave the groups unbalanced.
                composerImpl.end(true)
                composerImpl.end(true)
                composerImpl.end(true)
            }
            // When endRestartGroup yields a scope, its updateBlock is set to a NativeAdRestart
            // that holds the same arguments and the original changed mask, so this call can be run
            // again alone.
            val restartScope = composerImpl.endRestartGroup()
            if (restartScope != null) {
                restartScope.updateBlock = NativeAdRestart(apNativeAd, modifier, changed, 2, false)
            }
        }

        /**
         * Registers a ComposeBackCallback with the OnBackPressedDispatcher from
         * LocalDispatcherOwner, tied to the current LifecycleOwner. The callback is created once
         * and reaches onBack through rememberLatest, so a new lambda does not recreate it. The
         * registration body is rebuilt only when the dispatcher or the lifecycle owner is a
         * different instance. Throws IllegalStateException when no dispatcher owner is provided.
         */
        @JvmStatic
        fun BackHandler(enabled: Boolean, onBack: Function0<*>, composer: Composer, changed: Int) {
            var isEnabled = enabled
            val composerImpl = composer as ComposerImpl
            composerImpl.startRestartGroup(-361453782)
            // changed or 6 fills the enabled field, so the composer is only asked about onBack,
            // which sets 32 or 16 in bits 4-5.
            var dirty = changed or 6
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(onBack)) 32 else 16)
            }
            if ((dirty and 0x13) == 18 && composerImpl.canSkip()) {
                composerImpl.skipToGroupEnd()
            } else {
                val latestOnBack = Effects.rememberLatest(onBack, composerImpl)
                // rememberedValue reads slots in call order, so the callback, the enable effect
                // and the registration must be remembered in this same sequence on every pass.
                // ComposerConstants.empty marks a slot that has no value yet.
                var callback = composerImpl.rememberedValue()
                val empty = ComposerConstants.empty
                if (callback == empty) {
                    callback = ComposeBackCallback(true, latestOnBack)
                    composerImpl.updateRememberedValue(callback)
                }
                val backCallback = callback as ComposeBackCallback
                val enabledChanged = (dirty and 0xe) == 4
                var enableEffect = composerImpl.rememberedValue()
                if (enabledChanged || enableEffect == empty) {
                    enableEffect = EnableCallbackEffect(backCallback, true)
                    composerImpl.updateRememberedValue(enableEffect)
                }
                Effects.sideEffect(enableEffect as Function0<*>, composerImpl)
                val dispatcherOwner = LocalDispatcherOwner.current(composerImpl)
                    ?: throw IllegalStateException(
                        "No OnBackPressedDispatcherOwner was provided via LocalOnBackPressedDispatcherOwner",
                    )
                val onBackPressedDispatcher = dispatcherOwner.onBackPressedDispatcher
                val lifecycleOwner = composerImpl.consume(LocalLifecycleOwner) as LifecycleOwner
                val keysChanged = composerImpl.changedInstance(onBackPressedDispatcher) or
                    composerImpl.changedInstance(lifecycleOwner)
                var registration = composerImpl.rememberedValue()
                if (keysChanged || registration == empty) {
                    registration = DisposableEffectBody(onBackPressedDispatcher, lifecycleOwner, backCallback, 0)
                    composerImpl.updateRememberedValue(registration)
                }
                Effects.disposableEffect(
                    lifecycleOwner,
                    onBackPressedDispatcher,
                    registration as Function1<*, *>,
                    composerImpl,
                )
                isEnabled = true
            }
            val restartScope = composerImpl.endRestartGroup()
            if (restartScope != null) {
                restartScope.updateBlock = BackHandlerRestart(isEnabled, onBack, changed, 0)
            }
        }

        /**
         * Zero and negative values, such as 0 or -4, throw IllegalArgumentException; 1 passes.
         */
        @JvmStatic
        fun requirePositivePx(px: Int) {
            if (px <= 0) {
                throw IllegalArgumentException("px must be > 0.")
            }
        }

        /**
         * Owns loading for one banner slot. It remembers a NativeAdLoader that holds the activity
         * only through a WeakReference, collects the loader's state, and on each lifecycle resume
         * runs a BannerLoadCallback for adUnitId and onAdEvent. What it draws depends on
         * apNativeAd and that state: a bordered box with the ad view when an ad is given, a
         * shimmer while the state is AdLoading, and nothing otherwise.
         */
        @JvmStatic
        fun NativeAdBanner(
            adUnitId: String,
            modifier: Modifier,
            apNativeAd: ApNativeAd?,
            onAdEvent: Function1<*, *>,
            composer: Composer,
            changed: Int,
        ) {
            val composerImpl = composer as ComposerImpl
            composerImpl.startRestartGroup(-648698613)
            // Five fields occupy bits 1-2, 4-5, 7-8, 10-11 and 13-14 of dirty, for adUnitId, a
            // fixed string constant, modifier, apNativeAd and onAdEvent in that order; each reads
            // 4, 32, 256, 2048 or 16384 when changed.
            var dirty = if ((changed and 6) == 0) {
                (if (composerImpl.changed(adUnitId)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.changed("ca-app-pub-0000000000000000/0000000000")) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composerImpl.changed(modifier)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(apNativeAd)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(onAdEvent)) 16384 else 8192)
            }
            // 9362 is 2 + 16 + 128 + 1024 + 8192, so skipping needs every field to read unchanged
            // and bit 0 to be clear, and canSkip must also allow it.
            if ((dirty and 0x2493) == 9362 && composerImpl.canSkip()) {
                composerImpl.skipToGroupEnd()
            } else {
                val activity = composerImpl.consume(LocalActivity.local) as Activity
                // The loader is remembered once, in its own replace group, and is never rebuilt,
                // even if a later pass sees a different activity.
                composerImpl.startReplaceGroup(-1820184224)
                var remembered = composerImpl.rememberedValue()
                val empty = ComposerConstants.empty
                if (remembered == empty) {
                    remembered = NativeAdLoader(WeakReference(activity))
                    composerImpl.updateRememberedValue(remembered)
                }
                val loader = remembered as NativeAdLoader
                composerImpl.end(false)
                // The loader's state flow is collected into composable state, so a state change
                // recomposes this call and can switch between the shimmer and empty content.
                val loadState = FlowCollection.collectAsState(loader.state, composerImpl)
                val key = Unit
                composerImpl.startReplaceGroup(-1820178094)
                // The resume callback is rebuilt when onAdEvent, the loader instance, adUnitId or
                // the constant's field reads changed, so a new lambda from the caller is used on
                // the next resume instead of the stale one.
                val callbackChanged = ((dirty and 0xe000) == 16384) or
                    composerImpl.changedInstance(loader) or
                    ((dirty and 0xe) == 4) or
                    ((dirty and 0x70) == 32)
                var callback = composerImpl.rememberedValue()
                if (callbackChanged || callback == empty) {
                    callback = BannerLoadCallback(loader, adUnitId, onAdEvent, 1)
                    composerImpl.updateRememberedValue(callback)
                }
                val resumeCallback = callback as Function1<*, *>
                composerImpl.end(false)
                // Keyed on Unit with changed 6, so the key never reports a change; only a new
                // callback or lifecycle owner rebuilds the remembered scope or effect.
                lifecycleResumeEffect(key, null, resumeCallback, composerImpl, 6)
                // The three branches use distinct replace-group keys, so switching between ad,
                // shimmer and empty content replaces the previous subtree instead of reusing its
                // slots.
                if (apNativeAd != null) {
                    composerImpl.startReplaceGroup(-590515071)
                    val backgroundModifier = androidx.compose.foundation.a.b(
                        modifier,
                        ColorValue.white,
                        GraphicsDefaults.rectangle,
                    )
                    val borderWidth = Dimens.dp(1)
                    val borderShape = RoundedCorners.shape(Dimens.dp(30))
                    val boxModifier = androidx.compose.foundation.layout.a.j(
                        com.facebook.appevents.l_2.q(
                            com.facebook.appevents.l_2.k(
                                backgroundModifier,
                                borderWidth,
                                (composerImpl.consume(ThemeLocals.colors) as AppColors).border,
                                borderShape,
                            ),
                            RoundedCorners.shape(Dimens.dp(30)),
                        ),
                        0.0f,
                        Dimens.dp(8),
                        Dimens.dp(8),
                        0.0f,
                        9,
                    )
                    val boxPolicy = BoxLayout.policy(Alignments.topStart, false)
                    val keyHash = composerImpl.compoundKeyHash
                    val locals = composerImpl.currentLocals()
                    val boxNodeModifier = ModifierMaterializer.materialize(composerImpl, boxModifier)
                    val nodeFactory = NodeSetters.nodeFactory
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    Effects.setNodeValue(composerImpl, boxPolicy, NodeSetters.setMeasurePolicy)
                    Effects.setNodeValue(composerImpl, locals, NodeSetters.setLocals)
                    val setKeyHash = NodeSetters.setKeyHash
                    if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                        KeyHashUpdate.update(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    Effects.setNodeValue(composerImpl, boxNodeModifier, NodeSetters.setModifier)
                    // (dirty shr 9) and 0xe moves apNativeAd's field from bits 10-11 down to bits
                    // 1-2, so 2048 becomes 4 and AdViewWrapper reuses this comparison. 0x180 fills
                    // its content field, so it does not ask the composer about it. The following
                    // end(true) closes the box node and end(false) closes the replace group.
                    AdViewWrapper(apNativeAd, null, composerImpl, ((dirty shr 9) and 0xe) or 0x180)
                    composerImpl.end(true)
                    composerImpl.end(false)
                } else if ((loadState.value as AdState?) is AdLoading) {
                    composerImpl.startReplaceGroup(-587802602)
                    NativeAdShimmer(null, composerImpl, 0)
                    composerImpl.end(false)
                } else {
                    composerImpl.startReplaceGroup(-587768967)
                    composerImpl.end(false)
                }
            }
            val restartScope = composerImpl.endRestartGroup()
            if (restartScope != null) {
                restartScope.updateBlock = BannerRestart(adUnitId, modifier, apNativeAd, onAdEvent, changed, 0)
            }
        }

        /**
         * Resolves a lifecycle owner and a ResumeEffectScope for it, then delegates to
         * lifecycleResumeEffectImpl. Unless the defaults are skipped, the owner comes from
         * LocalOwner, so the lifecycleOwner argument is not used on that path. A new
         * ResumeEffectScope is created when key or owner changes, and a null owner at that point
         * throws NullPointerException through owner!!.
         */
        @JvmStatic
        fun lifecycleResumeEffect(
            key: Unit,
            lifecycleOwner: LifecycleOwner?,
            effects: Function1<*, *>,
            composer: Composer,
            changed: Int,
        ) {
            var owner = lifecycleOwner
            val composerImpl = composer as ComposerImpl
            composerImpl.startRestartGroup(-1408314671)
            var dirty = if ((changed and 6) == 0) {
                (if (composerImpl.changedInstance(key)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                // The owner field is marked as 0x10 without asking the composer; the owner's
                // identity is instead checked by changed(owner) when the scope is remembered.
                dirty = dirty or 0x10
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(effects)) 256 else 128)
            }
            if ((dirty and 0x93) == 146 && composerImpl.canSkip()) {
                composerImpl.skipToGroupEnd()
            } else {
                composerImpl.startDefaults()
                // Bit 0 of changed together with valid defaults means the defaults were already
                // resolved, so the LocalOwner lookup is skipped and owner keeps the value passed
                // in.
                if ((changed and 1) != 0 && !composerImpl.defaultsInvalid()) {
                    composerImpl.skipToGroupEnd()
                } else {
                    owner = composerImpl.consume(LocalOwner.local) as LifecycleOwner
                }
                // Clears the owner field, and the later and 0x380 keeps only the effects field in
                // bits 7-9, so the inner call checks owner and scope again itself.
                val effectDirty = dirty and 0x70.inv()
                composerImpl.endDefaults()
                val keysChanged = composerImpl.changed(key) or composerImpl.changed(owner)
                var scope = composerImpl.rememberedValue()
                if (keysChanged || scope == ComposerConstants.empty) {
                    scope = ResumeEffectScope(owner!!.lifecycle)
                    composerImpl.updateRememberedValue(scope)
                }
                lifecycleResumeEffectImpl(owner, scope as ResumeEffectScope, effects, composerImpl, effectDirty and 0x380)
            }
            val restartOwner = owner
            val restartScope = composerImpl.endRestartGroup()
            if (restartScope != null) {
                restartScope.updateBlock = EffectRestart(key, restartOwner, effects, changed, 6)
            }
        }

        /**
         * Installs a disposable effect keyed on the lifecycle owner and the scope, with a
         * DisposableEffectBody built from owner, scope and effects as its body. The body is
         * rebuilt when the effects field reads 256 (changed) or when the scope or the owner is a
         * different instance; the restart block passes the same arguments back.
         */
        @JvmStatic
        fun lifecycleResumeEffectImpl(
            lifecycleOwner: LifecycleOwner?,
            scope: ResumeEffectScope,
            effects: Function1<*, *>,
            composer: Composer,
            changed: Int,
        ) {
            val composerImpl = composer as ComposerImpl
            composerImpl.startRestartGroup(228371534)
            var dirty = if ((changed and 6) == 0) {
                (if (composerImpl.changedInstance(lifecycleOwner)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(scope)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(effects)) 256 else 128)
            }
            if ((dirty and 0x93) == 146 && composerImpl.canSkip()) {
                composerImpl.skipToGroupEnd()
            } else {
                val keysChanged = ((dirty and 0x380) == 256) or
                    composerImpl.changedInstance(scope) or
                    composerImpl.changedInstance(lifecycleOwner)
                var effect = composerImpl.rememberedValue()
                if (keysChanged || effect == ComposerConstants.empty) {
                    effect = DisposableEffectBody(lifecycleOwner, scope, effects)
                    composerImpl.updateRememberedValue(effect)
                }
                Effects.disposableEffect(lifecycleOwner, scope, effect as Function1<*, *>, composerImpl)
            }
            val restartScope = composerImpl.endRestartGroup()
            if (restartScope != null) {
                restartScope.updateBlock = EffectRestart(lifecycleOwner, scope, effects, changed, 7)
            }
        }

        /**
         * Builds the factory and update lambdas for the native ad's views and passes them to
         * androidx.compose.ui.viewinterop.a.a with an empty modifier. Three view ids are generated
         * once with View.generateViewId and kept in remembered IntHolders, so they stay the same
         * across recompositions, and the same holders are given to both NativeAdViewFactory and
         * NativeAdViewUpdate.
         */
        @JvmStatic
        fun AdViewWrapper(
            nativeAd: ApNativeAd,
            modifier: Modifier?,
            composer: Composer,
            changed: Int,
        ) {
            val adContent = NativeAdContentLambdas.adContent
            val composerImpl = composer as ComposerImpl
            composerImpl.startRestartGroup(-1322480192)
            // The modifier field is forced to 0x30 and never compared. adContent is read from
            // NativeAdContentLambdas rather than passed in, and it fills the 0x180 field unless
            // the caller already set it, as both ad callers in this class do.
            val dirty = (
                if ((changed and 6) == 0) {
                    (if (composerImpl.changedInstance(nativeAd)) 4 else 2) or changed
                } else {
                    changed
                }
                ) or 0x30
            val dirtyWithContent = if ((changed and 0x180) == 0) {
                dirty or (if (composerImpl.changedInstance(adContent)) 256 else 128)
            } else {
                dirty
            }
            // On a skip, the incoming modifier is handed to the restart block; when content is
            // emitted, the restart block receives EmptyModifier instead.
            val resultModifier: Modifier?
            if ((dirtyWithContent and 0x93) == 146 && composerImpl.canSkip()) {
                composerImpl.skipToGroupEnd()
                resultModifier = modifier
            } else {
                val emptyModifier = EmptyModifier.instance
                resultModifier = emptyModifier
                // Context comes from LocalContext, and a different Context instance counts as a
                // change that rebuilds the factory below.
                val context = composerImpl.consume(LocalContext) as Context
                composerImpl.startReplaceGroup(-865870881)
                var firstRemembered = composerImpl.rememberedValue()
                val empty = ComposerConstants.empty
                if (firstRemembered == empty) {
                    // Each id sits in its own replace group, so the three slots keep fixed
                    // positions; reordering these blocks would swap which holder each variable
                    // receives on the next pass.
                    firstRemembered = Effects.intHolderOf(View.generateViewId())
                    composerImpl.updateRememberedValue(firstRemembered)
                }
                val firstViewId = firstRemembered as IntHolder
                composerImpl.end(false)
                composerImpl.startReplaceGroup(-865868513)
                var secondRemembered = composerImpl.rememberedValue()
                if (secondRemembered == empty) {
                    secondRemembered = Effects.intHolderOf(View.generateViewId())
                    composerImpl.updateRememberedValue(secondRemembered)
                }
                val secondViewId = secondRemembered as IntHolder
                composerImpl.end(false)
                composerImpl.startReplaceGroup(-865866049)
                var thirdRemembered = composerImpl.rememberedValue()
                if (thirdRemembered == empty) {
                    thirdRemembered = Effects.intHolderOf(View.generateViewId())
                    composerImpl.updateRememberedValue(thirdRemembered)
                }
                val thirdViewId = thirdRemembered as IntHolder
                composerImpl.end(false)
                composerImpl.startReplaceGroup(-865862631)
                val factoryChanged = composerImpl.changedInstance(context) or composerImpl.changedInstance(nativeAd)
                var factory = composerImpl.rememberedValue()
                if (factoryChanged || factory == empty) {
                    // The factory takes the holders in the order first, third, second, while the
                    // update takes second, first; both lambdas receive the same holder objects, so
                    // keep each holder in its position when editing either call.
                    val createdFactory = NativeAdViewFactory(context, firstViewId, thirdViewId, nativeAd, secondViewId, 1)
                    composerImpl.updateRememberedValue(createdFactory)
                    factory = createdFactory
                }
                val viewFactory = factory as Function1<*, *>
                composerImpl.end(false)
                composerImpl.startReplaceGroup(-865841891)
                // updateChanged also checks whether the content field reads 256. With the 0x180
                // that the ad callers pass, 0x180 and 0x380 is 384, so that test is false and only
                // a new ad instance rebuilds the update lambda.
                val updateChanged = composerImpl.changedInstance(nativeAd) or ((dirtyWithContent and 0x380) == 256)
                var update = composerImpl.rememberedValue()
                if (updateChanged || update == empty) {
                    update = NativeAdViewUpdate(nativeAd, secondViewId, firstViewId, 0)
                    composerImpl.updateRememberedValue(update)
                }
                val viewUpdate = update as Function1<*, *>
                composerImpl.end(false)
                androidx.compose.ui.viewinterop.a.a(
                    viewFactory,
                    emptyModifier,
                    viewUpdate,
                    composerImpl,
                    dirtyWithContent and 0x70,
                    0,
                )
            }
            val restartScope = composerImpl.endRestartGroup()
            if (restartScope != null) {
                restartScope.updateBlock = NativeAdRestart(nativeAd, resultModifier, changed, 1)
            }
        }

        /**
         * Stateless variant of NativeAdBanner's content: the caller supplies the ad and its
         * AdState. It draws the bordered box with AdViewWrapper when an ad exists, NativeAdShimmer
         * while the state is AdLoading, and an empty replace group otherwise. The fields are
         * modifier 4/2, nativeAd 32/16 and adState 256/128, and skipping needs all three unchanged
         * with bit 0 clear, which is mask 0x93 equal to 146.
         */
        @JvmStatic
        fun NativeAdContainer(
            modifier: Modifier,
            nativeAd: ApNativeAd?,
            adState: AdState?,
            composer: Composer,
            changed: Int,
        ) {
            val composerImpl = composer as ComposerImpl
            composerImpl.startRestartGroup(1935258523)
            var dirty = if ((changed and 6) == 0) {
                (if (composerImpl.changed(modifier)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(nativeAd)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(adState)) 256 else 128)
            }
            if ((dirty and 0x93) == 146 && composerImpl.canSkip()) {
                composerImpl.skipToGroupEnd()
            } else if (nativeAd != null) {
                composerImpl.startReplaceGroup(-952873053)
                val backgroundModifier = androidx.compose.foundation.a.b(
                    modifier,
                    ColorValue.white,
                    GraphicsDefaults.rectangle,
                )
                val borderWidth = Dimens.dp(1)
                val borderShape = RoundedCorners.shape(Dimens.dp(30))
                val boxModifier = androidx.compose.foundation.layout.a.j(
                    com.facebook.appevents.l_2.q(
                        com.facebook.appevents.l_2.k(
                            backgroundModifier,
                            borderWidth,
                            (composerImpl.consume(ThemeLocals.colors) as AppColors).border,
                            borderShape,
                        ),
                        RoundedCorners.shape(Dimens.dp(30)),
                    ),
                    0.0f,
                    Dimens.dp(8),
                    Dimens.dp(8),
                    0.0f,
                    9,
                )
                val boxPolicy = BoxLayout.policy(Alignments.topStart, false)
                val keyHash = composerImpl.compoundKeyHash
                val locals = composerImpl.currentLocals()
                val boxNodeModifier = ModifierMaterializer.materialize(composerImpl, boxModifier)
                val nodeFactory = NodeSetters.nodeFactory
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                Effects.setNodeValue(composerImpl, boxPolicy, NodeSetters.setMeasurePolicy)
                Effects.setNodeValue(composerImpl, locals, NodeSetters.setLocals)
                val setKeyHash = NodeSetters.setKeyHash
                if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                    KeyHashUpdate.update(keyHash, composerImpl, keyHash, setKeyHash)
                }
                Effects.setNodeValue(composerImpl, boxNodeModifier, NodeSetters.setModifier)
                // (dirty shr 3) and 0xe moves nativeAd's field from bits 4-5 down to bits 1-2, so
                // 32 becomes 4 for AdViewWrapper.
                AdViewWrapper(nativeAd, null, composerImpl, ((dirty shr 3) and 0xe) or 0x180)
                composerImpl.end(true)
                composerImpl.end(false)
            } else if (adState is AdLoading) {
                composerImpl.startReplaceGroup(-950161669)
                NativeAdShimmer(null, composerImpl, 0)
                composerImpl.end(false)
            } else {
                composerImpl.startReplaceGroup(-950131878)
                composerImpl.end(false)
            }
            val restartScope = composerImpl.endRestartGroup()
            if (restartScope != null) {
                restartScope.updateBlock = NativeAdContainerRestart(modifier, nativeAd, adState, changed)
            }
        }

        /**
         * Draws a loading placeholder: a column of rounded boxes painted with a linear gradient of
         * black at alpha 0.6, 0.2 and 0.6. An infinite transition named shimmer drives a float
         * through a repeating tween, and the gradient's end point is rebuilt from the current
         * value on each pass, so the brush moves as the value changes. The modifier parameter is
         * only forwarded to the restart block.
         */
        @JvmStatic
        fun NativeAdShimmer(modifier: Modifier?, composer: Composer, changed: Int) {
            val composerImpl = composer as ComposerImpl
            composerImpl.startRestartGroup(-1184753012)
            val resultModifier: Modifier?
            if (((changed or 6) and 3) == 2 && composerImpl.canSkip()) {
                composerImpl.skipToGroupEnd()
                resultModifier = modifier
            } else {
                val emptyModifier = EmptyModifier.instance
                resultModifier = emptyModifier
                val black = ColorValue.black
                val startColor = ColorValue.withAlpha(black, 0.6f)
                val middleColor = ColorValue.withAlpha(black, 0.2f)
                val endColor = ColorValue.withAlpha(black, 0.6f)
                val colors = listOf(ColorValue(startColor), ColorValue(middleColor), ColorValue(endColor))
                val shimmer = Animations.animateFloat(
                    Animations.infiniteTransition("shimmer", composerImpl, 0),
                    1000.0f,
                    Animations.repeating(Animations.tween(1000, 0, null, 6), 1, 0L, 4),
                    "shimmer",
                    composerImpl,
                    29112,
                    0,
                )
                val gradientEnd = com.facebook.appevents.g_2.a(
                    (shimmer.state.value as Number).toFloat(),
                    (shimmer.state.value as Number).toFloat(),
                )
                val brush = LinearGradient(colors, 0L, gradientEnd, 0)
                val fullWidth = androidx.compose.foundation.layout.c_2.d(emptyModifier, 1.0f)
                val borderWidth = Dimens.dp(1)
                val borderShape = RoundedCorners.shape(Dimens.dp(30))
                val cardModifier = androidx.compose.foundation.a.b(
                    com.facebook.appevents.l_2.q(
                        com.facebook.appevents.l_2.k(
                            fullWidth,
                            borderWidth,
                            (composerImpl.consume(ThemeLocals.colors) as AppColors).border,
                            borderShape,
                        ),
                        RoundedCorners.shape(Dimens.dp(30)),
                    ),
                    ColorValue.white,
                    GraphicsDefaults.rectangle,
                )
                val topPadding = Dimens.dp(12)
                val columnModifier = androidx.compose.foundation.layout.a.i(
                    cardModifier,
                    Dimens.dp(12),
                    topPadding,
                    Dimens.dp(12),
                    Dimens.dp(8),
                )
                val columnPolicy = ColumnLayout.policy(Arrangements.top, Alignments.start, composerImpl, 0)
                val columnKeyHash = composerImpl.compoundKeyHash
                val columnLocals = composerImpl.currentLocals()
                val columnNodeModifier = ModifierMaterializer.materialize(composerImpl, columnModifier)
                val nodeFactory = NodeSetters.nodeFactory
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                val setMeasurePolicy = NodeSetters.setMeasurePolicy
                Effects.setNodeValue(composerImpl, columnPolicy, setMeasurePolicy)
                val setLocals = NodeSetters.setLocals
                Effects.setNodeValue(composerImpl, columnLocals, setLocals)
                val setKeyHash = NodeSetters.setKeyHash
                if (composerImpl.inserting || composerImpl.rememberedValue() != columnKeyHash) {
                    KeyHashUpdate.update(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
                }
                val setModifier = NodeSetters.setModifier
                Effects.setNodeValue(composerImpl, columnNodeModifier, setModifier)
                BoxLayout.box(
                    androidx.compose.foundation.a.a(
                        androidx.compose.foundation.layout.c_2.e(
                            androidx.compose.foundation.layout.c_2.k(emptyModifier, Dimens.dp(20)),
                            Dimens.dp(10),
                        ),
                        brush,
                        RoundedCorners.shape(Dimens.dp(3)),
                        0.0f,
                        4,
                    ),
                    composerImpl,
                    0,
                )
                val rowModifier = androidx.compose.foundation.layout.a.h(
                    androidx.compose.foundation.layout.c_2.d(emptyModifier, 1.0f),
                    0.0f,
                    Dimens.dp(12),
                    1,
                )
                val centerVertically = Alignments.centerVertically
                val rowPolicy = RowLayout.policy(Arrangements.start, centerVertically, composerImpl, 48)
                val rowKeyHash = composerImpl.compoundKeyHash
                val rowLocals = composerImpl.currentLocals()
                val rowNodeModifier = ModifierMaterializer.materialize(composerImpl, rowModifier)
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                Effects.setNodeValue(composerImpl, rowPolicy, setMeasurePolicy)
                Effects.setNodeValue(composerImpl, rowLocals, setLocals)
                if (composerImpl.inserting || composerImpl.rememberedValue() != rowKeyHash) {
                    KeyHashUpdate.update(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
                }
                Effects.setNodeValue(composerImpl, rowNodeModifier, setModifier)
                BoxLayout.box(
                    androidx.compose.foundation.a.a(
                        androidx.compose.foundation.layout.c_2.e(
                            androidx.compose.foundation.layout.a.j(
                                RowScope.weight(RowScope.instance, emptyModifier, 1.0f),
                                0.0f,
                                0.0f,
                                Dimens.dp(12),
                                0.0f,
                                11,
                            ),
                            Dimens.dp(80),
                        ),
                        brush,
                        RoundedCorners.shape(Dimens.dp(8)),
                        0.0f,
                        4,
                    ),
                    composerImpl,
                    0,
                )
                BoxLayout.box(
                    androidx.compose.foundation.a.a(
                        com.facebook.appevents.l_2.q(
                            androidx.compose.foundation.layout.a.b(
                                androidx.compose.foundation.layout.c_2.j(
                                    androidx.compose.foundation.layout.c_2.d(
                                        androidx.compose.foundation.layout.a.j(
                                            emptyModifier,
                                            Dimens.dp(12),
                                            0.0f,
                                            0.0f,
                                            0.0f,
                                            14,
                                        ),
                                        0.4f,
                                    ),
                                    Dimens.dp(120),
                                    Dimens.dp(120),
                                    Float.NaN,
                                    Float.NaN,
                                ),
                                1.0f,
                            ),
                            RoundedCorners.shape(Dimens.dp(8)),
                        ),
                        brush,
                        null,
                        0.0f,
                        6,
                    ),
                    composerImpl,
                    0,
                )
                // This end(true) closes the row opened above, and the one after the final box
                // closes the outer column, so the spacer and the last box sit in the column, not
                // in the row.
                composerImpl.end(true)
                Spacers.spacer(composerImpl, androidx.compose.foundation.layout.c_2.e(emptyModifier, Dimens.dp(8)))
                BoxLayout.box(
                    androidx.compose.foundation.a.a(
                        com.facebook.appevents.l_2.q(
                            androidx.compose.foundation.layout.c_2.e(
                                androidx.compose.foundation.layout.c_2.d(emptyModifier, 1.0f),
                                Dimens.dp(36),
                            ),
                            RoundedCorners.shape(Dimens.dp(50)),
                        ),
                        brush,
                        null,
                        0.0f,
                        6,
                    ),
                    composerImpl,
                    0,
                )
                composerImpl.end(true)
            }
            val restartScope = composerImpl.endRestartGroup()
            if (restartScope != null) {
                restartScope.updateBlock = ShimmerRestart(resultModifier, changed, 1)
            }
        }

        /**
         * Returns a new array two slots longer, with o1 and o2 at i1 and i1 + 1 and the tail
         * shifted right; the input array is not modified. Example: [a, b, c] with i1 = 1 gives [a,
         * o1, o2, b, c]. i1 may range from 0 to os.size, and any value outside that range makes
         * copyInto throw IndexOutOfBoundsException.
         */
        @JvmStatic
        fun insertPairIntoArray(os: Array<Any?>, i1: Int, o1: Any?, o2: Any?): Array<Any?> {
            val os1: Array<Any?> = arrayOfNulls(os.size + 2)
            os.copyInto(os1, 0, 0, i1)
            os.copyInto(os1, i1 + 2, i1, os.size)
            os1[i1] = o1
            os1[i1 + 1] = o2
            return os1
        }

        /**
         * Inverse of insertPairIntoArray: drops the entries at i1 and i1 + 1. Example: [a, x, y,
         * b] with i1 = 1 gives [a, b]. i1 + 2 must not exceed os.size, and an array shorter than
         * two makes arrayOfNulls fail with a negative size.
         */
        @JvmStatic
        fun removePairFromArray(i1: Int, os: Array<Any?>): Array<Any?> {
            val os1: Array<Any?> = arrayOfNulls(os.size - 2)
            os.copyInto(os1, 0, 0, i1)
            os.copyInto(os1, i1, i1 + 2, os.size)
            return os1
        }

        /** Removes one item from an array. */
        @JvmStatic
        fun removeOneFromArray(i1: Int, os: Array<Any?>): Array<Any?> {
            // Example: [a, b, c] with i1 = 2 gives [a, b]. i1 must lie in 0 until os.size, and an
            // empty array throws because the new size would be -1.
            val os1: Array<Any?> = arrayOfNulls(os.size - 1)
            os.copyInto(os1, 0, 0, i1)
            os.copyInto(os1, i1, i1 + 1, os.size)
            return os1
        }

        /**
         * Applies one attribute key of a widget's params to reference. Centering keys link
         * matching sides to parent or to a named widget. Transform keys read floats through
         * variables; translations also go through dpToPixel, while rotations, scales, pivots and
         * alpha do not. width and height use parseDimensionValue, and any key not listed is
         * treated as an anchor side by applyAnchorConstraint.
         */
        @JvmStatic
        @Throws(ParseException::class)
        fun applyWidgetAttribute(
            state: ConstraintState,
            params: ParsedObject,
            variables: LayoutVariables,
            reference: WidgetReference,
            attribute: String,
        ) {
            // parent constraints use the key 0
            val parentKey = 0
            when (attribute) {
                "centerVertically" -> {
                    val targetId = params.stringValue(attribute)
                    val target = if (targetId == "parent") {
                        state.constraints(parentKey)
                    } else {
                        state.constraints(targetId)
                    }
                    reference.topToTop(target)
                    reference.bottomToBottom(target)
                }

                "center" -> {
                    val targetId = params.stringValue(attribute)
                    val target = if (targetId == "parent") {
                        state.constraints(parentKey)
                    } else {
                        state.constraints(targetId)
                    }
                    reference.startToStart(target)
                    reference.endToEnd(target)
                    reference.topToTop(target)
                    reference.bottomToBottom(target)
                }

                "custom" -> {
                    // Only an object value is read. Numeric entries go into customFloats, which is
                    // created on first use. String entries that start with # are parsed as hex
                    // colors, and a six-digit value gains an FF prefix: "#336699" becomes FF336699
                    // and is stored as its Int bits. Strings without # are skipped, and malformed
                    // hex makes parseLong throw NumberFormatException.
                    val customElement = params.optElement(attribute)
                    val custom: ParsedContainer? = if (customElement is ParsedObject) customElement else null
                    if (custom != null) {
                        for (name in custom.keyNames()) {
                            val value = custom.element(name)
                            if (value is ParsedNumber) {
                                val number = value.asFloat()
                                if (reference.customFloats == null) {
                                    reference.customFloats = HashMap()
                                }
                                reference.customFloats.put(name, number)
                            } else if (value is ParsedString) {
                                val text = value.content()
                                val color: Long
                                if (text.startsWith("#")) {
                                    var hex = text.substring(1)
                                    if (hex.length == 6) {
                                        hex = "FF$hex"
                                    }
                                    color = java.lang.Long.parseLong(hex, 16)
                                } else {
                                    color = -1L
                                }
                                // -1L only marks strings without #. An eight-digit #FFFFFFFF
                                // parses to 4294967295, not -1L, so it is still stored, as Int -1.
                                if (color != -1L) {
                                    reference.customColors.put(name, color.toInt())
                                }
                            }
                        }
                    }
                }

                "rotationX" -> reference.rotationX = variables.resolveFloat(params.element(attribute))
                "rotationY" -> reference.rotationY = variables.resolveFloat(params.element(attribute))
                "rotationZ" -> reference.rotationZ = variables.resolveFloat(params.element(attribute))
                "translationX" -> {
                    val value = variables.resolveFloat(params.element(attribute))
                    reference.translationX = state.dpToPixel.toPixels(value)
                }

                "translationY" -> {
                    val value = variables.resolveFloat(params.element(attribute))
                    reference.translationY = state.dpToPixel.toPixels(value)
                }

                "translationZ" -> {
                    val value = variables.resolveFloat(params.element(attribute))
                    reference.translationZ = state.dpToPixel.toPixels(value)
                }

                "height" -> reference.height = parseDimensionValue(params, attribute, state, state.dpToPixel)
                "motion" -> {
                    val motionElement = params.element(attribute)
                    if (motionElement is ParsedObject) {
                        val motion: ParsedContainer = motionElement
                        val bundle = MotionAttributes()
                        bundle.intIds = IntArray(10)
                        bundle.intValues = IntArray(10)
                        bundle.intCount = 0
                        bundle.floatIds = IntArray(10)
                        bundle.floatValues = FloatArray(10)
                        bundle.floatCount = 0
                        bundle.stringIds = IntArray(5)
                        bundle.stringValues = arrayOfNulls<String>(5)
                        bundle.stringCount = 0

                        for (key in motion.keyNames()) {
                            when (key) {
                                "stagger" -> bundle.addFloat(motion.floatValue(key), 600)
                                "easing" -> bundle.addString(603, motion.stringValue(key))
                                "quantize" -> {
                                    val quantize = motion.element(key)
                                    if (quantize is ParsedArray) {
                                        val values: ParsedContainer = quantize
                                        val size = values.elements.size
                                        if (size > 0) {
                                            bundle.addInt(610, values.getInt(0))
                                            if (size > 1) {
                                                bundle.addString(611, values.stringAt(1))
                                                if (size > 2) {
                                                    bundle.addFloat(values.getFloat(2), 602)
                                                }
                                            }
                                        }
                                    } else {
                                        val element = motion.element(key)
                                        if (element == null) {
                                            throw ParseException(
                                                "no int found for key <$key>, found [${element?.typeName()}] : $element",
                                                motion,
                                            )
                                        }
                                        bundle.addInt(610, element.asInt())
                                    }
                                }

                                "pathArc" -> {
                                    val arcMode = motion.stringValue(key)
                                    val modes = arrayOf(
                                        "none",
                                        "startVertical",
                                        "startHorizontal",
                                        "flip",
                                        "below",
                                        "above",
                                    )
                                    var index = 0
                                    while (true) {
                                        if (index >= 6) {
                                            index = -1
                                            break
                                        }
                                        if (modes[index] == arcMode) {
                                            break
                                        }
                                        index++
                                    }
                                    if (index == -1) {
                                        System.err.println("0 pathArc = '$arcMode'")
                                    } else {
                                        bundle.addInt(607, index)
                                    }
                                }

                                "relativeTo" -> bundle.addString(605, motion.stringValue(key))
                            }
                        }
                    }
                }

                "pivotX" -> reference.pivotX = variables.resolveFloat(params.element(attribute))
                "pivotY" -> reference.pivotY = variables.resolveFloat(params.element(attribute))
                "scaleX" -> reference.scaleX = variables.resolveFloat(params.element(attribute))
                "scaleY" -> reference.scaleY = variables.resolveFloat(params.element(attribute))
                "hRtlBias" -> {
                    // hRtlBias mirrors the bias in right-to-left layouts, so 0.3 becomes 0.7; in
                    // left-to-right layouts the bias is kept as given.
                    val bias = variables.resolveFloat(params.element(attribute))
                    reference.horizontalBias = if (!state.isLtr) 1.0f - bias else bias
                }

                "vWeight" -> reference.verticalWeight = variables.resolveFloat(params.element(attribute))
                "alpha" -> reference.alpha = variables.resolveFloat(params.element(attribute))
                "hBias" -> reference.horizontalBias = variables.resolveFloat(params.element(attribute))
                "vBias" -> reference.verticalBias = variables.resolveFloat(params.element(attribute))
                "width" -> reference.width = parseDimensionValue(params, attribute, state, state.dpToPixel)
                "hWeight" -> reference.horizontalWeight = variables.resolveFloat(params.element(attribute))
                "centerHorizontally" -> {
                    val targetId = params.stringValue(attribute)
                    val target = if (targetId == "parent") {
                        state.constraints(parentKey)
                    } else {
                        state.constraints(targetId)
                    }
                    reference.startToStart(target)
                    reference.endToEnd(target)
                }

                "visibility" -> {
                    // Codes 0, 4 and 8 match Android's View.VISIBLE, INVISIBLE and GONE, and
                    // invisible also sets alpha to 0. An unrecognised string leaves both
                    // untouched.
                    when (params.stringValue(attribute)) {
                        "invisible" -> {
                            reference.visibility = 4
                            reference.alpha = 0.0f
                        }

                        "gone" -> reference.visibility = 8
                        "visible" -> reference.visibility = 0
                    }
                }

                else -> applyAnchorConstraint(state, params, variables, reference, attribute)
            }
        }

        /**
         * Adds clazz to the factory definition's secondary types, then puts the same factory into
         * the binding module's mappings under an index key built from clazz plus the definition's
         * qualifier and scope qualifier. secondaryTypes is replaced by a new collection from +,
         * not changed in place, and the key is read from the definition after that update.
         */
        @JvmStatic
        fun registerFactory(binding: DefinitionBinding, clazz: KClass<*>) {
            val factory = binding.factory
            val definition = factory.definition
            definition.secondaryTypes = definition.secondaryTypes + clazz
            val currentDefinition = factory.definition
            val mapping = IndexKeys.indexKey(clazz, currentDefinition.qualifier, currentDefinition.scopeQualifier)
            val module = binding.module
            module.mappings.put(mapping, factory)
        }

        /**
         * Returns null for a null tree; otherwise it builds a POST to "appId/app_indexing" with
         * GraphRequests.newPost, where a null appId is formatted as the text null. The request's d
         * bundle, or a new one if d is null, receives tree, app_version, platform, request_type
         * and device_session_id and is stored back into d; an IndexingCallback is then passed to
         * request.j before the request is returned.
         */
        @JvmStatic
        fun buildAppIndexingRequest(tree: String?, accessToken: com.facebook.a?, appId: String?): com.facebook.y_2? {
            val requestType = "app_indexing"
            if (tree == null) {
                return null
            }
            val graphPath = String.format(Locale.US, "%s/app_indexing", appId)
            val request = GraphRequests.newPost(accessToken, graphPath, null, null)
            var parameters = request.d
            if (parameters == null) {
                parameters = Bundle()
            }
            parameters.putString("tree", tree)
            val context = com.facebook.r_2.a()
            // A NameNotFoundException yields an empty version, and versionName itself can be null,
            // so app_version may be empty or null.
            val versionName: String? = try {
                context.packageManager.getPackageInfo(context.packageName, 0).versionName
            } catch (e: PackageManager.NameNotFoundException) {
                ""
            }
            parameters.putString("app_version", versionName)
            parameters.putString("platform", "android")
            parameters.putString("request_type", requestType)
            if (requestType == "app_indexing") {
                parameters.putString("device_session_id", DeviceSession.id())
            }
            request.d = parameters
            request.j(IndexingCallback(1))
            return request
        }

        /**
         * Both values must be positive. The message depends on whether they differ: size 0 with
         * step 0 reports only the size, while size 0 with step 3, or size 5 with step -1, reports
         * both values.
         */
        @JvmStatic
        fun checkSizeAndStep(size: Int, step: Int) {
            if (size <= 0 || step <= 0) {
                val message = if (size != step) {
                    "Both size $size and step $step must be greater than zero."
                } else {
                    "size $size must be greater than zero."
                }
                throw IllegalArgumentException(message)
            }
        }

        /**
         * Packs a width and a height into one Long, with width in the high 32 bits and height in
         * the low 32. Unless size is SizeLimits.ORIGINAL, i1 and i3 are replaced by
         * resolveMeasureSize results, and the sentinels Int.MIN_VALUE and Int.MAX_VALUE are never
         * clamped. Example: width 300 and height 200 with a max width of 250 give (250L shl 32) or
         * 200.
         */
        @JvmStatic
        fun packDimensions(i1: Int, i3: Int, size: SizeLimits, mode: ScaleMode, limits: SizeLimits): Long {
            var width = i1
            var height = i3

            if (size != SizeLimits.ORIGINAL) {
                width = resolveMeasureSize(size.width, mode)
                height = resolveMeasureSize(size.height, mode)
            }

            // Clamp measured size to Constraints max.
            val maxWidth = limits.width
            if (maxWidth is PixelSize && width != Int.MIN_VALUE && width != Int.MAX_VALUE) {
                val px = maxWidth.px
                if (width > px) {
                    width = px
                }
            }
            val maxHeight = limits.height
            if (maxHeight is PixelSize && height != Int.MIN_VALUE && height != Int.MAX_VALUE) {
                val px = maxHeight.px
                if (height > px) {
                    height = px
                }
            }

            // Masking height with 0xFFFFFFFF keeps a negative height such as Int.MIN_VALUE from
            // sign-extending into the width bits. Reading it back uses (result shr 32).toInt() for
            // width and result.toInt() for height.
            return (height.toLong() and 0xFFFFFFFFL) or (width.toLong() shl 32)
        }

        /**
         * Computes the ratios i4 / i1 and i5 / i3 in Double. Mode ordinal 0 takes the larger ratio
         * and ordinal 1 the smaller. Example: i1 = 200, i3 = 100, i4 = 400 and i5 = 400 give 2.0
         * and 4.0, so ordinal 0 returns 4.0 and ordinal 1 returns 2.0. A zero i1 or i3 gives
         * Infinity, or NaN when the numerator is also zero.
         */
        @JvmStatic
        fun computeScaleFactor(i1: Int, i3: Int, i4: Int, i5: Int, mode: ScaleMode): Double {
            val scaleWidth = i4.toDouble() / i1
            val scaleHeight = i5.toDouble() / i3
            return when (mode.ordinal) {
                0 -> Math.max(scaleWidth, scaleHeight)
                1 -> Math.min(scaleWidth, scaleHeight)
                else -> throw UnmatchedCaseException(0)
            }
        }

        /**
         * Returns null below API 26; otherwise it wraps the id from AutofillApi26 in an
         * AutofillIdCompat.
         */
        @JvmStatic
        fun createAutofillId(view: View): AutofillIdCompat? {
            if (Build.VERSION.SDK_INT >= 26) {
                val id = AutofillApi26.autofillId(view)
                return AutofillIdCompat(id, 7)
            }
            return null
        }

        /**
         * Matches a destination's route string to a route class. Case-sensitive substring checks
         * for GardenRoute and ReminderRoute run first, so any route text containing either name
         * wins. Otherwise, the sealed subclasses of AppRoute are scanned, and the first whose
         * object instance has a routeClass with a qualified name equal to the route supplies the
         * result; no match gives null. sealedSubclasses and objectInstance are Kotlin reflection
         * and need kotlin-reflect at runtime.
         */
        @JvmStatic
        fun resolveRouteClass(destination: Destination): KClass<*>? {
            val route = destination.route
            if (route != null && route.contains("GardenRoute", false)) {
                return GardenRoute::class
            }
            val secondRoute = destination.route
            if (secondRoute != null && secondRoute.contains("ReminderRoute", false)) {
                return ReminderRoute::class
            }
            val matched = AppRoute::class.sealedSubclasses.firstOrNull { subclass ->
                val routeClass = (subclass.objectInstance as AppRoute?)?.routeClass
                routeClass?.qualifiedName == destination.route
            }
            return (matched?.objectInstance as AppRoute?)?.routeClass
        }

        /**
         * Returns the five bits starting at shift. Example: packed 736 (binary 1011100000) with
         * shift 5 gives 23. A shift of 32 or more wraps around, because Int shr uses only the low
         * five bits of the count.
         */
        @JvmStatic
        fun extractBits(packed: Int, shift: Int): Int = (packed shr shift) and 0x1F

        /**
         * Collects every feature in ApiFeature.allFeatures whose featureName equals the argument,
         * and returns true as soon as one of them is supported by the framework or by WebView, so
         * a name shared by several features passes if any one does. An unknown name throws
         * RuntimeException instead of returning false, and every element of allFeatures is cast to
         * ApiFeature.
         */
        @JvmStatic
        fun isFeatureSupported(featureName: String): Boolean {
            // loads FeatureConstants before the features are read
            @Suppress("UNUSED_VARIABLE")
            val defaultFeature = FeatureConstants.defaultFeature
            val features: Collection<ConditionalFeature> = Collections.unmodifiableSet(ApiFeature.allFeatures)
            val matching = HashSet<ConditionalFeature>()
            for (feature in features) {
                if ((feature as ApiFeature).featureName == featureName) {
                    matching.add(feature)
                }
            }
            if (matching.isEmpty()) {
                throw RuntimeException("Unknown feature $featureName")
            }

            for (feature in matching) {
                val apiFeature = feature as ApiFeature
                if (apiFeature.isSupportedByFramework() || apiFeature.isSupportedByWebView()) {
                    return true
                }
            }

            return false
        }

        /**
         * Linear interpolation from f1 at f4 = 0 to f3 at f4 = 1. Example: f1 = 10, f3 = 20 and f4
         * = 0.25 give 0.25 * 20 + 0.75 * 10 = 12.5. f4 is not clamped, so 1.5 extrapolates to 25.
         */
        @JvmStatic
        fun lerp(f1: Float, f3: Float, f4: Float): Float {
            return f4 * f3 + (1.0f - f4) * f1
        }
    }
}
