/*
 * Emits several Jetpack Compose UIs from one Function3 object, with a plant summary row, a native
 * ad item, a brush-filled box, a remove-plant confirmation card, a click modifier and a bottom
 * sheet body. The constructor fixes index, state and handler, and each invoke runs the one
 * when-branch that index selects, casting state and handler to what that branch needs. Layout
 * branches drive the Composer by hand: they open a reusable node, create or reuse it, write its
 * measure policy, composition locals, key hash and modifier, emit children, and close it with
 * end(true). Click handlers are wrapped once and remembered in the slot table so a new wrapper is
 * built only when the handler changes.
 */
package app.plant.ui

import align.TextAlignment
import android.content.res.Configuration
import androidx.compose.ui.platform.AndroidLocals as AndroidCompositionLocals_androidKt
import app.R
import app.ads3.NativeAdState
import app.core.Alignments
import app.core.Modifier
import app.core.ModifierMaterializer
import app.core.Unit2
import app.home.ClickWrapper
import app.plant.card.PlantCardData
import plant.diagnose.PlantSummary
import app.ui.diagnosis.LabelLambda
import com.elrino.my_garden.ui.GardenNativeAdsState
import graphics.BrushFill
import graphics.Colors
import graphics.Shapes
import interaction.InteractionSource
import keyhash.KeyHashes
import label.Labels
import lambda.ComposableContent
import lambda.ComposableLambdas
import layout.Arrangements
import layout.Boxes
import layout.ColumnContentScope
import layout.ColumnPolicies
import layout.RowPolicies
import layout.RowScopeImpl
import layout.Spacers
import material.ButtonDefaultValues
import material.Buttons
import material.ColorPalette
import material.Icons
import material.PaletteLocals
import material.Surfaces
import material.Texts
import measure.ContentScales
import node.NodeOps
import painting.PainterResources
import picture.Images
import remote.RemoteImages
import runtime.Composer
import runtime.ComposerImpl
import runtime.NodeUpdater
import runtime.Slots
import scroll.Scrolling
import shape.RoundedShapes
import sheets.SheetComposables
import strings.StringResources
import text.TypeStyle
import theme.AppColors
import theme.AppTypography
import theme.ColorLocals
import theme.Dimens
import theme.bodies
import theme.captions
import theme.palette
import theme.titles
import material.iconColor
import material.outlineColor
import material.surfaceColor
import Q0.end
import theme.TypographyLocals
import vectors.VectorResources

/**
 * Composable lambda bodies selected by [index]:
 *  - 0: plant summary card row with image, title, description and a trailing clickable icon
 *  - 1: native ad item in a list
 *  - 2: box filled with a brush
 *  - 3: card with a close button, title, message and a confirm button
 *  - 4: `composed` modifier that adds a click handler
 *  - other: bottom sheet content with a bordered label surface
 */
class GardenComposableLambda : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Picks the when-branch in invoke; 0 to 4 have their own branches and every other value falls
     * through to the bottom sheet branch.
     */
    val index: Int
    /**
     * Holds a different type per branch, such as PlantSummary, GardenNativeAdsState, Modifier, the
     * confirm action, InteractionSource or ComposableContent; a wrong type fails with
     * ClassCastException only when invoke runs.
     */
    val state: Any?
    val handler: Any?

    constructor(index: Int, state: Any?, handler: Any?) {
        this.index = index
        this.state = state
        this.handler = handler
    }

    /** Builds the card of index 3: [handler] closes it, [state] is the confirm action. */
    constructor(handler: () -> Unit, state: () -> Unit) : this(3, state, handler)

    /**
     * p2 is always the Composer and p3 the changed flags; p1 is a scope, except in branch 4, which
     * takes the Modifier to extend and returns the new Modifier; all other branches return Unit.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = when (index) {
        0 -> run {
            val scope = p1 as ColumnContentScope
            val composer = p2 as Composer
            val changed = (p3 as Number).toInt()
            // Skips only when bits 0x11 of changed equal 16 and the composer is skipping; for
            // example changed 16 gives 16 and 16 and 0x11 is 16, so it skips, while changed 17
            // gives 17 and recomposes.
            if ((changed and 0x11) == 16 && (composer as ComposerImpl).skipping) {
                composer.skipToGroupEnd()
            } else {
                val modifierRoot = Unit2
                // Row node
                val rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.START, Alignments.CENTER_VERTICALLY, composer, 0)
                val impl = composer as ComposerImpl
                val rowKeyHash = impl.compoundKeyHash
                val rowLocals = impl.currentCompositionLocalMap
                val rowModifier = ModifierMaterializer.materialize(composer, modifierRoot)
                val factory = NodeOps.CONSTRUCTOR
                // Opens the row node; createNode runs only while inserting, otherwise useNode
                // reuses the node already in the slot table, and every start must be matched by
                // one end(true) further down.
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                val setMeasurePolicy = NodeOps.SET_MEASURE_POLICY
                NodeUpdater.set(composer, rowPolicy, setMeasurePolicy)
                val setLocals = NodeOps.SET_COMPOSITION_LOCAL_MAP
                NodeUpdater.set(composer, rowLocals, setLocals)
                val setKeyHash = NodeOps.SET_COMPOSITE_KEY_HASH
                // The key hash is written when inserting or when the remembered value differs from
                // the current compoundKeyHash, so an unchanged node skips the write.
                if (impl.inserting || impl.rememberedValue() != rowKeyHash) {
                    KeyHashes.applyCompositeKeyHash(rowKeyHash, impl, rowKeyHash, setKeyHash)
                }
                val setModifier = NodeOps.SET_MODIFIER
                NodeUpdater.set(composer, rowModifier, setModifier)
                // The row scope is needed next for RowScopeImpl.weight on the column modifier.
                val rowScope = RowScopeImpl.INSTANCE
                // In branch 0, state must be a PlantSummary. Its avatarUrl, name and description
                // feed the image and the two labels.
                val summary = state as PlantSummary
                // The image is the first child of the row, so it sits before the text column; its
                // URL comes from the summary cast on the previous line.
                RemoteImages.asyncImage(
                    summary.avatarUrl, null,
                    androidx.compose.foundation.layout.a.b(androidx.compose.foundation.layout.c_2.c, 1.0F),
                    null, ContentScales.DEFAULT_SCALE, composer, 1573296, 1976,
                )
                // Column node holding title and description
                val columnModifier = RowScopeImpl.weight(rowScope, modifierRoot, 1.0F)
                val columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.TOP, Alignments.START, composer, 0)
                val columnKeyHash = impl.compoundKeyHash
                val columnLocals = impl.currentCompositionLocalMap
                val columnMaterialized = ModifierMaterializer.materialize(composer, columnModifier)
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                NodeUpdater.set(composer, columnPolicy, setMeasurePolicy)
                NodeUpdater.set(composer, columnLocals, setLocals)
                if (impl.inserting || impl.rememberedValue() != columnKeyHash) {
                    KeyHashes.applyCompositeKeyHash(columnKeyHash, impl, columnKeyHash, setKeyHash)
                }
                NodeUpdater.set(composer, columnMaterialized, setModifier)
                val typographyLocal = TypographyLocals.LOCAL_TYPOGRAPHY
                // consume reads the nearest AppTypography in the composition, so a theme provider
                // above this call decides the title style.
                val titleStyle = (impl.consume(typographyLocal) as AppTypography).titles.small
                val titleModifier = androidx.compose.foundation.layout.a.j(
                    modifierRoot, Dimens.dp(12), Dimens.dp(14), 0.0F, 0.0F,
                    12,
                )
                // The title is the summary name with the small title style and the padded modifier
                // from the previous line.
                Labels.label(summary.name, titleStyle, 1, titleModifier, true, composer, 24960, 0)
                val captionStyle = (impl.consume(typographyLocal) as AppTypography).captions.medium
                val colorsLocal = ColorLocals.LOCAL_COLORS
                // Copies the medium caption style with only the color replaced by textSecondary;
                // the other arguments are passed as zero, null or default.
                val descriptionStyle = TypeStyle.withColor(
                    captionStyle, (impl.consume(colorsLocal) as AppColors).textSecondary,
                    0L, null, null, 0L, 0, 0L, null, null, 16777214,
                )
                val descriptionModifier = androidx.compose.foundation.layout.a.j(
                    modifierRoot, Dimens.dp(12), 0.0F,
                    Dimens.dp(8), Dimens.dp(3), 2,
                )
                // The description is the second and last child of the column.
                Labels.label(summary.description, descriptionStyle, 3, descriptionModifier, false, composer, 384, 16)
                // Closes the column node, so the icon that follows becomes a child of the row, not
                // of the column.
                impl.end(true)
                val trailingIcon = PainterResources.painterResource(R.drawable.ic_delete_plant, composer)
                val palette = (impl.consume(colorsLocal) as AppColors).palette
                // handler must be a () -> Unit in branch 0; it runs when the trailing icon is
                // clicked.
                val clickable = androidx.compose.foundation.a.f(modifierRoot, false, null, handler as () -> Unit, 7)
                val endPadding = Dimens.dp(12)
                // The icon is tinted with palette.iconColor and its modifier wraps the clickable
                // modifier with 24 dp and 14 and 12 dp values.
                Icons.icon(
                    trailingIcon,
                    androidx.compose.foundation.layout.c_2.h(
                        androidx.compose.foundation.layout.a.j(clickable, 0.0F, Dimens.dp(14), endPadding, 0.0F, 9),
                        Dimens.dp(24),
                    ),
                    palette.iconColor, composer, 48, 0,
                )
                // Closes the row node opened at the top of the branch.
                impl.end(true)
            }
            Unit
        }
        1 -> run {
            // p1 is cast but not read; state must be a GardenNativeAdsState, and handler may be
            // null because it is cast to NativeAdState?.
            val scope = p1 as PlantCardData
            val composer = p2 as Composer
            val changed = (p3 as Number).toInt()
            // Class.forName throws ClassNotFoundException if the named class is not on the
            // classpath, and that exception escapes invoke.
            if ((changed and 0x11) == 16 && (composer as ComposerImpl).skipping) {
                composer.skipToGroupEnd()
            } else {
                // MyGardenNative in its compiled form (modifier defaulted).
                Q0.Compiled.call(
                    Class.forName("com.elrino.my_garden.ui.MyGardenNativeViewKt"), "MyGardenNative",
                    null,
                    (state as GardenNativeAdsState).nativeAds,
                    handler as NativeAdState?,
                    composer,
                    0,
                    1,
                )
            }
            Unit
        }
        2 -> run {
            val scope = p1 as ColumnContentScope
            val composer = p2 as Composer
            val changed = (p3 as Number).toInt()
            if ((changed and 0x11) == 16 && (composer as ComposerImpl).skipping) {
                composer.skipToGroupEnd()
            } else {
                // handler must be a BrushFill and state the Modifier that the box modifier is
                // built from.
                val painter = handler as BrushFill
                Boxes.box(androidx.compose.foundation.a.a(state as Modifier, painter, null, 0.0F, 6), composer, 0)
            }
            Unit
        }
        3 -> run {
            val scope = p1 as ColumnContentScope
            val composer = p2 as Composer
            val changed = (p3 as Number).toInt()
            // 16 dp is shared by the outer box and the column spacing below, so changing it moves
            // both at once.
            val spacing = 16
            if ((changed and 0x11) == 16 && (composer as ComposerImpl).skipping) {
                composer.skipToGroupEnd()
            } else {
                val modifierRoot = Unit2
                // Box node
                val padded = androidx.compose.foundation.layout.a.f(modifierRoot, Dimens.dp(spacing))
                val boxPolicy = Boxes.boxMeasurePolicy(Alignments.TOP_START, false)
                val impl = composer as ComposerImpl
                val boxKeyHash = impl.compoundKeyHash
                val boxLocals = impl.currentCompositionLocalMap
                val boxModifier = ModifierMaterializer.materialize(composer, padded)
                val factory = NodeOps.CONSTRUCTOR
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                val setMeasurePolicy = NodeOps.SET_MEASURE_POLICY
                NodeUpdater.set(composer, boxPolicy, setMeasurePolicy)
                val setLocals = NodeOps.SET_COMPOSITION_LOCAL_MAP
                NodeUpdater.set(composer, boxLocals, setLocals)
                val setKeyHash = NodeOps.SET_COMPOSITE_KEY_HASH
                if (impl.inserting || impl.rememberedValue() != boxKeyHash) {
                    KeyHashes.applyCompositeKeyHash(boxKeyHash, impl, boxKeyHash, setKeyHash)
                }
                val setModifier = NodeOps.SET_MODIFIER
                NodeUpdater.set(composer, boxModifier, setModifier)
                val boxScope = androidx.compose.foundation.layout.b.a
                val closeVector = VectorResources.vectorResource(R.drawable.ic_close, composer)
                // The close icon is placed at the top end of the box through the box scope.
                val closeModifier = boxScope.a(modifierRoot, Alignments.TOP_END)
                // Remembered click wrapper around the close handler
                impl.startReplaceGroup(-1694761881)
                val onDismiss = handler as () -> Unit
                // changed compares onDismiss with the value stored for it, so a new lambda
                // instance from the caller forces a new wrapper.
                val dismissChanged = impl.changed(onDismiss)
                var remembered = impl.rememberedValue()
                // A fresh ClickWrapper is built and stored only on first composition, when the
                // slot is EMPTY, or when the handler changed; otherwise the stored one is reused.
                if (dismissChanged || remembered === Slots.EMPTY) {
                    remembered = ClickWrapper(3, onDismiss)
                    impl.updateRememberedValue(remembered)
                }
                val onClose = remembered as () -> Unit
                // Closes the replace group opened for the remember block; end(false) because that
                // group is not a node.
                impl.end(false)
                // The image uses Close as its content description, and clicking it runs the
                // remembered wrapper around handler.
                Images.image(
                    closeVector, "Close", androidx.compose.foundation.a.f(closeModifier, false, null, onClose, 7), null, null,
                    0.0F, null, composer, 48, 120,
                )
                // Column node with title, message and confirm button
                val centerHorizontally = Alignments.CENTER_HORIZONTALLY
                val start = Arrangements.START
                // spacedBy puts 16 dp between the title, message and button, and the column
                // centers them horizontally.
                val spaced = Arrangements.spacedBy(Dimens.dp(spacing))
                val verticalPadding = Dimens.dp(8)
                val columnModifier = androidx.compose.foundation.layout.c_2.d(
                    androidx.compose.foundation.layout.a.g(modifierRoot, Dimens.dp(32), verticalPadding),
                    1.0F,
                )
                // The spaced arrangement replaces the start arrangement read on the line above,
                // which is not used.
                val columnPolicy = ColumnPolicies.columnMeasurePolicy(spaced, centerHorizontally, composer, 48)
                val columnKeyHash = impl.compoundKeyHash
                val columnLocals = impl.currentCompositionLocalMap
                val columnMaterialized = ModifierMaterializer.materialize(composer, columnModifier)
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                NodeUpdater.set(composer, columnPolicy, setMeasurePolicy)
                NodeUpdater.set(composer, columnLocals, setLocals)
                if (impl.inserting || impl.rememberedValue() != columnKeyHash) {
                    KeyHashes.applyCompositeKeyHash(columnKeyHash, impl, columnKeyHash, setKeyHash)
                }
                NodeUpdater.set(composer, columnMaterialized, setModifier)
                // Both strings are read from resources on each recomposition, so they follow the
                // current locale.
                val title = StringResources.stringResource(R.string.remove_plant_confirm_title, composer)
                val typographyLocal = TypographyLocals.LOCAL_TYPOGRAPHY
                val titleStyle = (impl.consume(typographyLocal) as AppTypography).titles.medium
                val colorsLocal = ColorLocals.LOCAL_COLORS
                // TextAlignment(3) is passed to both texts, so title and message share one
                // alignment.
                Texts.text(
                    title, null, (impl.consume(colorsLocal) as AppColors).textPrimary, 0L, null, null, null, 0L, null,
                    TextAlignment(3), 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 65018,
                )
                val message = StringResources.stringResource(R.string.remove_plant_confirm_message, composer)
                val messageStyle = (impl.consume(typographyLocal) as AppTypography).bodies.large
                Texts.text(
                    message, null, (impl.consume(colorsLocal) as AppColors).textSecondary, 0L, null, null, null, 0L, null,
                    TextAlignment(3), 0L, 0, false, 0, 0, null, messageStyle, composer, 0, 0, 65018,
                )
                // Builds a 24 dp rounded shape and button colors from the theme's
                // buttonBackground.
                val buttonShape = RoundedShapes.rounded(Dimens.dp(24))
                val contentPadding = ButtonDefaultValues.CONTENT_PADDING
                val buttonColors = ButtonDefaultValues.buttonColors(
                    (impl.consume(colorsLocal) as AppColors).buttonBackground, 0L, composer, 14,
                )
                val buttonModifier = androidx.compose.foundation.layout.c_2.m(
                    androidx.compose.foundation.layout.c_2.d(modifierRoot, 1.0F),
                )
                val buttonContent = SheetComposables.BUTTON_CONTENT
                // state must be a Function0 in branch 3; it runs when the confirm button is
                // clicked, while handler only dismisses.
                Buttons.button(
                    state as Function0<*>, buttonModifier, false, buttonShape, buttonColors, null, null, null, null,
                    buttonContent, composer, 805306416, 484,
                )
                // The first end closes the column and the second closes the outer box, in reverse
                // of the order they were opened.
                impl.end(true)
                impl.end(true)
            }
            Unit
        }
        4 -> run {
            // This branch has no skip check and always runs, because it must return a Modifier.
            val modifier = p1 as Modifier
            val changeScheme = p2 as Composer
            val changed = (p3 as Number).toInt()
            val impl = changeScheme as ComposerImpl
            // Opens an outer replace group; the inner one opened next holds only the remembered
            // click wrapper.
            impl.startReplaceGroup(-1909404511)
            val modifierRoot = Unit2
            impl.startReplaceGroup(-213790220)
            val onClick = handler as () -> Unit
            val clickChanged = impl.changed(onClick)
            var remembered = impl.rememberedValue()
            // Same remember rule as the close button: reuse the stored wrapper unless the handler
            // changed or the slot is EMPTY.
            if (clickChanged || remembered === Slots.EMPTY) {
                remembered = ClickWrapper(4, onClick)
                impl.updateRememberedValue(remembered)
            }
            val wrapped = remembered as () -> Unit
            impl.end(false)
            // Appends a click modifier to the given modifier, using state as its InteractionSource
            // and the remembered wrapper as the action.
            val result = modifier.then(
                androidx.compose.foundation.a.e(
                    modifierRoot,
                    state as InteractionSource,
                    null,
                    false,
                    null,
                    wrapped,
                    28,
                ),
            )
            // Closes the outer replace group; both groups must close before result is returned or
            // the slot table stays unbalanced.
            impl.end(false)
            result
        }
        else -> run {
            val scope = p1 as ColumnContentScope
            val composer = p2 as Composer
            val changed = (p3 as Number).toInt()
            val spacing = 16
            // Builds the sheet body: an outer column, a scrolling inner column, the caller's
            // content, a bordered label and a final spacer.
            if ((changed and 0x11) == 16 && (composer as ComposerImpl).skipping) {
                composer.skipToGroupEnd()
            } else {
                val modifierRoot = Unit2
                val fullWidth = androidx.compose.foundation.layout.c_2.d(modifierRoot, 1.0F)
                val configurationLocal = AndroidCompositionLocals_androidKt.a
                // The height bound is derived from Configuration.screenHeightDp; for a 900 dp tall
                // screen the value is 900 times 2 over 3, which is 600 dp.
                val impl = composer as ComposerImpl
                // Sheet limited to two thirds of the screen height
                val sheetHeight = androidx.compose.foundation.layout.c_2.f(
                    fullWidth, Float.NaN,
                    Dimens.dp((impl.consume(configurationLocal) as Configuration).screenHeightDp) * 2 / 3,
                )
                val colorsLocal = ColorLocals.LOCAL_COLORS
                val palette = (impl.consume(colorsLocal) as AppColors).palette
                val rectangle = Shapes.RECTANGLE
                // The sheet is painted with palette.surfaceColor in a plain rectangle, behind the
                // height-bounded modifier.
                val sheetBackground = androidx.compose.foundation.a.b(sheetHeight, palette.surfaceColor, rectangle)
                val top = Arrangements.TOP
                val start = Alignments.START
                // Outer column node
                val outerPolicy = ColumnPolicies.columnMeasurePolicy(top, start, impl, 0)
                // The outer column follows the same node sequence as the other branches, with top
                // and start placement.
                val outerKeyHash = impl.compoundKeyHash
                val outerLocals = impl.currentCompositionLocalMap
                val outerModifier = ModifierMaterializer.materialize(impl, sheetBackground)
                val factory = NodeOps.CONSTRUCTOR
                // Opens the outer column node; it stays open until the last end(true) of the
                // branch.
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                val setMeasurePolicy = NodeOps.SET_MEASURE_POLICY
                NodeUpdater.set(impl, outerPolicy, setMeasurePolicy)
                val setLocals = NodeOps.SET_COMPOSITION_LOCAL_MAP
                NodeUpdater.set(impl, outerLocals, setLocals)
                val setKeyHash = NodeOps.SET_COMPOSITE_KEY_HASH
                if (impl.inserting || impl.rememberedValue() != outerKeyHash) {
                    KeyHashes.applyCompositeKeyHash(outerKeyHash, impl, outerKeyHash, setKeyHash)
                }
                val setModifier = NodeOps.SET_MODIFIER
                NodeUpdater.set(impl, outerModifier, setModifier)
                // Scrollable inner column node
                val scrollArea = androidx.compose.foundation.a.b(
                    Scrolling.verticalScroll(
                        androidx.compose.foundation.layout.a.h(
                            androidx.compose.foundation.layout.c_2.d(modifierRoot, 1.0F), Dimens.dp(spacing), 0.0F, 2,
                        ),
                        Scrolling.rememberScrollState(impl),
                    ),
                    (impl.consume(colorsLocal) as AppColors).palette.surfaceColor, rectangle,
                )
                // The inner column is the only child of the outer column, so all of the sheet
                // content scrolls together.
                val innerPolicy = ColumnPolicies.columnMeasurePolicy(top, start, impl, 0)
                val innerKeyHash = impl.compoundKeyHash
                val innerLocals = impl.currentCompositionLocalMap
                val innerModifier = ModifierMaterializer.materialize(impl, scrollArea)
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                NodeUpdater.set(impl, innerPolicy, setMeasurePolicy)
                NodeUpdater.set(impl, innerLocals, setLocals)
                if (impl.inserting || impl.rememberedValue() != innerKeyHash) {
                    KeyHashes.applyCompositeKeyHash(innerKeyHash, impl, innerKeyHash, setKeyHash)
                }
                // Right after this modifier write, state is invoked as ComposableContent, so the
                // caller's content is the first child of the inner column.
                NodeUpdater.set(impl, innerModifier, setModifier)
                (state as ComposableContent).invoke(impl, 0)
                val labelModifier = androidx.compose.foundation.layout.a.h(
                    androidx.compose.foundation.layout.c_2.d(modifierRoot, 1.0F), 0.0F, Dimens.dp(spacing), 1,
                )
                val labelShape = RoundedShapes.rounded(Dimens.dp(12))
                val borderWidth = Dimens.dp(1)
                // The border uses the palette's outline color at 0.12 alpha and 1 dp width.
                val border = com.facebook.applinks.b.a(
                    Colors.withAlpha((impl.consume(PaletteLocals.LOCAL_PALETTE) as ColorPalette).outlineColor, 0.12F),
                    borderWidth,
                )
                val surfacePalette = (impl.consume(colorsLocal) as AppColors).palette
                // handler is cast to String?, so null passes the cast and is handed to
                // LabelLambda; the lambda is remembered under a fixed key.
                val labelContent = ComposableLambdas.remember(134376502, LabelLambda(handler as String?, 1), impl)
                // The surface gets the 12 dp rounded shape, the surface color and the border, and
                // renders the remembered label content.
                Surfaces.surface(
                    labelModifier, labelShape, surfacePalette.surfaceColor, 0L, 0.0F, 0.0F, border, labelContent, impl,
                    12582912, 56,
                )
                // The spacer after the surface is the last child of the inner column.
                Spacers.spacer(impl, androidx.compose.foundation.layout.c_2.e(modifierRoot, Dimens.dp(spacing)))
                // Closes the inner scrolling column and then the outer sheet column, in reverse of
                // the order they were opened.
                impl.end(true)
                impl.end(true)
            }
            Unit
        }
    }
}
