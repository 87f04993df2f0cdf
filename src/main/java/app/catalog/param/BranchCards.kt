/*
 * Renders the store-availability filter as three option cards stacked in a column. Each card is
 * built by branchOptionCard around an ActionButton, with a radio button and lines of text.
 * filterBranchSection hands the FilterBranch, the query and the callbacks to the three option
 * functions. Each option marks itself selected by comparing availabilityType with its own type,
 * and reports clicks through onFilterAvailabilityChanged. Only the store option adds content under
 * its text: a prompt card when no branch is chosen, or a wrapping row of removable branch chips,
 * both routing taps to onChangeBranchSelection.
 */
package app.catalog.param

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import cz.pridador.base.lib.catalog.model.param.data.CityBranch
import cz.pridador.base.lib.catalog.model.param.data.FilterAvailabilityType
import cz.pridador.base.lib.catalog.model.param.data.FilterBranch
import app.ui.components.ActionButton
import designsystem.ButtonStyle
import designsystem.CardAction
import app.ui.components.ResIdImage2
import app.ui.components.UrlImageSpec
import designsystem.drawIconButton
import app.resources2.DrawableResources
import resources.localizedString
import app.ui.strings2.UiStrings
import app.theme.style.LocalColorTheme

/**
 * Card shown inside the store option when no branch is chosen; a tap only calls onClick, and the
 * card has no inner content.
 */
@Composable
fun BranchAnywhereCard(onClick: () -> Unit) {
    ActionButton(
        action = CardAction(onClick = onClick),
        modifier = Modifier.padding(horizontal = 16.dp),
        text = "BranchAnywhereCard",
        content = {}
    )
}

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun FlowRowScope.branchItem(branch: CityBranch, onClick: () -> Unit, onRemove: (CityBranch) -> Unit) {
    val name = branch.name
    // Fall back to the map pin icon when the branch has no icon of its own
    val icon = branch.iconUrl?.let { UrlImageSpec(it) }
        ?: ResIdImage2(DrawableResources.icMapPin.resId, LocalColorTheme.current.blue500)

    // The remove lambda is remembered with onRemove and branch as keys, so recompositions hand
    // drawIconButton the same instance until either key changes.
    drawIconButton(
        label = name,
        forceHasCloseIcon = true,
        imageSpec = icon,
        onIconClick = remember(onRemove, branch) { { onRemove(branch) } },
        onClick = onClick
    )
}

/**
 * Lays the branches out as chips that wrap onto new lines with 10 dp between them. Every chip
 * reopens branch selection on tap and removes its own branch through
 * onRemoveFilteredBranchClicked. An empty list draws an empty row.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun branchSelectionList(
    modifier: Modifier,
    branches: List<CityBranch>,
    selected: Boolean,
    onRemoveFilteredBranchClicked: (CityBranch) -> Unit,
    onChangeBranchSelection: () -> Unit
) {
    FlowRow(modifier, horizontalArrangement = Arrangement.spacedBy(10.dp)) {
        branches.forEach { branch ->
            branchItem(
                branch,
                onChangeBranchSelection,
                onRemoveFilteredBranchClicked
            )
        }
    }
}

/**
 * Stacks the three availability options 8 dp apart, in this order: all products, in stock
 * anywhere, in stock at a store. Each card shows the same query as its subtitle.
 */
@Composable
fun filterBranchSection(
    modifier: Modifier,
    branch: FilterBranch,
    query: String,
    onFilterAvailabilityChanged: (FilterAvailabilityType) -> Unit,
    onChangeBranchSelection: () -> Unit,
    onRemoveFilteredBranchClicked: (CityBranch) -> Unit
) {
    Column(
        modifier,
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        noFilterOption(branch, query, onFilterAvailabilityChanged)
        alzaOrDropOption(branch, query, onFilterAvailabilityChanged)
        alzaOnlyOption(
            branch,
            query,
            onRemoveFilteredBranchClicked,
            onFilterAvailabilityChanged,
            onChangeBranchSelection
        )
    }
}

/**
 * Option for InStockAlzaOrDrop, selected only when availabilityType equals that value. Its click
 * lambda is keyed on the callback alone, because the type it reports never changes for this card.
 */
@Composable
fun alzaOrDropOption(
    branch: FilterBranch,
    query: String,
    onFilterAvailabilityChanged: (FilterAvailabilityType) -> Unit
) {
    branchOptionCard(
        title = localizedString(UiStrings.inStockAnywhereLabel),
        subtitle = query,
        selected = branch.availabilityType == FilterAvailabilityType.InStockAlzaOrDrop,
        secondaryText = localizedString(UiStrings.inStockAtPartnerLabel),
        tertiaryText = localizedString(UiStrings.goodsAtSupplierText),
        onClick = remember(onFilterAvailabilityChanged) {
            { onFilterAvailabilityChanged(FilterAvailabilityType.InStockAlzaOrDrop) }
        }
    )
}

/**
 * Option for NoFilter, built like the other two options; a tap reports NoFilter whatever the
 * current selection is.
 */
@Composable
fun noFilterOption(
    branch: FilterBranch,
    query: String,
    onFilterAvailabilityChanged: (FilterAvailabilityType) -> Unit
) {
    branchOptionCard(
        title = localizedString(UiStrings.allProductsLabel),
        subtitle = query,
        selected = branch.availabilityType == FilterAvailabilityType.NoFilter,
        secondaryText = localizedString(UiStrings.toOrderLabel),
        tertiaryText = localizedString(UiStrings.secureGoodsText),
        onClick = remember(onFilterAvailabilityChanged) {
            { onFilterAvailabilityChanged(FilterAvailabilityType.NoFilter) }
        }
    )
}

/**
 * Option for InStockAlzaOnly, and the only option that passes content, so the branch prompt or
 * chips show inside this card whether or not it is selected.
 */
@Composable
fun alzaOnlyOption(
    branch: FilterBranch,
    query: String,
    onRemoveFilteredBranchClicked: (CityBranch) -> Unit,
    onFilterAvailabilityChanged: (FilterAvailabilityType) -> Unit,
    onChangeBranchSelection: () -> Unit
) {
    branchOptionCard(
        title = localizedString(UiStrings.inStockAtStoreLabel),
        subtitle = query,
        selected = branch.availabilityType == FilterAvailabilityType.InStockAlzaOnly,
        secondaryText = localizedString(UiStrings.inStockAtStoreLabel),
        tertiaryText = localizedString(UiStrings.readyForCollectionText),
        onClick = remember(onFilterAvailabilityChanged) {
            { onFilterAvailabilityChanged(FilterAvailabilityType.InStockAlzaOnly) }
        },
        content = {
            val branches = branch.branches
            if (branches.isEmpty()) {
                // With no branch chosen, one prompt card leads to branch selection in place of an
                // empty chip row.
                BranchAnywhereCard(onChangeBranchSelection)
            } else {
                // Chip taps reuse onChangeBranchSelection, so tapping any chosen branch reopens
                // the whole selection and does not act on that branch alone.
                branchSelectionList(
                    Modifier,
                    branches,
                    true,
                    onRemoveFilteredBranchClicked,
                    onChangeBranchSelection
                )
            }
        }
    )
}

/**
 * Shared card layout: a radio button beside a column holding the title, an optional subtitle, the
 * secondary and tertiary text, then the optional content slot.
 */
@Composable
fun branchOptionCard(
    title: String,
    subtitle: String?,
    selected: Boolean,
    onClick: () -> Unit,
    secondaryText: String,
    tertiaryText: String,
    content: @Composable (() -> Unit)? = null
) {
    // selected drives both the card style and the radio button, so the two stay in step.
    val formStyle = if (selected) ButtonStyle.SELECTED else ButtonStyle.DEFAULT
    ActionButton(
        action = CardAction(onClick = onClick, style = formStyle),
        modifier = Modifier.fillMaxWidth(1f),
        text = "BranchOptionCard",
        content = {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // The radio button gets the same onClick as the card, so tapping either one
                // reports the same choice.
                RadioButton(selected = selected, onClick = onClick)
                Column {
                    Text(title)
                    // The three options here always pass a non-null query, so this line is drawn
                    // for each of them; only a null subtitle skips it.
                    if (subtitle != null) {
                        Text(subtitle)
                    }
                    Text(secondaryText)
                    Text(tertiaryText)
                    // A null content draws nothing more, which is the case for the first two
                    // options.
                    content?.invoke()
                }
            }
        }
    )
}
