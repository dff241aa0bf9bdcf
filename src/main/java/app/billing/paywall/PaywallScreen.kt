/*
 * Builds the paywall's Compose pieces and the package data they show. paywallPackages turns the
 * billing manager's purchase items into PaywallPackage rows, naming each by the period the paywall
 * config gives its product id and pricing it from loaded product details. PaywallLayoutBody lays
 * those out in a row and marks the one whose id matches the view model's package state. The layout
 * reaches its parts through PaywallUtils calls that pass a Composer and a changed mask, and
 * colours travel as Longs holding a Color's bits, turned back with toULong.
 */
package app.billing.paywall

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import app.billing2.BillingManager
import com.elrino.billing.model.VslPayWallConfig
import app.setup.GradientLambda
import billing.BillingActionLambda
import billing.VslBillingViewModel
import com.elrino.elvomex.R
import items.ListEntry

/** The paywall's texts and colours (the compiled composables take colours as their Long form). */
internal object PaywallStyle {
    /**
     * Color.value is a ULong; toLong keeps the same bits, so Color(text.toULong()) gives back the
     * same colour.
     */
    val text: Long = Color(0xFF1B1B1B).value.toLong()
    val accent: Long = Color(0xFF2E7D32).value.toLong()
    val muted: Long = Color(0xFF757575).value.toLong()
    const val IMAGE = "img_paywall"
}

/** One offered package: the purchase item of [id] and [type], shown with its period and price. */
internal class PaywallPackage(val id: String, val type: Int, val title: String, val unit: String, val price: String) : ListEntry {
    override val key: Any get() = id
}

/**
 * The billing manager's purchase items as packages: each named by its period in the paywall [config] (weekly ...
 * lifetime; the product id when the config does not name it), priced from its loaded product details.
 */
internal fun paywallPackages(context: Context, config: VslPayWallConfig?): List<PaywallPackage> {
    // Only items in manager.purchaseItems become packages; periods the config names for other ids
    // are ignored.
    val manager = BillingManager.getInstance()
    val packages = config?.packages
    // Maps product id to a pair of title and unit string resources. A period whose package or id
    // is null is dropped, and if two periods share an id, the later one wins in toMap.
    val periods = listOfNotNull(
        packages?.weekly?.idPackage?.let { it to (R.string.billing_weekly to R.string.billing_per_week) },
        packages?.monthly?.idPackage?.let { it to (R.string.billing_monthly to R.string.billing_per_month) },
        packages?.quarterly?.idPackage?.let { it to (R.string.billing_quarterly to R.string.billing_per_quarter) },
        packages?.yearly?.idPackage?.let { it to (R.string.billing_yearly to R.string.billing_per_year) },
        packages?.lifetime?.idPackage?.let { it to (R.string.billing_lifetime to R.string.billing_once) },
    ).toMap()
    return manager.purchaseItems.map { item ->
        val period = periods[item.id]
        // One-time products are priced from their in-app details; other types go through
        // getPriceSub.
        val price = if (BillingManager.isInAppType(item.type)) {
            // Empty until that product's details have loaded, so the card then shows no price.
            manager.inAppDetailsById[item.id]?.oneTimePurchaseOfferDetails?.formattedPrice.orEmpty()
        } else {
            manager.getPriceSub(item.id)
        }
        // With no period for the id, the title falls back to the product id and the unit is empty,
        // which PackageCardBody then hides.
        PaywallPackage(
            item.id, item.type, period?.let { context.getString(it.first) } ?: item.id,
            period?.let { context.getString(it.second) }.orEmpty(), price,
        )
    }
}

/** A drawable of the paywall by its resource name (0: none). */
internal fun paywallDrawable(context: Context, name: String): Int =
    context.resources.getIdentifier(name, "drawable", context.packageName)

/** A DpSize in its compiled form (width's bits high, height's low). */
internal fun packed(size: DpSize): Long = (size.width.value.toRawBits().toLong() shl 32) or (size.height.value.toRawBits().toLong() and 0xFFFFFFFFL)

/**
 * Runs content in the given composer with 0 as its changed mask, so code holding a Composer, such
 * as a restart group body, can emit this UI.
 */
@Suppress("UNCHECKED_CAST")
internal fun compose(composer: Composer, content: @Composable () -> Unit) = (content as Function2<Composer, Int, Any?>).invoke(composer, 0)

/** The background picture [image], fading into [overlay] from 40% of its height down; the close button while [enabled]. */
@Composable
internal fun ImageBackgroundBody(image: String, overlay: Long, modifier: Modifier, onClose: BillingActionLambda, enabled: Boolean) {
    val context = LocalContext.current
    // The fade ends in the overlay colour, turned back from its Long bits.
    val fade = GradientLambda(listOf(Color.Transparent, Color(overlay.toULong())), 0)
    Box(modifier) {
        val id = paywallDrawable(context, image)
        // getIdentifier returns 0 when no drawable has that name; the picture is then skipped and
        // only the close button can show.
        if (id != 0) {
            Image(painterResource(id), null, Modifier.fillMaxSize().drawWithContent { fade(this) }, contentScale = ContentScale.Crop)
        }
        // While enabled is false, the paywall has no close button.
        if (enabled) {
            IconButton(onClick = onClose, modifier = Modifier.align(Alignment.TopEnd).padding(8.dp)) {
                Icon(painterResource(R.drawable.ic_paywall_close), stringResource(R.string.billing_close))
            }
        }
    }
}

/** The offer's picture [image] at [size]. */
@Composable
internal fun BillingImageBody(image: String, size: Long) {
    val context = LocalContext.current
    val id = paywallDrawable(context, image)
    // The Long splits into two Float bit patterns: the high 32 bits are the width and the low 32
    // bits are the height. PaywallLayoutBody passes packed(DpSize(120.dp, 120.dp)), so both halves
    // hold 120f and the picture draws 120 by 120 dp.
    if (id != 0) Image(painterResource(id), null, Modifier.size(Dp(Float.fromBits((size ushr 32).toInt())), Dp(Float.fromBits(size.toInt()))))
}

/** The offer: picture, title, benefits, the packages side by side (one selected) and the continue section. */
@Composable
internal fun PaywallLayoutBody(
    onContinue: BillingActionLambda, onContinueWithAd: BillingActionLambda, onOpenTerms: BillingActionLambda,
    onOpenPolicy: BillingActionLambda, viewModel: VslBillingViewModel, modifier: Modifier,
) {
    val context = LocalContext.current
    // Collected as state, so a change in the selected package recomposes the cards and moves the
    // border.
    val selected by viewModel.packageStateView.collectAsState()
    // Recomputed on each recomposition, with viewModel.d.e as the paywall config, so prices appear
    // once product details have loaded and the screen recomposes.
    val packages = paywallPackages(context, viewModel.d.e)
    Column(modifier, horizontalAlignment = Alignment.CenterHorizontally) {
        PaywallUtils.billingImage(PaywallStyle.IMAGE, packed(DpSize(120.dp, 120.dp)), currentComposer, 0)
        Text(stringResource(R.string.billing_title), style = MaterialTheme.typography.headlineMedium, color = Color(PaywallStyle.text.toULong()))
        PaywallUtils.benefitList(context.resources.getStringArray(R.array.billing_benefits).toList(), PaywallStyle.text,
            Modifier.padding(vertical = 16.dp), currentComposer, 0)
        // The empty-list text shows above a row that stays in the layout with no cards.
        if (packages.isEmpty()) Text(stringResource(R.string.billing_no_package), color = Color(PaywallStyle.muted.toULong()))
        LazyRow(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // Items are keyed through GradientLambda built over the package list with kind 1.
            items(packages.size, key = GradientLambda(packages, 1)) { index ->
                val item = packages[index]
                // Selection is by product id alone. A tap passes both type and id to
                // updatePackage, and the border follows once the collected state carries that id.
                val isSelected = item.id == selected.packageId
                // No label and an empty old price are passed, so the cards show neither a label
                // nor a struck-through price.
                PaywallUtils.packageCard(
                    { viewModel.updatePackage(item.type, item.id) }, isSelected, index, item.title, item.unit, PaywallStyle.text,
                    null, PaywallStyle.accent, PaywallStyle.accent, item.price, "",
                    if (isSelected) Modifier.border(2.dp, Color(PaywallStyle.accent.toULong()), RoundedCornerShape(12.dp)) else Modifier,
                    currentComposer, 0, 0,
                )
            }
        }
        PaywallUtils.continueSection(0, currentComposer, onContinue, onContinueWithAd, onOpenTerms, onOpenPolicy, viewModel,
            Modifier.fillMaxWidth())
    }
}

/**
 * Continue (the selected package's purchase), the last purchase attempt's result once continue was tapped, continue with
 * ads (leave the paywall), and the terms and policy links.
 */
@Composable
internal fun ContinueSectionBody(
    onContinue: BillingActionLambda, onContinueWithAd: BillingActionLambda, onOpenTerms: BillingActionLambda,
    onOpenPolicy: BillingActionLambda, viewModel: VslBillingViewModel, modifier: Modifier,
) {
    val purchase by viewModel.purchaseStateView.collectAsState()
    Column(modifier.padding(vertical = 12.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        PaywallUtils.continueButton(stringResource(R.string.billing_continue), PaywallStyle.accent, Modifier.fillMaxWidth(), onContinue,
            currentComposer, 0)
        // A null isContinueClick counts as not clicked, so the result text shows only after
        // continue was tapped and the message is non-empty.
        if (purchase.isContinueClick == true && purchase.messageResult.isNotEmpty()) {
            Text(purchase.messageResult, color = Color(PaywallStyle.muted.toULong()))
        }
        TextButton(onClick = onContinueWithAd) { Text(stringResource(R.string.billing_continue_with_ads)) }
        Row(horizontalArrangement = Arrangement.spacedBy(16.dp)) {
            TextButton(onClick = onOpenTerms) { Text(stringResource(R.string.billing_terms)) }
            TextButton(onClick = onOpenPolicy) { Text(stringResource(R.string.billing_policy)) }
        }
    }
}

/** The continue button: [text] on [color]. */
@Composable
internal fun ContinueButtonBody(text: String, color: Long, modifier: Modifier, onContinue: BillingActionLambda) {
    // Only the container colour is set; the content colour is whatever ButtonDefaults gives.
    Button(onClick = onContinue, modifier = modifier, colors = ButtonDefaults.buttonColors(containerColor = Color(color.toULong()))) {
        Text(text)
    }
}

/** The benefits, one row each. */
@Composable
internal fun BenefitListBody(benefits: List<String>, color: Long, modifier: Modifier) {
    Column(modifier, verticalArrangement = Arrangement.spacedBy(8.dp)) {
        // Each benefit gets a plain Modifier, so the spacing comes only from the column's 8 dp
        // arrangement.
        benefits.forEach { PaywallUtils.benefitItem(it, color, Modifier, currentComposer, 0) }
    }
}

/** One benefit: a check mark and its [text] in [color]. */
@Composable
internal fun BenefitItemBody(text: String, color: Long, modifier: Modifier) {
    Row(modifier, verticalAlignment = Alignment.CenterVertically) {
        // The check mark is always tinted with the accent colour; color applies only to the text.
        Icon(painterResource(R.drawable.ic_paywall_check), null, Modifier.size(20.dp), tint = Color(PaywallStyle.accent.toULong()))
        Spacer(Modifier.size(8.dp))
        Text(text, color = Color(color.toULong()))
    }
}

/** One package: its period and unit, an optional [label], its price (and the crossed-out old price); a tap selects it. */
@Composable
internal fun PackageCardBody(
    onPackageSelected: () -> Unit, isSelected: Boolean, titlePackage: String, unitPackage: String, titleColor: Long, label: String?,
    labelColor: Long, priceColor: Long, currentPrice: String, oldPrice: String, modifier: Modifier,
) {
    // The fixed 150 dp width comes first and the caller's modifier follows, so a selection border
    // wraps the coloured card. Padding comes last, so the 16 dp inset lies inside the tappable,
    // coloured area.
    Row(
        Modifier.width(150.dp).then(modifier).background(Color(if (isSelected) 0xFFE8F5E9 else 0xFFF5F5F5), RoundedCornerShape(12.dp))
            .clickable(onClick = onPackageSelected).padding(16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The weight lets the title column take the width the price column leaves.
        Column(Modifier.weight(1f)) {
            Text(titlePackage, color = Color(titleColor.toULong()))
            if (unitPackage.isNotEmpty()) Text(unitPackage, color = Color(PaywallStyle.muted.toULong()))
            if (label != null) Text(label, color = Color(labelColor.toULong()))
        }
        Column(horizontalAlignment = Alignment.End) {
            // An empty price, as when product details have not loaded, leaves the price column
            // blank instead of showing an empty line.
            if (currentPrice.isNotEmpty()) Text(currentPrice, color = Color(priceColor.toULong()))
            if (oldPrice.isNotEmpty()) Text(oldPrice, color = Color(PaywallStyle.muted.toULong()), textDecoration = TextDecoration.LineThrough)
        }
    }
}
