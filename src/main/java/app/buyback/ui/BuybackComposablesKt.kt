/*
 * Renders the buyback specification dialog in Compose. specificationScreen reads the
 * specifications state from BuybackSpecificationViewModel, then either lays out the loaded data or
 * shows skeleton placeholders while no data is available. The loaded path runs through
 * specificationsContent, which lists one card per specification and then the action button row.
 * Each user event is passed back to the view model as a callback. optionsList and optionsContent
 * are two ways to present a specification's options, a dropdown or a wrapping row of chips, and
 * both report the picked option through onOptionSelected. No selection state is held here; it
 * arrives from the view model through recomposition.
 */
package app.buyback.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.alza.button.Button
import app.alza.button.ButtonStyle
import app.alza.button.OnlyText
import androidx.compose.runtime.collectAsState
import components.Card
import app.ui.components.DropdownMenu
import app.ui.components.DropdownMenuItem
import cz.pridador.base.lib.buyback.model.common.data.BuybackPriceInfo
import cz.pridador.base.lib.buyback.model.specification.data.BuybackSpecification
import cz.pridador.base.lib.buyback.model.specification.data.BuybackSpecificationOption
import cz.pridador.base.lib.buyback.model.specification.data.BuybackSpecifications
import cz.pridador.base.lib.buyback.viewmodel.specification.BuybackSpecificationViewModel
import cz.pridador.base.utils.action.model.data.AppAction
import dialog.AppDialog
import stateflow.mapState
import modifiers.placeholder
import resources.localizedString
import spacing.VerticalSpacer
import strings.BuybackStrings

@Composable
fun specificationScreen() {
    val viewModel: BuybackSpecificationViewModel = viewModel()
    // remember keeps the mapped flow across recompositions, so mapState is not called again on
    // every recomposition; collectAsState then recomposes the screen whenever specificationsState
    // changes.
    val state = remember { viewModel.sharedState.mapState { it.specificationsState } }.collectAsState().value
    AppDialog(
        stateProvider = { state },
        onDismissRequest = { viewModel.onCloseClick() },
        content = {
            val specifications = state.dataOrNull()
            if (specifications != null) {
                // The view model's method references are passed straight through, so each tap
                // inside the list ends up as a view model call.
                specificationsContent(
                    specifications = specifications,
                    onOptionSelected = viewModel::onOptionSelected,
                    onCloseClick = viewModel::onCloseClick,
                    onContinueClick = viewModel::onContinueClick,
                    onHelpClick = viewModel::onHelpClick
                )
            } else {
                // Any state for which dataOrNull returns null shows the skeleton list inside the
                // same dialog, and the content is swapped in place once data arrives.
                loadingList()
            }
        }
    )
}

@Composable
fun actionButtons(
    action: AppAction?,
    onCloseClick: () -> Unit,
    onContinueClick: () -> Unit
) {
    Row(
        modifier = Modifier.padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The close button is offered only when the action cannot be continued
        if (action != null && !action.enabled) {
            Button(
                onClick = onCloseClick,
                style = ButtonStyle.TERTIARY,
                content = OnlyText(localizedString(BuybackStrings.close)),
                testTag = "CloseButton"
            )
        }
        // With a null action the continue button is disabled, shows empty text and is covered by a
        // placeholder, so it acts as a loading skeleton. Example: an action with enabled false
        // shows Close plus a disabled Continue, while enabled true shows only an active Continue.
        Button(
            modifier = Modifier
                .fillMaxWidth()
                .placeholder(visible = action == null),
            onClick = onContinueClick,
            style = ButtonStyle.SECONDARY,
            content = OnlyText(action?.name ?: ""),
            enabled = action?.enabled ?: false,
            testTag = "ContinueButton"
        )
    }
}

@Composable
fun loadingList() {
    // The column's 12 dp spacing adds to the explicit 12 dp spacers, so the gaps around the fixed
    // 120 by 20 dp placeholder bar are wider than those between the cards.
    Column(
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        TitleHeaderLoading()
        VerticalSpacer(12.dp)
        Spacer(
            modifier = Modifier
                .padding(start = 16.dp)
                .size(width = 120.dp, height = 20.dp)
                .placeholder(visible = true)
        )
        VerticalSpacer(12.dp)
        // The number of placeholder cards is fixed at three, whatever number of specifications
        // later loads.
        repeat(3) {
            specificationLoading()
        }
    }
}

@Composable
fun specificationLoading() {
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        tag = "BuybackSpecificationLoading",
        content = { SpecificationPlaceholder() }
    )
}

@Composable
fun specificationContent(
    specification: BuybackSpecification,
    onOptionSelected: (BuybackSpecificationOption) -> Unit,
    onHelpClick: (BuybackSpecification) -> Unit
) {
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 2.dp),
        tag = "BuybackSpecification",
        content = {
            SpecificationContent(
                state = specification,
                onOptionSelected = onOptionSelected,
                onHelpClick = onHelpClick
            )
        }
    )
}

@Composable
fun optionsList(
    list: List<BuybackSpecificationOption>,
    option: BuybackSpecificationOption,
    onOptionSelected: (BuybackSpecificationOption) -> Unit
) {
    // The anchor shows the label of the option passed in. Each entry calls onOptionSelected with
    // its own option, so picking the current option again still fires the callback.
    DropdownMenu(
        item = DropdownMenuItem(
            text = option.label
        ),
        items = list.map { listOption ->
            DropdownMenuItem(
                text = listOption.label,
                onClick = { onOptionSelected(listOption) }
            )
        }
    )
}

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun optionsContent(
    list: List<BuybackSpecificationOption>,
    option: BuybackSpecificationOption,
    onOptionSelected: (BuybackSpecificationOption) -> Unit
) {
    FlowRow(
        modifier = Modifier
            .padding(horizontal = 4.dp)
            .padding(bottom = 4.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        // Selection is decided by equality with option, so if list holds several options equal to
        // it, all of them render as selected.
        list.forEach { listOption ->
            OptionChip(
                option = listOption,
                selected = listOption == option,
                onClick = { onOptionSelected(listOption) }
            )
        }
    }
}

@Composable
fun priceInfo(info: BuybackPriceInfo) {
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 4.dp),
        tag = "PriceInfo",
        content = { PriceInfoContent(info) }
    )
}

@Composable
fun specificationsContent(
    specifications: BuybackSpecifications,
    onOptionSelected: (BuybackSpecification, BuybackSpecificationOption) -> Unit,
    onCloseClick: () -> Unit,
    onContinueClick: (AppAction) -> Unit,
    onHelpClick: (BuybackSpecification) -> Unit
) {
    LazyColumn {
        // Each card gets a lambda bound to its own specification, which turns the two-argument
        // onOptionSelected into the one-argument form the card expects.
        items(specifications.specifications) { specification ->
            specificationContent(
                specification = specification,
                onOptionSelected = { option -> onOptionSelected(specification, option) },
                onHelpClick = onHelpClick
            )
        }
        // The action row is the last lazy item, so it scrolls with the list and is only reached
        // after every specification card.
        item {
            actionButtons(
                action = specifications.action,
                onCloseClick = onCloseClick,
                onContinueClick = { specifications.action?.let(onContinueClick) }
            )
        }
    }
}
