/*
 * Compose functions that draw a price-comparison screen backed by PrideRexViewModel.
 * renderScaffold projects the view-model state into separate toolbar and content flows and passes
 * them to ScreenScaffold. renderContent shows either a confirmation or the item list, and the list
 * is filled by prideRexItems. User input goes back to the view model as calls such as
 * onOptionSelected, onConfirmationClick, onRetry and onAction. Smaller pieces draw price columns,
 * a state badge, a buy row, and info rows that open bottom sheets through locally remembered
 * state.
 */
package app.obroren

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.ui.components.ActionButton
import app.alza.button.OnlyText
import app.alza.button.ResIdImage
import app.alza.button.StartImage
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import common.BottomSheetDialog
import common.ErrorView
import common.ScreenScaffold
import components.CardStyle
import components.ContentCard
import app.ui.components.DropdownMenu
import app.ui.components.DropdownMenuItem
import cz.pridador.base.lib.detail.misc.model.data.priderex.PrideRexConfirmation
import cz.pridador.base.lib.detail.misc.model.data.priderex.PrideRexItems
import cz.pridador.base.lib.detail.misc.model.data.priderex.PrideRexProductInfo
import cz.pridador.base.lib.detail.misc.viewmodel.priderex.PrideRexViewModel
import cz.pridador.base.utils.action.model.data.AppAction
import cz.pridador.base.utils.form.model.data.Value
import app.cache.MappedFlow
import loading.skeleton
import resources.localizedString
import resources.Animations
import resources.Drawables
import app.richtext.TextFormat
import state.collectState
import strings.PriceGuaranteeStrings
import app.theme.style.LocalColorTheme
import app.theme.style.LocalTextTypography
import widgets.FormattedText
import widgets.SkeletonText

@Composable
fun renderSetValue(value: Value.SetValue) {
    // viewModel() returns the instance held by the nearest ViewModelStoreOwner, so every render
    // function here that calls it works on the same PrideRexViewModel.
    val viewModel: PrideRexViewModel = viewModel()
    // The selected item is always a placeholder built from the select-option string, whatever the
    // user picked. The choice reaches the screen only through onOptionSelected, so the view model
    // decides what is shown next.
    DropdownMenu(
        modifier = defaultModifier(),
        selectedItem = DropdownMenuItem(name = localizedString(PriceGuaranteeStrings.selectOption)),
        label = value.label,
        isRequired = value.isRequired,
        isValid = value.isValid,
        validationError = value.validationError,
        items = value.options.map { option ->
            DropdownMenuItem(name = option.label, onClick = { viewModel.onOptionSelected(option) })
        },
    )
}

@Composable
fun renderConfirmation(confirmation: PrideRexConfirmation) {
    val viewModel: PrideRexViewModel = viewModel()
    // The composition loads asynchronously, so the delegate can be null for the first frames.
    // LottieAnimation takes the nullable value directly.
    val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(Animations.confirmation.resId))
    Column(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Padding comes before size, so the 80dp animation sits inside 30dp on every side and
        // takes a 140dp square (30 + 80 + 30).
        LottieAnimation(composition, Modifier.padding(30.dp).size(80.dp))
        Text(
            text = confirmation.title,
            color = LocalColorTheme.current.green700,
            fontSize = 20.sp,
            textAlign = TextAlign.Center,
        )
        Spacer(modifier = Modifier.height(20.dp))
        Text(text = confirmation.description, textAlign = TextAlign.Center)
        Spacer(modifier = Modifier.height(30.dp))
        // The button only reports the tap. What happens after the confirmation is left entirely to
        // onConfirmationClick.
        ActionButton(
            onClick = { viewModel.onConfirmationClick() },
            content = OnlyText(text = localizedString(PriceGuaranteeStrings.understood)),
            testTag = "PrideRexConfirmationButton",
        )
    }
}

@Composable
fun renderItems(items: PrideRexItems) {
    val viewModel: PrideRexViewModel = viewModel()
    // The items are added through prideRexItems, which receives the shared view model for
    // its callbacks.
    LazyColumn(horizontalAlignment = Alignment.CenterHorizontally) {
        prideRexItems(items, viewModel)
    }
}

@Composable
fun renderInfoLink() {
    val viewModel: PrideRexViewModel = viewModel()
    // This fills the available space and centres an error view. Its retry button calls onRetry on
    // the shared view model.
    Box(modifier = Modifier.fillMaxSize()) {
        ErrorView(
            modifier = Modifier.align(Alignment.Center),
            onRetry = { viewModel.onRetry() },
        )
    }
}

@Composable
fun renderPlaceholder() {
    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Both shapes always have the skeleton visible, so this only draws loading bars: a
        // 160dp-wide line above a full-width 44dp block inset 16dp on each side.
        SkeletonText(modifier = Modifier.width(160.dp).skeleton(visible = true), text = "")
        Box(
            modifier = Modifier.padding(horizontal = 16.dp).fillMaxWidth().height(44.dp).skeleton(visible = true)
        )
    }
}

@Composable
fun renderTitledText(text: String, format: TextFormat, onLink: (AppAction) -> Unit) {
    // navigationBarsPadding keeps the last lines clear of the system navigation bar. This matters
    // because renderExpandableSection and renderProductPrices show this inside bottom sheets.
    Column(
        modifier = Modifier.padding(horizontal = 16.dp, vertical = 32.dp).fillMaxWidth().navigationBarsPadding(),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = text,
            color = LocalColorTheme.current.text.primary,
            textAlign = TextAlign.Center,
            style = LocalTextTypography.current.headline2Medium,
        )
        // Links inside the formatted text arrive as AppAction and go straight to onLink. Callers
        // pass their own handler, such as onAction in renderProductPrices.
        FormattedText(
            text = format,
            style = LocalTextTypography.current.body1Regular.copy(
                color = LocalColorTheme.current.text.primary,
                textAlign = TextAlign.Center,
            ),
            onLinkClick = onLink,
        )
    }
}

/**
 * The toolbar and the body read different fields of the same view-model state, each through its
 * own mapped flow.
 */
@Composable
fun renderScaffold() {
    val viewModel: PrideRexViewModel = viewModel()
    // Without remember, every recomposition would build a new MappedFlow over viewModel.state.
    // With it, one flow is kept for the life of this composition.
    val toolbarFlow = remember { MappedFlow({ state -> state.toolbar }, viewModel.state) }
    val toolbar = collectState(toolbarFlow).value
    val contentFlow = remember { MappedFlow({ state -> state.content }, viewModel.state) }
    // The State holder for content is kept and only read through content.value inside the content
    // lambda. The toolbar, by contrast, is read once here and given to both the toolbar and
    // PrideRexBody.
    val content = collectState(contentFlow)
    ScreenScaffold(
        toolbar = { PrideRexToolbar(toolbar = toolbar, viewModel = viewModel) },
        content = { PrideRexBody(state = content.value, toolbar = toolbar) },
    )
}

@Composable
fun renderVerticalSpace(height: Float = 16f) {
    // The Float is turned into dp here. The default of 16f gives a full-width spacer 16dp high.
    Spacer(modifier = defaultModifier().height(height.dp))
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun renderExpandableSection(text: String, format: TextFormat, onLink: (AppAction) -> Unit) {
    // expanded is local to this composition. A tap on the row sets it to true, and dismissing the
    // sheet sets it back to false.
    var expanded by remember { mutableStateOf(false) }
    Row(
        modifier = defaultModifier().clickable { expanded = true }.padding(8.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Image(
            painter = painterResource(Drawables.icInfo.resId),
            contentDescription = null,
            colorFilter = ColorFilter.tint(LocalColorTheme.current.gray5),
        )
        Spacer(modifier = Modifier.width(8.dp))
        Text(text = text, color = LocalColorTheme.current.gray5, textAlign = TextAlign.Center)
    }
    if (expanded) {
        // The sheet state is remembered only inside the expanded branch. It is dropped when the
        // sheet closes, so each opening starts fresh.
        val sheetState = rememberModalBottomSheetState()
        BottomSheetDialog(sheetState = sheetState, onDismiss = { expanded = false }) {
            // The row label is reused as the sheet title, and the same format and link handler are
            // passed through.
            renderTitledText(text, format, onLink)
        }
    }
}

@Composable
fun renderProductCard(
    info: PrideRexProductInfo,
    onAction: (AppAction) -> Unit,
) {
    // fillMaxWidth comes before padding, so the card spans the full width minus 16dp on each side.
    ContentCard(
        modifier = Modifier.fillMaxWidth().padding(16.dp),
        style = CardStyle.Outlined,
        testTag = "PrideRexProductCard",
    ) {
        renderProductPrices(info = info, onAction = onAction)
    }
}

/** Shows the price, or a gray placeholder text when no price is known. */
@Composable
fun renderPriceText(
    text: String?,
    modifier: Modifier = Modifier,
) {
    val colors = LocalColorTheme.current
    // A null price picks both the unavailable string and gray5. Any non-null string is shown in
    // red500.
    Text(
        text = text ?: localizedString(PriceGuaranteeStrings.priceUnavailable),
        modifier = modifier,
        color = if (text == null) colors.gray5 else colors.red500,
        textAlign = TextAlign.Center,
    )
}

@Composable
fun renderPriceRow(
    title: String,
    price: String?,
    modifier: Modifier = Modifier,
) {
    // The title sits above its price with a 4dp gap. The caller's modifier applies to the whole
    // column.
    Column(modifier = modifier, horizontalAlignment = Alignment.CenterHorizontally) {
        Text(text = title, textAlign = TextAlign.Center)
        Spacer(modifier = Modifier.height(4.dp))
        renderPriceText(text = price)
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun renderProductPrices(
    info: PrideRexProductInfo,
    onAction: (AppAction) -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxWidth().padding(vertical = 16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // After the 16dp spacer, the header width splits 0.8 : 1 between the two titles. For
        // example, at 360dp the remaining 344dp splits into about 153dp and 191dp.
        Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            Row(modifier = Modifier.weight(0.8f), verticalAlignment = Alignment.CenterVertically) {
                Text(
                    text = info.competitionPriceTitle,
                    modifier = Modifier.weight(1f),
                    textAlign = TextAlign.Center,
                )
                Spacer(modifier = Modifier.width(4.dp))
                // A non-null value means the sheet is open and holds its text. A tap copies
                // competitionPriceInfo in, and dismissing resets it to null.
                var infoText by remember { mutableStateOf<TextFormat?>(null) }
                Image(
                    painter = painterResource(Drawables.icInfoCircle.resId),
                    contentDescription = null,
                    modifier = Modifier
                        .clickable { infoText = info.competitionPriceInfo }
                        .padding(4.dp)
                        .size(16.dp)
                        .weight(0.2f),
                    colorFilter = ColorFilter.tint(LocalColorTheme.current.gray5),
                )
                infoText?.let { text ->
                    val sheetState = rememberModalBottomSheetState()
                    BottomSheetDialog(sheetState = sheetState, onDismiss = { infoText = null }) {
                        // The sheet title reuses competitionPriceTitle. Link taps inside the text
                        // go to onAction.
                        renderTitledText(info.competitionPriceTitle, text, onAction)
                    }
                }
            }
            Spacer(modifier = Modifier.width(16.dp))
            Text(
                text = info.alzaEshopPriceTitle,
                modifier = Modifier.weight(1f),
                textAlign = TextAlign.Center,
            )
        }
        // Both prices get weight 1, so each takes half the width, independent of the 0.8 : 1 split
        // in the header row above.
        Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            renderPriceText(text = info.competitionPrice, modifier = Modifier.weight(1f))
            renderPriceText(text = info.alzaEshopPrice, modifier = Modifier.weight(1f))
        }
    }
}

@Composable
fun renderProductStateBadge(
    state: PrideRexProductInfo.ProductState,
    text: TextFormat,
) {
    val colors = LocalColorTheme.current
    // Only these two states count as positive, giving a green background, a check icon and green
    // text. Every other state gets a blue100 background, blue500 text and no icon.
    val isPositive = state == PrideRexProductInfo.ProductState.SAME_PRICE ||
        state == PrideRexProductInfo.ProductState.ALZA_HAS_LOWER_PRICE
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(if (isPositive) colors.green100 else colors.blue100)
            .padding(16.dp),
        horizontalArrangement = Arrangement.Center,
    ) {
        // The 8dp spacer sits inside the same branch as the icon, so negative states have no
        // leading gap.
        if (isPositive) {
            Image(
                painter = painterResource(Drawables.icCheck.resId),
                contentDescription = null,
                colorFilter = ColorFilter.tint(colors.green700),
            )
            Spacer(modifier = Modifier.width(8.dp))
        }
        FormattedText(
            text = text,
            style = LocalTextStyle.current.copy(
                color = if (isPositive) colors.green700 else colors.blue500,
                textAlign = TextAlign.Center,
            ),
        )
    }
}

/**
 * Either part can be absent. With both text and action null, the row is empty.
 */
@Composable
fun renderBuyActions(
    text: TextFormat?,
    action: AppAction?,
) {
    val viewModel: PrideRexViewModel = viewModel()
    Row(verticalAlignment = Alignment.CenterVertically) {
        // Without text, the label column and its spacer are skipped, so the button stands alone at
        // the start of the row.
        if (text != null) {
            Column(modifier = Modifier.weight(1f)) {
                Text(
                    text = localizedString(PriceGuaranteeStrings.priceLabel),
                    color = LocalColorTheme.current.gray5,
                )
                FormattedText(
                    text = text,
                    style = LocalTextStyle.current.copy(color = LocalColorTheme.current.gray5),
                )
            }
            Spacer(modifier = Modifier.width(16.dp))
        }
        if (action != null) {
            // The captured action is passed unchanged to onAction on the shared view model.
            // compact mode and the cart icon only affect how the button looks.
            ActionButton(
                onClick = { viewModel.onAction(action) },
                content = StartImage(
                    image = ResIdImage(Drawables.icCart.resId),
                    text = localizedString(PriceGuaranteeStrings.buy),
                ),
                isCompact = true,
                testTag = "PrideRexBuyButton",
            )
        }
    }
}

/** Shows the confirmation once there is one, otherwise the list of items. */
@Composable
fun renderContent(items: PrideRexItems) {
    if (items.confirmation != null) {
        // let reads confirmation again as a non-null local value for the call.
        items.confirmation?.let { confirmation -> renderConfirmation(confirmation = confirmation) }
    } else {
        renderItems(items = items)
    }
}

/**
 * Used by renderSetValue, renderVerticalSpace and renderExpandableSection as their base modifier.
 */
fun defaultModifier(): Modifier {
    // composed delays building fillMaxWidth until the modifier is applied to an element. The
    // result behaves as a plain fillMaxWidth.
    return Modifier.composed { Modifier.fillMaxWidth() }
}
