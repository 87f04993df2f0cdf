/*
 * Renders the buyback detail screen in Compose. BuybackDetailScreen reads the view model's state,
 * maps it to a screen state, and shows either a loading skeleton or the detail content. The
 * content path runs from BuybackDetailContent through BuybackDetailCard into the action rows and
 * buttons and the product section. BuybackDetailSection supplies the titled card wherever a
 * section is needed. Clicks return to the view model as AppAction values: cancel goes to
 * onCancelClick and every other action goes to onActionClick. TitleWithSubtitle and BuybackSummary
 * build a heading, a status line with an optional phase name, and the phase steps.
 */
package app.buyback.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.resource.LocalizedText
import app.ui.components.ActionButton
import buttons.ButtonLabel
import app.alza.button.ButtonStyle
import cards.ContentCard
import components.ActionRow
import app.form.bindings.LoadingRows
import components.SectionTitle
import cz.pridador.base.api.order.api.model.data.Phase
import cz.pridador.base.lib.buyback.model.detail.data.BuybackDetail
import cz.pridador.base.lib.buyback.model.detail.data.BuybackDetailActions
import cz.pridador.base.lib.buyback.model.detail.data.BuybackDetailProduct
import cz.pridador.base.lib.buyback.model.detail.data.BuybackDetailWithAddresses
import cz.pridador.base.lib.buyback.viewmodel.detail.BuybackDetailViewModel
import cz.pridador.base.utils.action.model.data.AppAction
import app.cache.MappedFlow
import icons.AppIcons
import labels.BuybackLabels
import resources.localizedString
import modifiers.placeholder
import screens.DetailScreenScaffold
import spacing.VerticalSpacer
import theme.LocalPalette
import app.theme.style.LocalTextTypography

@Composable
fun BuybackDetailScreen() {
    // viewModel() returns the instance scoped to the current ViewModelStoreOwner, so
    // recompositions and configuration changes reuse the same view model and its state.
    val viewModel: BuybackDetailViewModel = viewModel()
    val viewState = viewModel.state
    // remember keeps one MappedFlow across recompositions; building it inline would hand
    // collectAsState a new object on each pass and restart collection. The mapper narrows the view
    // state to its screenState part.
    val state = remember { MappedFlow(mapper = { it.screenState }, source = viewState) }.collectAsState().value
    DetailScreenScaffold(
        title = { state.title },
        onBackClick = { viewModel.onBackClick() },
    ) {
        // A null addresses value means the data is not loaded yet. Copying it into a local val
        // lets the non-null smart cast hold inside the else branch.
        val addresses = state.addresses
        if (addresses == null) {
            LoadingPlaceholder()
        } else {
            // General clicks and product clicks both reach the same view model handler; only
            // cancel is routed to a separate one.
            BuybackDetailContent(
                addresses = addresses,
                onActionClick = viewModel::onActionClick,
                onCancel = viewModel::onCancelClick,
                onProductActionClick = viewModel::onActionClick,
            )
        }
    }
}

@Composable
fun BuybackDetailContent(
    addresses: BuybackDetailWithAddresses,
    onActionClick: (AppAction) -> Unit,
    onCancel: (AppAction) -> Unit,
    onProductActionClick: (AppAction) -> Unit,
) {
    // The whole card sits in a single lazy item, so it scrolls as one unit inside the horizontally
    // padded list.
    LazyColumn(
        modifier = Modifier.padding(horizontal = 16.dp),
    ) {
        item {
            BuybackDetailCard(
                detail = addresses.detail,
                onActionClick = onActionClick,
                onCancel = onCancel,
                onProductActionClick = onProductActionClick,
            )
        }
    }
}

@Composable
fun BuybackDetailCard(
    detail: BuybackDetail,
    onActionClick: (AppAction) -> Unit,
    onCancel: (AppAction) -> Unit,
    onProductActionClick: (AppAction) -> Unit,
) {
    // The action controls are emitted before the product section, so they come first in the card's
    // content.
    ContentCard(testTag = "BuybackCard") {
        BuybackActionButtons(
            actions = detail.actions,
            onActionClick = onActionClick,
            onCancel = onCancel,
        )
        ProductSection(
            product = detail.product,
            onActionClick = onProductActionClick,
        )
    }
}

// region ActionButtons
@Composable
fun BuybackActionButtons(
    actions: BuybackDetailActions,
    onActionClick: (AppAction) -> Unit,
    onCancel: (AppAction) -> Unit,
) {
    // Each of the four actions is optional, and a null action draws nothing, so with all four null
    // this composable emits no UI. The order is fixed: help desk row, cancel row, then the check
    // and invoice buttons.
    val helpDeskAction: AppAction? = actions.onHelpDeskClick
    if (helpDeskAction == null) {
    } else {
        ActionRow(
            action = helpDeskAction,
            icon = AppIcons.helpDesk,
            iconColor = LocalPalette.current.orange500,
            onClick = { onActionClick(helpDeskAction) },
        )
    }
    val cancelAction: AppAction? = actions.onCancelClick
    if (cancelAction == null) {
    } else {
        // Cancel uses its own callback, unlike the other three actions, which all call
        // onActionClick.
        ActionRow(
            action = cancelAction,
            icon = AppIcons.cancel,
            iconColor = LocalPalette.current.red500,
            onClick = { onCancel(cancelAction) },
        )
    }
    val checkAction: AppAction? = actions.onBuybackCheckClick
    if (checkAction == null) {
    } else {
        ActionButton(
            modifier = Modifier.fillMaxWidth(),
            onClick = { onActionClick(checkAction) },
            type = ButtonStyle.TERTIARY,
            label = ButtonLabel(checkAction.name ?: ""),
            testTag = "BuybackHelpdeskButton",
        )
    }
    val invoiceAction: AppAction? = actions.onBuybackInvoiceClick
    if (invoiceAction == null) {
    } else {
        ActionButton(
            modifier = Modifier.fillMaxWidth(),
            onClick = { onActionClick(invoiceAction) },
            type = ButtonStyle.TERTIARY,
            label = ButtonLabel(invoiceAction.name ?: ""),
            testTag = "BuybackInvoiceButton",
        )
    }
}
// endregion

// region Sections
@Composable
fun ProductSection(
    product: BuybackDetailProduct,
    onActionClick: (AppAction) -> Unit,
) {
    // Wraps the product row in a section card titled with the product label.
    BuybackDetailSection(
        title = BuybackLabels.productLabel,
        content = {
            BuybackProductRow(product = product, onActionClick = onActionClick)
        },
    )
}

@Composable
fun BuybackSummary(
    steps: List<String>,
    title: String,
    statusText: String,
    phaseName: String?,
    phase: Phase,
    actionText: String?,
) {
    // When actionText is null the action slot is passed as null, so BuybackDetailSection skips it
    // instead of drawing an empty Text.
    BuybackDetailSection(
        title = BuybackLabels.allOptionsLabel,
        titleActionContent = if (actionText == null) {
            null
        } else {
            { Text(text = actionText) }
        },
        content = {
            TitleWithSubtitle(title = title, statusText = statusText, phaseName = phaseName)
            BuybackPhaseSteps(steps = steps, phase = phase)
        },
    )
}

@Composable
fun BuybackDetailSection(
    title: LocalizedText,
    titleActionContent: (@Composable () -> Unit)? = null,
    content: @Composable () -> Unit,
) {
    // Children stack vertically: the localized title, then the optional action content, then a
    // full-width card holding the content.
    Column {
        SectionTitle(text = localizedString(title))
        if (titleActionContent == null) {
        } else {
            titleActionContent.invoke()
        }
        ContentCard(
            modifier = Modifier.fillMaxWidth(),
            testTag = "BuybackDetailSectionCard",
        ) {
            content()
        }
    }
}

// Skeleton shown while the detail is loading.
@Composable
fun LoadingPlaceholder() {
    Column(
        modifier = Modifier.padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        // The minimum width keeps the placeholder block wide, and the empty text gives it the
        // height of one line so it stays visible.
        Box(modifier = Modifier.sizeIn(minWidth = 200.dp).placeholder(visible = true)) {
            Text(text = "")
        }
        // The placeholder block comes first, spaced 16dp above the loading rows.
        LoadingRows()
    }
}
// endregion

// region TitleSubtitle
@Composable
fun TitleWithSubtitle(
    title: String,
    statusText: String,
    phaseName: String?,
    labelStyle: TextStyle = LocalTextTypography.current.body1Regular,
    statusColor: Color? = null,
) {
    // The title uses a bold headline style. A 4dp spacer separates it from the status row, and
    // items within that row are also 4dp apart.
    Column(
        modifier = Modifier.padding(horizontal = 16.dp),
    ) {
        Text(
            text = title,
            color = LocalPalette.current.text.primary,
            style = LocalTextTypography.current.headline4Bold,
        )
        VerticalSpacer(4.dp)
        Row(
            horizontalArrangement = Arrangement.spacedBy(4.dp),
        ) {
            // Without an explicit color the status is highlighted whenever a phase name follows it.
            Text(
                text = statusText,
                color = statusColor
                    ?: if (phaseName != null) LocalPalette.current.orange500 else LocalPalette.current.text.primary,
                style = labelStyle,
            )
            // The phase name always uses body1Regular and the primary color, so labelStyle and
            // statusColor affect only the status text.
            if (phaseName == null) {
            } else {
                Text(
                    text = phaseName,
                    color = LocalPalette.current.text.primary,
                    style = LocalTextTypography.current.body1Regular,
                )
            }
        }
    }
}
// endregion
