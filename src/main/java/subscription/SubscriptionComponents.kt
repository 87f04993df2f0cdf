/*
 * Compose UI for a subscription screen built on a SubscriptionViewModel. SubscriptionScreen splits
 * the view model's state into a progress flag and a load state, then hands both to
 * SubscriptionContent. That function shows an error view with retry, a shimmer skeleton, or the
 * pickup place list followed by option cards, the selected option's conditions and a confirm
 * button. SubscriptionError, SubscriptionActions and ConditionsDescription each resolve the view
 * model again with the same owner and extras lookup, and send retry, option, confirm and link
 * clicks to it. Each of these needs a LocalViewModelStoreOwner in the composition, or it throws.
 */
package subscription

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import app.alza.button.OnlyText
import button.PrimaryButton
import components.ActionCard
import components.ActionCardState
import components.ContentDivider
import components.ContentLazyColumn
import components.SelectionState
import cz.pridador.base.lib.delivery.payment.option.model.calmevan.data.CalmeVanPickupPlace
import cz.pridador.base.lib.delivery.payment.option.model.calmevan.data.CalmeVanSubscriptionItems
import cz.pridador.base.lib.delivery.payment.option.viewmodel.calmevan.SubscriptionViewModel
import designsystem.RichText
import designsystem.ShimmerText
import designsystem.rememberIconPainter
import app.cache.MappedFlow
import app.mvi.EmptyDataHolder
import app.mvi.ErrorResult
import app.mvi.DataHolder
import app.mvi.PrilaNorEmpty
import app.mvi.SuccessResult
import app.richtext.TextFormat
import scaffold.AppScaffold
import scaffold.ErrorView
import scaffold.ProgressDialog
import app.theme.style.LocalColorTheme
import uiutils.colorModifier
import modifiers.placeholder
import uiutils.resolveViewModel

@Composable
fun SubscriptionScreen() {
    // Precondition: with no owner in the composition, checkNotNull throws IllegalStateException
    // carrying this message, before anything is drawn.
    val viewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) {
        "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
    }
    // Owners that carry a default factory supply their own creation extras to the view model
    // lookup. Any other owner gets CreationExtras.Empty.
    val extras = if (viewModelStoreOwner is HasDefaultViewModelProviderFactory) {
        viewModelStoreOwner.defaultViewModelCreationExtras
    } else {
        CreationExtras.Empty
    }
    val viewModel = resolveViewModel(SubscriptionViewModel::class, viewModelStoreOwner, null, extras)
    val viewState = viewModel.state
    // Both parts of the screen state are observed separately
    val progressDialogState = MappedFlow({ it.isProgressVisible }, viewState).collectAsState()
    // Reading .value here makes SubscriptionScreen recompose whenever loadState changes. The
    // progress flag stays a State object, so it is read only inside SubscriptionContent.
    val state = MappedFlow({ it.loadState }, viewState).collectAsState().value
    AppScaffold(
        onBackClick = { viewModel.onBackClick() },
        backgroundColor = LocalColorTheme.current.screen.background,
        content = { SubscriptionContent(progressDialogState, state) },
    )
}

@Composable
fun SubscriptionContent(progressDialogState: State<Boolean>, state: DataHolder<CalmeVanSubscriptionItems>) {
    // The dialog is drawn apart from the load state. It can sit over the list, the error view or
    // the skeleton alike.
    if (progressDialogState.value) {
        ProgressDialog()
    }
    Column {
        // PrilaNorEmpty is matched by equality rather than by a type check, and it shows the
        // skeleton. EmptyDataHolder leaves the Column empty.
        when (state) {
            is ErrorResult -> SubscriptionError()
            PrilaNorEmpty -> SubscriptionLoading()
            is SuccessResult -> SubscriptionItems(state.data)
            is EmptyDataHolder -> Unit
        }
    }
}

@Composable
fun PickupPlaceDivider() {
    // The surface-coloured background spans the full width, while the line itself is inset 16dp on
    // each side. The divider therefore blends with the rows around it.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(LocalColorTheme.current.surface.color),
    ) {
        ContentDivider(modifier = Modifier.padding(horizontal = 16.dp))
    }
}

@Composable
fun PickupPlaceItem(place: CalmeVanPickupPlace) {
    // Each row has an icon, then a column. The column's first line holds the name and count, and
    // its second line holds the price, the second icon and the free text.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(LocalColorTheme.current.surface.color)
            .padding(horizontal = 16.dp, vertical = 12.dp),
    ) {
        Image(
            painter = rememberIconPainter(place.icon),
            contentDescription = null,
            modifier = Modifier.height(20.dp),
        )
        Column(modifier = Modifier.padding(start = 8.dp)) {
            Row {
                Text(
                    text = place.name,
                    color = LocalColorTheme.current.text.title,
                    fontWeight = androidx.compose.ui.text.font.FontWeight.Medium,
                )
                // The count is shown as given, in secondary text colour, 4dp after the name.
                val count = place.count
                val countColor = LocalColorTheme.current.text.secondary
                Text(
                    text = count,
                    modifier = Modifier.padding(start = 4.dp),
                    color = countColor,
                )
            }
            Spacer(Modifier.height(4.dp))
            Row(verticalAlignment = Alignment.CenterVertically) {
                val priceColor = LocalColorTheme.current.text.primary
                Text(
                    text = place.price,
                    modifier = colorModifier(priceColor),
                    color = priceColor,
                )
                // The 16dp gap sets the price apart from the second icon and the free text that
                // follows it.
                Spacer(Modifier.width(16.dp))
                Image(
                    painter = rememberIconPainter(place.calmeVanIcon),
                    contentDescription = null,
                    modifier = Modifier.height(20.dp),
                )
                Spacer(Modifier.width(4.dp))
                Text(
                    text = place.free,
                    color = LocalColorTheme.current.accent.positive,
                )
            }
        }
    }
}

@Composable
fun SubscriptionItems(items: CalmeVanSubscriptionItems) {
    // With 0dp spacing the pickup rows sit flush against each other. The footer with the actions
    // is placed after the last row.
    ContentLazyColumn(
        verticalArrangement = Arrangement.spacedBy(0.dp),
        contentPadding = PaddingValues(horizontal = 16.dp),
        backgroundColor = androidx.compose.ui.graphics.Color.Transparent.value.toLong(),
        footer = { SubscriptionActions(items) },
        content = {
            items(items.pickupPlaces) { place -> PickupPlaceItem(place) }
        },
    )
}

@Composable
fun SubscriptionError() {
    val viewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) {
        "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
    }
    val extras = if (viewModelStoreOwner is HasDefaultViewModelProviderFactory) {
        viewModelStoreOwner.defaultViewModelCreationExtras
    } else {
        CreationExtras.Empty
    }
    val viewModel = resolveViewModel(SubscriptionViewModel::class, viewModelStoreOwner, null, extras)
    // The error view is centred in a box that fills the screen. Tapping retry calls onRetryClick
    // on the view model.
    Box(modifier = Modifier.fillMaxSize()) {
        ErrorView(
            modifier = Modifier.align(Alignment.Center),
            onRetryClick = { viewModel.onRetryClick() },
        )
    }
}

@Composable
fun SubscriptionActions(items: CalmeVanSubscriptionItems) {
    val viewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) {
        "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
    }
    val extras = if (viewModelStoreOwner is HasDefaultViewModelProviderFactory) {
        viewModelStoreOwner.defaultViewModelCreationExtras
    } else {
        CreationExtras.Empty
    }
    val viewModel = resolveViewModel(SubscriptionViewModel::class, viewModelStoreOwner, null, extras)
    // Every part of this footer is optional. A null title, a null action list or a null button
    // text drops that part, along with its padding and spacers.
    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        val activationTitle = items.activationTitle
        if (activationTitle != null) {
            Text(
                text = activationTitle,
                modifier = Modifier.padding(top = 28.dp, bottom = 20.dp),
                color = LocalColorTheme.current.blue500,
                fontSize = 20.sp,
                fontWeight = androidx.compose.ui.text.font.FontWeight.Bold,
                textAlign = TextAlign.Center,
            )
        }
        val subscriptionActions = items.subscriptionActions
        if (subscriptionActions != null) {
            // Each option becomes a card whose selection state comes from option.selected. Tapping
            // a card passes that option to onOptionClick.
            for (option in subscriptionActions) {
                ActionCard(
                    modifier = Modifier.fillMaxWidth(),
                    state = ActionCardState(
                        onClick = { viewModel.onOptionClick(option) },
                        selection = if (option.selected) SelectionState.SELECTED else SelectionState.DEFAULT,
                    ),
                    testTag = "CalmeVanActionsCard",
                    content = { Text(text = option.title) },
                )
                // The 8dp spacer follows every card, including the last. Two options therefore add
                // 16dp of gaps.
                Spacer(Modifier.height(8.dp))
            }
        }
        // Conditions of the currently selected option
        val conditionsDescription = items.subscriptionActions
            ?.firstOrNull { it.selected }
            ?.conditionsDescription
        // Nothing is shown when the list is null, when no option is selected, or when the selected
        // option has no description. If several options are selected, the first one in the list
        // wins.
        if (conditionsDescription != null) {
            ConditionsDescription(conditionsDescription, LocalColorTheme.current.text.secondary)
        }
        val confirmButtonText = items.confirmButtonText
        if (confirmButtonText != null) {
            // The 16dp gap lives inside the null check, so no space is left when there is no
            // confirm button.
            Spacer(Modifier.height(16.dp))
            PrimaryButton(
                modifier = Modifier.fillMaxWidth(),
                onClick = { viewModel.onConfirmClick() },
                content = OnlyText(confirmButtonText),
                testTag = "CalmeVanConfirmButton",
            )
        }
    }
}

@Composable
fun ConditionsDescription(
    description: TextFormat,
    color: Color = LocalColorTheme.current.text.primary,
) {
    // This function resolves the view model by itself so it can route link taps. The caller passes
    // only the text and the colour.
    val viewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) {
        "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
    }
    val extras = if (viewModelStoreOwner is HasDefaultViewModelProviderFactory) {
        viewModelStoreOwner.defaultViewModelCreationExtras
    } else {
        CreationExtras.Empty
    }
    val viewModel = resolveViewModel(SubscriptionViewModel::class, viewModelStoreOwner, null, extras)
    // The text is centred in the given colour. SubscriptionActions passes the secondary colour
    // instead of the primary default. The value a link tap yields goes unchanged to onLinkClick.
    RichText(
        text = description,
        style = LocalTextStyle.current.copy(color = color, textAlign = TextAlign.Center),
        onLinkClick = { viewModel.onLinkClick(it) },
    )
}

// Skeleton shown while the subscription data is loading
@Composable
fun SubscriptionLoading() {
    // The skeleton copies the loaded layout from the top down. A short title bar and a 28dp wide
    // bar come first, then three placeholder rows with a divider between each pair.
    Column(modifier = Modifier.fillMaxSize()) {
        ShimmerText(Modifier.width(120.dp).placeholder(), "")
        Box(
            Modifier
                .padding(horizontal = 16.dp)
                .fillMaxWidth()
                .height(28.dp)
                .placeholder(),
        )
        Spacer(Modifier.height(16.dp))
        PickupPlacePlaceholder()
        PickupPlaceDivider()
        PickupPlacePlaceholder()
        PickupPlaceDivider()
        PickupPlacePlaceholder()
    }
}

// Skeleton with the layout of a pickup place item
@Composable
fun PickupPlacePlaceholder() {
    // The outer 16dp padding comes before the background, so the surface is inset on both sides.
    // The inner 16dp by 12dp padding then matches PickupPlaceItem.
    Row(
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .fillMaxWidth()
            .background(LocalColorTheme.current.surface.color)
            .padding(horizontal = 16.dp, vertical = 12.dp),
    ) {
        // Block sizes follow the real row: a 20dp icon, 100dp name, 52dp count, 60dp price, 80 by
        // 20dp icon and 52dp free text.
        Box(Modifier.size(20.dp).placeholder())
        Column(modifier = Modifier.padding(start = 8.dp)) {
            Row {
                Box(Modifier.size(100.dp, 14.dp).placeholder())
                Box(Modifier.padding(start = 4.dp).size(52.dp, 14.dp).placeholder())
            }
            Spacer(Modifier.height(4.dp))
            Row(verticalAlignment = Alignment.CenterVertically) {
                Box(Modifier.size(60.dp, 14.dp).placeholder())
                Spacer(Modifier.width(16.dp))
                Box(Modifier.size(80.dp, 20.dp).placeholder())
                Spacer(Modifier.width(4.dp))
                Box(Modifier.size(52.dp, 14.dp).placeholder())
            }
        }
    }
}

@Composable
fun SubscriptionHint(text: String?) {
    // A null text emits nothing, so the hint takes no space.
    if (text != null) {
        Text(
            text = text,
            color = LocalColorTheme.current.accent.neutral,
        )
    }
}
