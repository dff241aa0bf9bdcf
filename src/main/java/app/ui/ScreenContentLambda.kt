/*
 * Packs eight composable bodies into one two-argument function object, chosen by kind, each taking
 * a composer and a change mask and using target as its data or callback. Every branch first tests
 * whether the mask and the composer allow skipping, and otherwise emits its content. The content
 * is a tools screen, a chatbot card, a plant info column, an icon-and-text item, activity content,
 * an icon, a back button or a top bar. Layout nodes are built by hand with one fixed start,
 * create-or-reuse, update and end sequence. Text styles and colors come from typography and color
 * locals.
 */
package app.ui

import Q0.*
import app.R
import theme.*
import actions.ActionLambda
import app.main.EdgeToEdgeActivity
import billing.StyleConfigs
import buttons.ButtonStyle
import com.elrino.billing.model.VslStyleConfig
import com.elrino.billing.ui.tools.VslToolsActivity
import app.ui.diagnosis.DiagnosisComposables
import plant.detail.PlantDetailFeatureDiagnosisInfo as PlantDetailDiagnosisInfo
import graphics.ColorValues
import graphics.ShapeDefaults
import images.Images
import items.Item
import layout.Arrangement
import layout.InsetsHolder
import layout.InsetsHolders
import layout.InsetsPadding
import layout.Layout2
import layout.Padding
import layout.RowLayout
import layout.Spacers
import material.Icons
import material.Texts
import app.navigation.NavActionLambda
import app.navigation.SettingOrResultAction
import nodes.NodeOps
import app.onboarding.OnboardingCallback
import outlined.KeyHashes
import androidx.compose.ui.graphics.painter.Painter
import rows.InfoRows
import runtime.Composer
import runtime.ComposerImpl
import runtime.Composers
import runtime.Updaters
import app.apk.signing.ApkSignatureVerifier
import shape.CornerSpec
import shape.RoundedShape
import shape.Shapes
import textalign.TextAlign
import theme.ColorLocals
import theme.Colors
import theme.Dimens
import theme.Typography
import theme.TypographyLocals
import tools.ToolsCallback
import topbar.TopBarStyle
import ui.Alignment
import ui.ComposeLocals
import ui.Materializer
import viewmodels.ToolsViewModel
import widgets.ThemeButtons

/**
 * target is cast to a different type in each kind, so a mismatched target fails with
 * ClassCastException only when invoke runs. Kind 7, and any kind below 0 or above 6, reaches the
 * top-bar branch.
 */
class ScreenContentLambda(@JvmField val target: Any?, @JvmField val kind: Int) : Function2<Any?, Any?, Any?> {

    /**
     * p1 must be the Composer and p2 a Number holding the change mask, and every branch returns
     * Unit.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Shared starting modifier that every branch passes into its layout, spacer and image
        // calls.
        val modifier = ComposeLocals.empty
        val target = this.target
        when (kind) {
            0 -> {
                val composer = p1 as Composer
                // Skip test. With mask 0xb, p2 = 6 gives 6 and 0xb = 2, so the body is skipped
                // when the composer reports skipping. p2 = 10 gives 10 and 0xb = 10, so it always
                // composes. The branches using mask 3 would skip for 10, since 10 and 3 = 2.
                if (((p2 as Number).toInt() and 0xb) == 2 && (composer as ComposerImpl).skipping()) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    val modifier2 = ComposeLocals.empty
                    // The style config is rebuilt from StyleConfigs.current on every composition
                    // that is not skipped.
                    val config: VslStyleConfig = StyleConfigs.current.toStyleConfigMap()
                    val activity = target as VslToolsActivity
                    // The view model comes from the activity's c.value cast to ToolsViewModel. The
                    // callbacks are new objects each time this runs, and only the
                    // OnboardingCallback holds the activity.
                    ApkSignatureVerifier.toolsScreen(
                        modifier2, activity.c.value as ToolsViewModel, config, ToolsCallback(1), ToolsCallback(2),
                        ActionLambda(3), ActionLambda(4), OnboardingCallback(activity, 1), composer, 14380102
                    )
                }
                return Unit
            }
            1 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && (composer as ComposerImpl).skipping()) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    val fillWidth = androidx.compose.foundation.layout.c_2.d(modifier, 1.0f)
                    val vertical = Dimens.dp(24)
                    val padded = androidx.compose.foundation.layout.a.g(fillWidth, Dimens.dp(32), vertical)
                    val rowPolicy = RowLayout.rowMeasurePolicy(Arrangement.horizontalOrVertical, Alignment.centerVertically, composer, 54)
                    val impl = composer as ComposerImpl
                    // Row node
                    val rowKeyHash = impl.compoundKeyHash
                    val rowLocals = impl.currentLocals()
                    val rowModifier = Materializer.materialize(composer, padded)
                    val factory = NodeOps.factory
                    // Opens the row node. When inserting, a new node is created from
                    // NodeOps.factory; otherwise the existing one is reused. The updates that
                    // follow write policy, locals, key hash and modifier into it, and it stays
                    // open until the last end(true) in this branch.
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(factory)
                    } else {
                        impl.useNode()
                    }
                    val setMeasurePolicy = NodeOps.setMeasurePolicy
                    Updaters.update(composer, rowPolicy, setMeasurePolicy)
                    val setLocals = NodeOps.setLocals
                    Updaters.update(composer, rowLocals, setLocals)
                    val setKeyHash = NodeOps.setKeyHash
                    // The key hash setter runs only on insertion or when the remembered value
                    // differs from compoundKeyHash, so an unchanged key on recomposition writes
                    // nothing.
                    if (impl.inserting || impl.rememberedValue() != rowKeyHash) {
                        KeyHashes.apply(rowKeyHash, impl, rowKeyHash, setKeyHash)
                    }
                    val setModifier = NodeOps.setModifier
                    Updaters.update(composer, rowModifier, setModifier)
                    // Column node inside the row
                    val columnPolicy = Layout2.columnMeasurePolicy(Arrangement.top, Alignment.start, composer, 0)
                    val columnKeyHash = impl.compoundKeyHash
                    val columnLocals = impl.currentLocals()
                    // The column gets the bare base modifier; only the row carries the modifier
                    // built above.
                    val columnModifier = Materializer.materialize(composer, modifier)
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(factory)
                    } else {
                        impl.useNode()
                    }
                    Updaters.update(composer, columnPolicy, setMeasurePolicy)
                    Updaters.update(composer, columnLocals, setLocals)
                    if (impl.inserting || impl.rememberedValue() != columnKeyHash) {
                        KeyHashes.apply(columnKeyHash, impl, columnKeyHash, setKeyHash)
                    }
                    Updaters.update(composer, columnModifier, setModifier)
                    val title = DiagnosisComposables.string(R.string.chatbot_card_title, composer)
                    val typographyLocal = TypographyLocals.local
                    // The title uses the headline bold style and textPrimary from the composer's
                    // locals; the subtitle below uses label regular with the same color.
                    val titleStyle = (impl.consume(typographyLocal) as Typography).headline.bold
                    val colorsLocal = ColorLocals.local
                    Texts.text(
                        title, null, (impl.consume(colorsLocal) as Colors).textPrimary, 0L, null, null, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 65530
                    )
                    Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.e(modifier, Dimens.dp(4)))
                    val subtitle = DiagnosisComposables.string(R.string.chatbot_card_subtitle, composer)
                    val subtitleStyle = (impl.consume(typographyLocal) as Typography).label.regular
                    val subtitleColor = (impl.consume(colorsLocal) as Colors).textPrimary
                    Texts.text(
                        subtitle,
                        androidx.compose.foundation.a.c(
                            androidx.compose.foundation.layout.c_2.k(modifier, Dimens.dp(200)), 300, 0, 60
                        ),
                        subtitleColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, subtitleStyle, composer,
                        0, 3072, 57336
                    )
                    Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.e(modifier, Dimens.dp(16)))
                    val action = DiagnosisComposables.string(R.string.chatbot_card_action, composer)
                    val actionStyle = (impl.consume(typographyLocal) as Typography).body.bold
                    val actionColor = ColorValues.white
                    val wrapped = androidx.compose.foundation.layout.c_2.n(modifier)
                    val accent = (impl.consume(colorsLocal) as Colors).accent
                    val rounded = Shapes.rounded
                    // Two separate CornerSpec instances are built: one for the background shape
                    // and one for the shape passed to q. Each RoundedShape uses its spec for all
                    // four corners.
                    val corner = CornerSpec()
                    val background = androidx.compose.foundation.a.c(
                        androidx.compose.foundation.a.b(wrapped, accent, RoundedShape(corner, corner, corner, corner)),
                        300, 0, 60
                    )
                    val corner2 = CornerSpec()
                    val clipped = com.facebook.appevents.l_2.q(background, RoundedShape(corner2, corner2, corner2, corner2))
                    // The replace group brackets only the remember step and is closed by
                    // end(false) before the action text is emitted.
                    impl.startReplaceGroup(-1422281528)
                    // target must be a zero-argument function in this kind; any other type throws
                    // ClassCastException.
                    val navAction = target as () -> Unit
                    val changed = impl.changed(navAction)
                    var remembered = impl.rememberedValue()
                    // OnboardingCallback(navAction, 27) is created on first composition, when the
                    // slot equals Composers.empty, or when changed reports a different navAction.
                    // Otherwise the stored instance is reused, so the click handler keeps its
                    // identity across recompositions.
                    if (changed || remembered === Composers.empty) {
                        remembered = OnboardingCallback(navAction, 27)
                        impl.updateRememberedValue(remembered)
                    }
                    val onClick = remembered as Function0<Unit>
                    impl.end(false)
                    Texts.text(
                        action,
                        androidx.compose.foundation.layout.a.g(
                            androidx.compose.foundation.a.f(clipped, false, null, onClick, 7), Dimens.dp(16), Dimens.dp(8)
                        ),
                        actionColor, 0L, null, null, null, 0L, null, TextAlign(3), 0L, 0, false, 1, 0, null, actionStyle,
                        composer, 384, 3072, 56824
                    )
                    // Closes the column; the image that follows is emitted into the row after the
                    // column.
                    impl.end(true)
                    Images.image(
                        ApkSignatureVerifier.painter(R.drawable.img_chatbot, composer), "img_chatbot",
                        androidx.compose.foundation.layout.a.f(
                            androidx.compose.foundation.a.b(
                                androidx.compose.foundation.layout.c_2.h(modifier, Dimens.dp(100)),
                                (impl.consume(colorsLocal) as Colors).accent, Shapes.rounded
                            ),
                            Dimens.dp(14)
                        ),
                        null, null, 0.0f, null, composer, 48, 120
                    )
                    // Closes the row opened at the top of this branch. Together with the earlier
                    // end(true), this matches the two startReusableNode calls.
                    impl.end(true)
                }
                return Unit
            }
            2 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && (composer as ComposerImpl).skipping()) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    // This kind builds a single column whose one end(true) closes it after the
                    // three info rows.
                    val padded = androidx.compose.foundation.layout.a.g(modifier, Dimens.dp(16), Dimens.dp(24))
                    val columnPolicy = Layout2.columnMeasurePolicy(Arrangement.top, Alignment.start, composer, 0)
                    val impl = composer as ComposerImpl
                    // Column node
                    val keyHash = impl.compoundKeyHash
                    val locals = impl.currentLocals()
                    val materialized = Materializer.materialize(composer, padded)
                    val factory = NodeOps.factory
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(factory)
                    } else {
                        impl.useNode()
                    }
                    Updaters.update(composer, columnPolicy, NodeOps.setMeasurePolicy)
                    Updaters.update(composer, locals, NodeOps.setLocals)
                    val setKeyHash = NodeOps.setKeyHash
                    if (impl.inserting || impl.rememberedValue() != keyHash) {
                        KeyHashes.apply(keyHash, impl, keyHash, setKeyHash)
                    }
                    Updaters.update(composer, materialized, NodeOps.setModifier)
                    // Each info row pairs a label resolved from a resource id with one field of
                    // the target, which must be a PlantDetailDiagnosisInfo: name, commonName and
                    // scienceName, in that order.
                    val nameLabel = DiagnosisComposables.string(2131952521, composer)
                    val info = target as PlantDetailDiagnosisInfo
                    InfoRows.infoRow(nameLabel, info.name, null, composer, 0)
                    InfoRows.infoRow(DiagnosisComposables.string(2131952518, composer), info.commonName, null, composer, 0)
                    InfoRows.infoRow(DiagnosisComposables.string(2131952538, composer), info.scienceName, null, composer, 0)
                    impl.end(true)
                }
                return Unit
            }
            3 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && (composer as ComposerImpl).skipping()) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    val padded = androidx.compose.foundation.layout.a.h(
                        androidx.compose.foundation.layout.c_2.d(modifier, 1.0f), 0.0f, Dimens.dp(8), 1
                    )
                    val colorsLocal = ColorLocals.local
                    val impl = composer as ComposerImpl
                    // The row background is the scheme's background color on a rectangle shape;
                    // the title and description below use scheme.onBackground.
                    val scheme = (impl.consume(colorsLocal) as Colors).scheme
                    val rectangle = ShapeDefaults.rectangle
                    val background = androidx.compose.foundation.a.b(padded, scheme.background, rectangle)
                    val centerVertically = Alignment.centerVertically
                    val rowPolicy = RowLayout.rowMeasurePolicy(Arrangement.start, centerVertically, impl, 48)
                    // Row node
                    val rowKeyHash = impl.compoundKeyHash
                    val rowLocals = impl.currentLocals()
                    val rowModifier = Materializer.materialize(impl, background)
                    val factory = NodeOps.factory
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(factory)
                    } else {
                        impl.useNode()
                    }
                    val setMeasurePolicy = NodeOps.setMeasurePolicy
                    Updaters.update(impl, rowPolicy, setMeasurePolicy)
                    val setLocals = NodeOps.setLocals
                    Updaters.update(impl, rowLocals, setLocals)
                    val setKeyHash = NodeOps.setKeyHash
                    if (impl.inserting || impl.rememberedValue() != rowKeyHash) {
                        KeyHashes.apply(rowKeyHash, impl, rowKeyHash, setKeyHash)
                    }
                    val setModifier = NodeOps.setModifier
                    Updaters.update(impl, rowModifier, setModifier)
                    // target must be an Item; its iconRes, titleRes and description drive the
                    // icon, title and description text.
                    val item = target as Item
                    // The icon and a 16 dp spacer are emitted before the column opens, so they
                    // come first inside the row.
                    Images.image(ApkSignatureVerifier.painter(item.iconRes, impl), null, null, null, null, 0.0f, null, impl, 48, 124)
                    Spacers.spacer(impl, androidx.compose.foundation.layout.c_2.k(modifier, Dimens.dp(16)))
                    // Column node inside the row
                    val columnPolicy = Layout2.columnMeasurePolicy(Arrangement.horizontalOrVertical, Alignment.start, impl, 6)
                    val columnKeyHash = impl.compoundKeyHash
                    val columnLocals = impl.currentLocals()
                    val columnModifier = Materializer.materialize(impl, modifier)
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(factory)
                    } else {
                        impl.useNode()
                    }
                    Updaters.update(impl, columnPolicy, setMeasurePolicy)
                    Updaters.update(impl, columnLocals, setLocals)
                    if (impl.inserting || impl.rememberedValue() != columnKeyHash) {
                        KeyHashes.apply(columnKeyHash, impl, columnKeyHash, setKeyHash)
                    }
                    Updaters.update(impl, columnModifier, setModifier)
                    val title = DiagnosisComposables.string(item.titleRes, impl)
                    val typographyLocal = TypographyLocals.local
                    val titleStyle = (impl.consume(typographyLocal) as Typography).title.bold
                    Texts.text(
                        title, null, (impl.consume(colorsLocal) as Colors).scheme.onBackground, 0L, null, null, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, titleStyle, impl, 0, 0, 65530
                    )
                    Spacers.spacer(impl, androidx.compose.foundation.layout.c_2.e(modifier, Dimens.dp(5)))
                    val descriptionStyle = (impl.consume(typographyLocal) as Typography).body.regular
                    val scheme2 = (impl.consume(colorsLocal) as Colors).scheme
                    Texts.text(
                        item.description, null, scheme2.onBackground, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                        0, 0, null, descriptionStyle, impl, 0, 0, 65530
                    )
                    // The first end closes the column and the second closes the row; the count
                    // must match the two startReusableNode calls in this branch.
                    impl.end(true)
                    impl.end(true)
                }
                return Unit
            }
            4 -> {
                val composer = p1 as Composer
                // Uses the same 0xb mask as kind 0; when not skipped it only hands the composer to
                // the activity's screenContent with the literal 8.
                if (((p2 as Number).toInt() and 0xb) == 2 && (composer as ComposerImpl).skipping()) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    (target as EdgeToEdgeActivity).screenContent(8, composer)
                }
                return Unit
            }
            5 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && (composer as ComposerImpl).skipping()) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    // target must be a Painter; nothing else is configured here.
                    Icons.icon(target as Painter, null, null, 0L, composer, 48, 12)
                }
                return Unit
            }
            6 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && (composer as ComposerImpl).skipping()) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    // The label, BackTitleButton style and painter are fixed; only the click
                    // handler comes from target, which must be a Function0<Unit>.
                    val label = DiagnosisComposables.string(2131952438, composer)
                    val style = ButtonStyle.BackTitleButton
                    val painter = ApkSignatureVerifier.painter(2131231172, composer)
                    ThemeButtons.themeButton(
                        label, target as Function0<Unit>, style, painter, null, null, null, null, null, composer, 384
                    )
                }
                return Unit
            }
            else -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && (composer as ComposerImpl).skipping()) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    val title = DiagnosisComposables.string(2131952572, composer)
                    val style = TopBarStyle.BackTitle
                    val padded = com.facebook.applinks.b.D(modifier, Dimens.dp(4), null, 30)
                    val viewMap = InsetsHolder.viewMap
                    val holder = InsetsHolders.current(composer)
                    // The insets padding combines holder.barInsets from InsetsHolders.current with
                    // 16 and is applied on top of the modifier returned by b.D.
                    val insetsModifier = InsetsPadding.windowInsetsPadding(padded, Padding(holder.barInsets, 16))
                    // target must be a SettingOrResultAction, and the same object fills two
                    // separate parameters of topBar.
                    val action = target as SettingOrResultAction
                    DiagnosisComposables.topBar(
                        title, action, style, null, null, null, null, 0L, insetsModifier, action, null, composer,
                        384, 0, 1272
                    )
                }
                return Unit
            }
        }
    }
}
