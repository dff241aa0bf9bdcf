/*
 * Builds the plant-list screen: a tab bar and a horizontal pager with one page per PlantType
 * entry, each page showing a paged plant list with one ad slot or an empty state. MyPlantScreen
 * collects the view model's UI state and three paging flows, and listens for one-shot effects that
 * navigate or load an ad. It hands everything to PlantContent, and user actions return to the view
 * model as MyPlantEvent values through handleEvent. Tabs and pager stay in step: a tab tap
 * animates the pager, and each change of the pager's current page sends SelectTab, which feeds
 * currentPage back to the tabs. Deleting takes two steps: the list records a pending id, and a
 * confirmation dialog sends DeletePlant.
 */
package com.elrino.my_garden.ui

import app.ads3.GardenTheme as AdState
import app.ads.nativead.NativeAdHelper
import android.graphics.BlurMaskFilter
import androidx.activity.compose.LocalActivity
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import com.elrino.my_garden.R
import component.TopBar
import app.theme.AppDialog
import app.garden.PlantWithGarden as Plant
import kotlinx.coroutines.launch
import org.koin.androidx.compose.koinViewModel
import app.theme.AppText
import app.theme.LocalAppColors
import app.theme.LocalAppTypography
import app.theme.OnPrimary
import java.lang.ref.WeakReference

/**
 * Card that draws its own shadow through customShadow, shifted 5dp right and 4dp down with a 10dp
 * blur; the same radius is used for the shadow and the card shape, so both outlines match.
 */
@Composable
fun CustomCard(
    radius: Dp,
    backgroundColor: Color = LocalAppColors.current.colorScheme.background,
    shadowColor: Color = Color(0x1A000000),
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
    content: @Composable ColumnScope.() -> Unit = {},
) {
    Card(
        onClick = onClick,
        modifier = modifier.customShadow(
            color = shadowColor,
            offsetX = 5.dp,
            offsetY = 4.dp,
            blurRadius = 10.dp,
            roundedRadius = radius,
        ),
        shape = RoundedCornerShape(radius),
        colors = CardDefaults.cardColors(containerColor = backgroundColor),
    ) {
        // Runs inside the Card's ColumnScope, so callers may use Column modifiers such as weight.
        content()
    }
}

@Composable
fun DialogRemove(
    isShow: Boolean,
    onDismiss: () -> Unit,
    onDelete: () -> Unit,
) {
    // Arguments are positional, so their order must match AppDialog's parameter list; the three
    // nulls fill the slots between the title and the icon.
    AppDialog(
        isShow,
        onDismiss,
        stringResource(R.string.remove_plant_title),
        null,
        null,
        null,
        painterResource(R.drawable.ic_remove_plant),
    ) {
        // This button only calls onDelete and does not hide the dialog itself; PlantContent hides
        // it by clearing its pending id.
        TextButton(onClick = onDelete) {
            Text(text = stringResource(R.string.delete))
        }
    }
}

/**
 * Empty state with two variants: the add prompt and button when canAddPlant is true, otherwise a
 * title and description only. The caller's modifier is applied to the inner column at 67.5% width,
 * while the outer column always fills the available space.
 */
@Composable
fun MyPlantEmpty(
    canAddPlant: Boolean,
    onAddPlant: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = Modifier.fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // This spacer and the one at the bottom share equal weight, which centres the content
        // block vertically.
        Spacer(Modifier.weight(1f))
        if (canAddPlant) {
            Column(
                modifier = modifier.fillMaxWidth(0.675f),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                AppText(
                    text = stringResource(R.string.empty_plant_title),
                    style = LocalAppTypography.current.title.medium.copy(
                        color = LocalAppColors.current.textPrimary,
                        textAlign = TextAlign.Center,
                    ),
                    maxLines = 1,
                    autoSize = true,
                )
                AppText(
                    text = stringResource(R.string.empty_plant_description),
                    style = LocalAppTypography.current.body.bold.copy(
                        color = LocalAppColors.current.textSecondary,
                        textAlign = TextAlign.Center,
                    ),
                    maxLines = 1,
                    modifier = Modifier.padding(top = 6.dp),
                    autoSize = true,
                )
                Spacer(Modifier.height(24.dp))
                // Fills the 67.5%-wide column, so the button matches the width of the text block
                // above it.
                NewPlantButton(
                    modifier = Modifier.fillMaxWidth(),
                    onAddNewPlant = onAddPlant,
                    icon = painterResource(R.drawable.ic_add_plant),
                )
            }
        } else {
            Column(
                modifier = modifier.fillMaxWidth(0.675f),
                verticalArrangement = Arrangement.spacedBy(6.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                AppText(
                    text = stringResource(R.string.empty_list_title),
                    style = LocalAppTypography.current.title.medium.copy(
                        color = LocalAppColors.current.textPrimary,
                    ),
                    maxLines = 1,
                    autoSize = true,
                )
                AppText(
                    text = stringResource(R.string.empty_list_description),
                    style = LocalAppTypography.current.label.semiBold.copy(
                        color = LocalAppColors.current.textSecondary,
                    ),
                    maxLines = 1,
                    autoSize = true,
                )
            }
        }
        Spacer(Modifier.weight(1f))
    }
}

/**
 * Entry composable: it turns view-model state and effects into the UI and callbacks, and owns the
 * ad helper and the pager state.
 */
@Composable
fun MyPlantScreen(
    onNavigateToAddPlant: (PlantType) -> Unit,
    model: MyPlantViewModel = koinViewModel(),
    onClickItem: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    val uiState by model.uiState.collectAsState()
    // Each tab has its own paging stream, and all three are collected here so that paging stays
    // active while the user swipes between pages.
    val identifyPager = model.identifyPagingFlow.collectAsLazyPagingItems()
    val carePager = model.carePagingFlow.collectAsLazyPagingItems()
    val diagnosePager = model.diagnosePagingFlow.collectAsLazyPagingItems()

    val context = LocalContext.current
    val activity = LocalActivity.current
    // The helper is remembered without keys, so it is built once per composition and keeps only a
    // weak reference to the activity.
    val adLoader =
        remember {
            NativeAdHelper(WeakReference(activity))
        }
    val adState by adLoader.state.collectAsState()

    // Keyed on Unit, so collection starts once when the screen enters composition and runs until
    // it leaves. LoadAds passes only a success callback, which forwards the loaded ad back as
    // NativeAdLoaded; the other two callbacks are empty. Effects not listed are ignored.
    LaunchedEffect(Unit) {
        model.effect.collect { effect ->
            when (effect) {
                is MyPlantEffect.OpenPlantDetail -> onClickItem(effect.myGardenId)
                is MyPlantEffect.AddNewPlant -> onNavigateToAddPlant(effect.type)
                is MyPlantEffect.LoadAds -> adLoader.loadAd({ model.handleEvent(MyPlantEvent.NativeAdLoaded(it)) }, {}, {}, effect.highFloorId, effect.adNormalUnitId)
                else -> Unit
            }
        }
    }

    // The enum order of PlantType defines page order: the page count is the number of entries, and
    // the start page is the ordinal of the stored current page. rememberPagerState reads
    // initialPage only when the state is first created.
    val pagerState =
        rememberPagerState(initialPage = uiState.currentPage.ordinal) {
            PlantType.entries.size
        }
    // Runs on first composition and again each time currentPage changes. For example, a swipe from
    // page 0 to page 1 sends SelectTab(PlantType.entries[1]), which updates uiState.currentPage
    // and so the highlighted tab.
    LaunchedEffect(pagerState.currentPage) {
        model.handleEvent(MyPlantEvent.SelectTab(PlantType.entries[pagerState.currentPage]))
    }

    PlantContent(
        uiState = uiState,
        adState = adState,
        identifyPlants = identifyPager,
        carePlants = carePager,
        diagnosePlants = diagnosePager,
        pagerState = pagerState,
        onEvent = model::handleEvent,
        modifier = modifier,
    )
}

/**
 * Pill-shaped button. Clipping comes before background and clickable so the fill and the touch
 * ripple follow the circle shape, and the padding comes last so it lies inside the clickable area.
 */
@Composable
fun NewPlantButton(
    modifier: Modifier = Modifier,
    onAddNewPlant: () -> Unit,
    icon: Painter? = null,
    backgroundColor: Color = LocalAppColors.current.primary,
    textRes: Int = R.string.add_new_plant,
) {
    Row(
        modifier = modifier
            .clip(CircleShape)
            .background(backgroundColor)
            .clickable(onClick = onAddNewPlant)
            .padding(vertical = 10.dp),
        horizontalArrangement = Arrangement.Center,
    ) {
        // The icon is optional; when present it sits 8dp before the label and is tinted to match
        // the text.
        if (icon != null) {
            Icon(
                painter = icon,
                contentDescription = null,
                modifier = Modifier
                    .padding(end = 8.dp)
                    .size(24.dp),
                tint = OnPrimary,
            )
        }
        AppText(
            text = stringResource(textRes),
            style = LocalAppTypography.current.body.medium.copy(
                color = OnPrimary,
                textAlign = TextAlign.Center,
            ),
        )
    }
}

/**
 * Fixed-height 130dp card. The name takes the remaining width through weight, which keeps the
 * delete button at the end; the delete button handles its own taps apart from the card's onClick.
 */
@Composable
fun PlantItem(
    plant: Plant,
    onDelete: () -> Unit,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    CustomCard(
        radius = 30.dp,
        modifier = modifier
            .fillMaxWidth()
            .height(130.dp),
        onClick = onClick,
    ) {
        Row(
            modifier = Modifier.fillMaxSize(),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            AppText(
                text = plant.commonName,
                style = LocalAppTypography.current.body.medium,
                modifier = Modifier
                    .weight(1f)
                    .padding(16.dp),
            )
            IconButton(onClick = onDelete) {
                Icon(
                    painter = painterResource(R.drawable.ic_delete),
                    contentDescription = null,
                )
            }
        }
    }
}

/**
 * Shows MyPlantEmpty when the paging source has no items; otherwise it shows a lazy column in
 * which itemsWithAd inserts the ad slot. Ids are turned into strings before they reach the
 * callbacks.
 */
@Composable
fun PlantList(
    plants: LazyPagingItems<Plant>,
    onDeletePlant: (String) -> Unit,
    canAddPlant: Boolean,
    onAddPlant: () -> Unit,
    onClickItem: (String) -> Unit,
    apNativeConfig: GardenNativeAdsState,
    adState: AdState,
    modifier: Modifier = Modifier,
) {
    // derivedStateOf keyed on plants triggers recomposition only when emptiness flips, not on
    // every change of itemCount.
    val isEmpty by remember(plants) { derivedStateOf { plants.itemCount == 0 } }
    if (isEmpty) {
        MyPlantEmpty(canAddPlant, onAddPlant, modifier)
    } else {
        val configuration = LocalConfiguration.current
        // Screen width in dp, taken from the configuration and held in remembered state; the ad is
        // given this full width instead of the padded list width.
        val screenWidth by remember { mutableIntStateOf(configuration.screenWidthDp) }
        LazyColumn(
            modifier = modifier.fillMaxSize(),
            contentPadding = PaddingValues(horizontal = 16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            // All defaults are used (adPosition 0, minCount 0, remoteShowAd true), so a non-empty
            // list always starts with the ad. For example, 3 plants give 4 slots: slot 0 is the ad
            // and slots 1 to 3 show plants 0 to 2.
            itemsWithAd(
                count = plants.itemCount,
                adsItem = {
                    GardenNativeAd(
                        config = apNativeConfig,
                        adState = adState,
                        modifier = Modifier.width(screenWidth.dp),
                    )
                },
            ) { index ->
                val plant = plants[index]
                // Indexing the paging items can trigger a page load and returns null for a
                // placeholder that has not loaded yet; such a slot renders nothing.
                if (plant != null) {
                    PlantItem(
                        plant = plant,
                        onDelete = { onDeletePlant(plant.id.toString()) },
                        onClick = { onClickItem(plant.id.toString()) },
                    )
                }
            }
        }
    }
}

/**
 * Loading placeholder with the same size as PlantItem. The gradient's end point moves from 0 to
 * 1000 px and back, taking 500 ms each way. Keying the brush on translateAnim rebuilds it on every
 * animation frame. The LazyItemScope receiver limits its use to lazy-list items.
 */
@Composable
fun LazyItemScope.ShimmerCard(modifier: Modifier = Modifier) {
    val shimmerColors =
        remember {
            listOf(
                Color.LightGray.copy(alpha = 0.6f),
                Color.LightGray.copy(alpha = 0.2f),
                Color.LightGray.copy(alpha = 0.6f),
            )
        }
    val transition = rememberInfiniteTransition(label = "shimmer")
    val translateAnim by transition.animateFloat(
        initialValue = 0f,
        targetValue = 1000f,
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis = 500, easing = FastOutSlowInEasing),
            repeatMode = RepeatMode.Reverse,
        ),
        label = "shimmer",
    )
    val brush =
        remember(translateAnim) {
            Brush.linearGradient(
                colors = shimmerColors,
                start = Offset.Zero,
                end = Offset(translateAnim, translateAnim),
            )
        }
    CustomCard(
        radius = 24.dp,
        shadowColor = Color(0x1072651A),
        modifier = modifier
            .fillMaxWidth()
            .height(130.dp),
    ) {
        Spacer(
            modifier = Modifier
                .fillMaxSize()
                .background(brush),
        )
    }
}

/**
 * Tab label that hugs its text. Clipping before background makes the selected highlight a pill,
 * and when selected the text switches to OnPrimary on the primary fill.
 */
@Composable
fun TabItem(
    text: String,
    isSelected: Boolean,
    onClick: () -> Unit,
    horizontalPadding: Dp,
    modifier: Modifier = Modifier,
) {
    Box(
        modifier = modifier
            .wrapContentSize()
            .clip(CircleShape)
            .background(if (isSelected) LocalAppColors.current.primary else Color.Transparent)
            .clickable(onClick = onClick),
    ) {
        AppText(
            text = text,
            style = LocalAppTypography.current.body.regular.copy(
                color = if (isSelected) OnPrimary else LocalAppColors.current.textPrimary,
            ),
            modifier = Modifier.padding(horizontal = horizontalPadding, vertical = 10.dp),
        )
    }
}

/**
 * Stateless layout below the screen entry point. It also holds the pending-delete id, which
 * decides whether the confirmation dialog is shown.
 */
@Composable
fun PlantContent(
    uiState: MyPlantUiState,
    adState: AdState,
    identifyPlants: LazyPagingItems<Plant>,
    carePlants: LazyPagingItems<Plant>,
    diagnosePlants: LazyPagingItems<Plant>,
    pagerState: PagerState,
    onEvent: (MyPlantEvent) -> Unit,
    modifier: Modifier,
) {
    // Non-null means a delete is waiting for confirmation; the value is the plant id as a string.
    var plantIdToDelete by remember { mutableStateOf<String?>(null) }
    val coroutineScope = rememberCoroutineScope()
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(LocalAppColors.current.colorScheme.background),
    ) {
        TopBar(stringResource(R.string.my_plants))
        // A tab tap only animates the pager. The selected tab changes later, once the pager's page
        // change sends SelectTab and uiState.currentPage comes back, so the highlight always
        // follows the pager.
        PlantTabs(
            currentType = uiState.currentPage,
            onTabSelected = { type ->
                coroutineScope.launch { pagerState.animateScrollToPage(type.ordinal) }
            },
            modifier = Modifier.padding(start = 16.dp, top = 25.dp, end = 16.dp),
        )
        HorizontalPager(state = pagerState) { page ->
            val type = PlantType.entries[page]
            // Maps each page to its paging stream, with else covering DIAGNOSE and any other
            // entry. Only the IDENTIFY page has canAddPlant set to false, so its empty state shows
            // no add button.
            PlantList(
                plants = when (type) {
                    PlantType.IDENTIFY -> identifyPlants
                    PlantType.CARE -> carePlants
                    else -> diagnosePlants
                },
                onDeletePlant = { plantIdToDelete = it },
                canAddPlant = type != PlantType.IDENTIFY,
                onAddPlant = { onEvent(MyPlantEvent.AddNewPlant(type)) },
                onClickItem = { onEvent(MyPlantEvent.OpenPlantDetail(it)) },
                apNativeConfig = uiState.ads,
                adState = adState,
            )
        }
    }
    // Placed outside the Column and driven only by plantIdToDelete. Confirming sends DeletePlant
    // and then clears the id, which closes the dialog; dismissing clears it without sending
    // anything.
    DialogRemove(
        isShow = plantIdToDelete != null,
        onDismiss = { plantIdToDelete = null },
        onDelete = {
            plantIdToDelete?.let { onEvent(MyPlantEvent.DeletePlant(it)) }
            plantIdToDelete = null
        },
    )
}

/**
 * Tab bar that fills its width and scrolls when the tabs overflow.
 */
@Composable
fun PlantTabs(
    currentType: PlantType,
    onTabSelected: (PlantType) -> Unit,
    modifier: Modifier,
) {
    val scrollState = rememberScrollState()
    BoxWithConstraints(
        modifier = modifier
            .clip(CircleShape)
            .fillMaxWidth()
            .background(LocalAppColors.current.tabBackground),
    ) {
        // The minimum width equals the bar's maxWidth, so SpaceBetween spreads the tabs when they
        // fit. For example, with three tabs totalling 280dp in a 360dp bar, the 80dp left over
        // becomes two 40dp gaps. When the tabs are wider than the bar, the row scrolls instead.
        Row(
            modifier = Modifier
                .horizontalScroll(scrollState)
                .widthIn(min = maxWidth),
            horizontalArrangement = Arrangement.SpaceBetween,
        ) {
            PlantType.entries.forEach { type ->
                TabItem(
                    text = stringResource(type.titleRes),
                    isSelected = type == currentType,
                    onClick = { onTabSelected(type) },
                    horizontalPadding = 16.dp,
                )
            }
        }
    }
}

// Draws a blurred rounded rectangle behind the content, shifted by the given offsets.
fun Modifier.customShadow(
    color: Color = Color(0x1A000000),
    offsetX: Dp = 5.dp,
    offsetY: Dp = 4.dp,
    blurRadius: Dp = 8.dp,
    roundedRadius: Dp = 24.dp,
): Modifier =
    drawBehind {
        // The shadow rectangle matches the element's size, shifted by the offsets. For example, a
        // 100×50 px element with offsets of 10 and 8 px gets a rectangle from (10,8) to (110,58),
        // corner radius roundedRadius. Blur is set on the framework paint because BlurMaskFilter
        // is an android.graphics class.
        drawIntoCanvas { canvas ->
            val paint = Paint()
            val frameworkPaint = paint.asFrameworkPaint()
            // BlurMaskFilter rejects a radius that is not positive, so a zero blurRadius skips the
            // filter and draws a sharp-edged shape.
            if (blurRadius != 0.dp) {
                frameworkPaint.maskFilter = BlurMaskFilter(blurRadius.toPx(), BlurMaskFilter.Blur.NORMAL)
            }
            frameworkPaint.color = color.toArgb()
            canvas.drawRoundRect(
                left = offsetX.toPx(),
                top = offsetY.toPx(),
                right = size.width + offsetX.toPx(),
                bottom = size.height + offsetY.toPx(),
                radiusX = roundedRadius.toPx(),
                radiusY = roundedRadius.toPx(),
                paint = paint,
            )
        }
    }

// Adds one extra slot for the ad when there are at least minCount items and ads are enabled.
fun LazyListScope.itemsWithAd(
    count: Int,
    adsItem: @Composable LazyItemScope.() -> Unit,
    adPosition: Int = 0,
    minCount: Int = 0,
    remoteShowAd: Boolean = true,
    itemContent: @Composable LazyItemScope.(index: Int) -> Unit,
) {
    // An empty list emits no items at all, so no ad appears on its own.
    if (count == 0) {
        return
    }
    // With the default minCount of 0, any non-empty list qualifies, and remoteShowAd can still
    // turn the ad off.
    val showAd = count >= minCount && remoteShowAd
    val totalCount = if (showAd) count + 1 else count
    // Item indexes after the ad are shifted back by one. For example, with count 5 and adPosition
    // 2 there are 6 slots: slots 0 and 1 show items 0 and 1, slot 2 is the ad, and slots 3 to 5
    // show items 2 to 4.
    items(totalCount) { index ->
        when {
            showAd && index == adPosition -> adsItem()
            showAd && index > adPosition -> itemContent(index - 1)
            else -> itemContent(index)
        }
    }
}
