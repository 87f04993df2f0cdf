/*
 * Compose UI for the buyback list screen and its cards. BuybackListScreen obtains
 * BuybackListViewModel, derives three values from its state flow through MappedFlow and
 * collectState, and hands them to BuybackListContent inside a ScreenScaffold. BuybackOfferSection
 * checks two LoadState values for errors and shows either an ErrorView through BuybackActions or
 * the offer content. BuybackCard is the shared card layout; ActiveBuybackCard and
 * ArchiveBuybackCard map their model fields onto it. The remaining composables draw an illustrated
 * title, a price header with a check icon, a three-card loading placeholder and a paged list.
 */
package app.buyback.ui

import cz.pridador.base.lib.buyback.model.list.data.ActiveBuyback
import cz.pridador.base.lib.buyback.model.list.data.ArchiveBuyback
import cz.pridador.base.lib.buyback.model.list.data.BuybackProduct
import cz.pridador.base.lib.buyback.viewmodel.list.BuybackListViewModel
import cz.pridador.base.api.order.api.model.data.Phase
import cz.pridador.base.utils.action.model.data.PaginatedList

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel

import buybackcomponents.IconText
import buybackcomponents.PlaceholderCard
import buybacktexts.BuybackTexts
import cards.CardAction
import cards.ClickableCard
import drawables.Drawables
import app.resourcestate.ResourceStateBase
import app.cache.MappedFlow
import flowstate.collectState
import loadstate.LoadError
import loadstate.LoadState
import richtext.RichTextValue
import screens.ErrorView
import screens.ScreenScaffold
import resources.stringResource
import app.resource.LocalizedText
import app.theme.style.LocalColorTheme
import app.theme.style.LocalTextTypography
import uikit.PagedLazyColumn
import uikit.RichText
import uikit.errorState

@Composable
fun BuybackListScreen() {
    // viewModel() returns the instance kept by the current ViewModelStoreOwner, so every
    // recomposition works with the same view model and its state.
    val viewModel: BuybackListViewModel = viewModel()
    val state = viewModel.state
    // Each derived flow is built inside remember so the same MappedFlow instance survives
    // recomposition; building it inline would make collectState resubscribe on every
    // recomposition.
    val title = collectState(remember { MappedFlow({ it.activeBuybacks }, state) }).value
    // The names do not describe the values: title holds activeBuybacks, description holds
    // archivedBuybacks and price holds query, all read from the same state flow.
    val description = collectState(remember { MappedFlow({ it.archivedBuybacks }, state) }).value
    val price = collectState(remember { MappedFlow({ it.query }, state) }).value

    // The title slot is an empty lambda, so the scaffold shows no title text, and the back button
    // is forwarded to the view model.
    ScreenScaffold(
        title = { },
        actions = { BuybackListActions(viewModel) },
        onBackClick = { viewModel.onBackClick() },
    ) {
        // The three collected values are passed by position, in the order title, description,
        // price.
        BuybackListContent(viewModel, title, description, price)
    }
}

@Composable
fun BuybackTitle(text: LocalizedText) {
    // Draws the illustration on the left and the text on the right with a 20dp gap, both centred
    // vertically.
    Row(
        modifier = Modifier.padding(16.dp),
        horizontalArrangement = Arrangement.spacedBy(20.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Image(
            painter = painterResource(Drawables.emptyIllustration.resId),
            contentDescription = null,
            modifier = Modifier.width(92.dp).height(106.dp),
        )
        Text(
            text = stringResource(text),
            style = LocalTextTypography.current.headline4Medium,
        )
    }
}

@Composable
fun BuybackActions(
    error: ResourceStateBase,
    primary: Function0<Unit>,
    secondary: Function0<Unit>,
    tertiary: Function0<Unit>
) {
    // The callbacks reach errorState in the order primary, secondary, tertiary; primary and
    // secondary are wrapped in new lambdas, and tertiary is passed as it is.
    ErrorView(
        state = errorState(error, { primary() }, { secondary() }, tertiary)
    )
}

@Composable
fun BuybackOfferSection(
    title: LoadState,
    description: LoadState,
    price: String,
    onConfirm: (Any) -> Unit,
    onDecline: (Any) -> Unit,
    onDetail: Function0<Unit>,
    onDetailSecondary: Function0<Unit>,
    onDetailTertiary: Function0<Unit>,
    onTitleItemClick: (Any) -> Unit,
    onDescriptionItemAction: (Any) -> Unit,
    onTitleItemAction: (Any) -> Unit,
    onTitleErrorDismiss: Function0<Unit>,
    onDescriptionErrorDismiss: Function0<Unit>,
    onErrorRetry: Function0<Unit>,
    onErrorSecondary: Function0<Unit>
) {
    // An empty price shows the title state, otherwise the description state
    val shown = if (price.length == 0) title else description
    // The title error is checked first and wins. If both states are LoadError, only the title
    // error is shown, with onTitleErrorDismiss. Both branches share onErrorRetry and
    // onErrorSecondary, and the content appears only when neither state is a LoadError.
    if (title is LoadError) {
        BuybackActions(title.error, onErrorRetry, onErrorSecondary, onTitleErrorDismiss)
    } else if (description is LoadError) {
        BuybackActions(description.error, onErrorRetry, onErrorSecondary, onDescriptionErrorDismiss)
    } else {
        // The box fills all the space it is given, so BuybackOfferContent is laid out inside those
        // bounds.
        BoxWithConstraints(modifier = Modifier.fillMaxSize()) {
            // The arguments are positional and must follow BuybackOfferContent's parameter order;
            // shown, the state picked from price, comes first, and onDetailTertiary comes before
            // onDetailSecondary.
            BuybackOfferContent(
                shown,
                onConfirm,
                price,
                title,
                onTitleItemAction,
                description,
                onDescriptionItemAction,
                onTitleItemClick,
                onDecline,
                onDetail,
                onDetailTertiary,
                onDetailSecondary
            )
        }
    }
}

@Composable
fun BuybackPriceHeader(price: RichTextValue, state: (Any) -> Unit) {
    Row(
        modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.Top,
    ) {
        // The 20dp check icon is tinted with the theme's green500 and aligned to the top, so
        // multi-line rich text starts level with it.
        Image(
            painter = painterResource(Drawables.checkIcon.resId),
            contentDescription = null,
            modifier = Modifier.size(20.dp),
            colorFilter = ColorFilter.tint(LocalColorTheme.current.green500),
        )
        RichText(
            price,
            state = state,
        )
    }
}

@Composable
fun BuybackPlaceholder() {
    Column(
        modifier = Modifier.padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // Exactly three placeholder cards are drawn, spaced 8dp apart, however many items later
        // load.
        repeat(3) {
            PlaceholderCard()
        }
    }
}

@Composable
fun <T> PaginatedBuybackList(
    paginatedList: PaginatedList<T>,
    onLoadMore: (T) -> Unit,
    onItemClick: Function0<Unit>
) {
    // PaddingValues takes start, top, end and bottom, which gives 16dp at the sides and 8dp at the
    // top and bottom, with 8dp between items.
    PagedLazyColumn(
        contentPadding = PaddingValues(
            16.dp,
            8.dp,
            16.dp,
            8.dp
        ),
        verticalArrangement = Arrangement.spacedBy(
            8.dp
        ),
    ) {
        // buybackItems builds the rows and receives the list with both callbacks unchanged.
        buybackItems(paginatedList, onLoadMore, onItemClick)
    }
}

/**
 * Reusable card surface for buyback states.
 */
@Composable
fun BuybackCard(
    title: String,
    product: BuybackProduct,
    phase: Phase,
    isLocked: Boolean,
    products: String,
    id: String?,
    onClick: () -> Unit,
    content: (@Composable () -> Unit)? = null,
) {
    // The same 8 is used for the column's vertical padding and the card's vertical padding.
    // Without a label, the card therefore sits 8 + 8 = 16dp below the column's top edge.
    val height = 8f

    Column(
        modifier = Modifier.padding(vertical = height.dp)
    ) {
        // The label row appears only when id is non-null, and its text joins products and id with
        // a space; for example, "Order" and "42" give "Order 42".
        id?.let { id ->
            val text = "$products $id"

            IconText(
                Modifier.padding(horizontal = 16.dp),
                text,
                Drawables.labelIcon,
                LocalColorTheme.current.gray0
            )
        }

        // The card fills the width minus 16dp on each side. Its testTag "BuybackCard" lets UI
        // tests find it, and CardAction wraps onClick as the card's click.
        ClickableCard(
            Modifier
                .padding(horizontal = 16.dp, vertical = height.dp)
                .fillMaxWidth(),
            CardAction(onClick),
            testTag = "BuybackCard"
        ) {
            BuybackCardContent(
                phase = phase,
                title = title,
                isLocked = isLocked,
                content = content,
                product = product
            )
        }
    }
}

@Composable
fun ActiveBuybackCard(
    buyback: ActiveBuyback,
    onDetailClick: Function0<Unit>,
    onProgressToggle: (Any) -> Unit
) {
    // An active buyback uses callToActionText as the card title, name as the label prefix and key
    // as the label id. onDetailClick serves both as the card click and inside the item content.
    BuybackCard(
        title = buyback.callToActionText,
        product = buyback.product,
        phase = buyback.phase,
        isLocked = buyback.isLocked,
        products = buyback.name,
        id = buyback.key,
        onClick = onDetailClick,
        content = {
            ActiveBuybackItemContent(
                buyback = buyback,
                eventHandler = onProgressToggle,
                onDetailClick = onDetailClick
            )
        }
    )
}

@Composable
fun ArchiveBuybackCard(
    buyback: ArchiveBuyback,
    onDetailClick: Function0<Unit>
) {
    // An archived buyback always uses the INACTIVE phase and is never locked. Its label prefix is
    // the localized detailLabel, its id is onBuybackDetailClick.name, and it has no extra content.
    BuybackCard(
        title = buyback.state,
        product = buyback.product,
        phase = Phase.INACTIVE,
        isLocked = false,
        products = stringResource(
            BuybackTexts.detailLabel
        ),
        id = buyback.onBuybackDetailClick.name,
        onClick = onDetailClick,
        content = null
    )
}
