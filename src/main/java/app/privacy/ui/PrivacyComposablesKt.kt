/*
 * Renders the privacy settings screens in Compose. Each route gets a PrivacyViewModel and projects
 * its shared state to either the consents or the services part through a remembered MappedFlow. It
 * collects that projection as Compose state and hands it, with the view model's dispatch, to
 * PrivacyScaffold. The scaffold puts a back toolbar in the bottom bar. While the data list is
 * empty it shows a skeleton placeholder; otherwise it shows a lazy list of category cards. User
 * input travels up as PrivacyScreenContract.ViewAction values. The only state kept locally is the
 * expanded flag of a service row.
 */
package app.privacy.ui

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.theme.AlzaAppTheme
import app.theme.style.LocalThemeStyle
import app.ui.components.ActionButton
import app.ui.components.ActionButtonStyle
import app.ui.components.AlzaBackButtonToolbar
import app.ui.components.AlzaSwitch
import app.ui.components.ConfirmationAnimated
import app.ui.components.HSpacer4px
import app.ui.components.VSpacer4px
import app.ui.components.badgeStyle
import app.cache.MappedFlow
import app.ui.flow.collectAsState
import cz.pridador.base.lib.account.model.privacy.data.PrivacyConsentCategory
import cz.pridador.base.lib.account.model.privacy.data.PrivacyServiceInfo
import cz.pridador.base.lib.account.viewmodel.privacy.PrivacyViewModel

/**
 * Skeleton shown while no data exists. Five full-width bars plus one bar at 80% width mimic a
 * paragraph, a small block mimics a heading, and four cards mirror the real category cards, so the
 * layout keeps a similar shape when items replace it.
 */
@Composable
private fun PrivacyConsentsPlaceholder() {

    Column(
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        Column(
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            repeat(5) {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(14.dp)
                        .badgeStyle(),
                )
            }
            Box(
                modifier = Modifier
                    .fillMaxWidth(0.8f)
                    .height(14.dp)
                    .badgeStyle(),
            )
        }

        // Of the 32dp height, 8dp top and bottom is padding, and badgeStyle comes after it in the
        // chain, so it applies to the inner 16dp.
        Box(modifier = Modifier
            .width(80.dp)
            .height(32.dp)
            .padding(vertical = 8.dp)
            .badgeStyle(),
        )
        repeat(4) {
            // Uses the same card style and test tag as PrivacyConsentCategory, so placeholder
            // cards match the real ones in look and in tests.
            ActionButton(
                style = ActionButtonStyle.Card,
                testTag = "PrivacyConsentCategory",
                content = {
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(14.dp)
                            .badgeStyle(),
                    )
                }
            )
        }
    }
}

/**
 * One consent card: the title and the switch are overlaid in a Box, with the description below.
 * The switch ignores the new checked value and only reports the category's i18n id, so the shown
 * state changes only when a new isActive arrives in state.
 */
@Composable
private fun PrivacyConsentCategory(
    category: PrivacyConsentCategory,
    onToggleSwitch: (String) -> Unit,
) {
    ActionButton(
        style = ActionButtonStyle.Card,
        testTag = "PrivacyConsentCategory",
        content = {
            Column {
                Box(
                    modifier = Modifier.fillMaxSize()
                )
                {
                    // The 40dp end padding keeps long titles from running under the switch, which
                    // is aligned to the end of the same Box.
                    Text(
                        text = category.i18n.title,
                        modifier = Modifier
                            .align(Alignment.CenterStart)
                            .wrapContentWidth()
                            .padding(end = 40.dp),
                        style = AlzaAppTheme.typography.plain16RegularStyle.copy(color = AlzaAppTheme.colors.base.textPrimary),
                    )
                    // checked comes straight from the model, so the switch stays controlled by
                    // state rather than by its own toggling.
                    AlzaSwitch(
                        checked = category.isActive,
                        modifier = Modifier
                            .align(Alignment.CenterEnd)
                        ,
                        onCheckedChange = { onToggleSwitch(category.i18n.id) }
                    )
                }
                VSpacer4px()
                Text(
                    text = category.i18n.description,
                    style = AlzaAppTheme.typography.plain14RegularStyle.copy(color = AlzaAppTheme.colors.base.textDescription),
                )
            }
        }
    )
}

@Composable
fun PrivacyConsentsRoute() {
    // viewModel() resolves against the nearest ViewModelStoreOwner, so routes under the same owner
    // share one PrivacyViewModel instance.
    val viewModel = viewModel<PrivacyViewModel>()
    // remember keeps a single MappedFlow across recompositions; without it a new flow would be
    // built and collected again on each recomposition. The mapper selects the consents projection
    // of the shared state.
    val state = remember { MappedFlow({ it.consents }, viewModel.sharedState) }.collectAsState()
    // Re-provides the current theme style wrapped in a delegate
    CompositionLocalProvider(LocalThemeStyle provides ThemeDelegate(LocalThemeStyle.current)) {
        // Reading state.value here subscribes this scope, so each new projection recomposes the
        // scaffold.
        PrivacyScaffold(
            state = state.value,
            action = viewModel::dispatch,
        )
    }
}

@Composable
fun PrivacyServicesRoute() {
    val viewModel = viewModel<PrivacyViewModel>()
    // Same wiring as the consents route, but the mapper selects the services projection.
    val state = remember { MappedFlow({ it.services }, viewModel.sharedState) }.collectAsState()
    // Re-provides the current theme style wrapped in a delegate
    CompositionLocalProvider(LocalThemeStyle provides ThemeDelegate(LocalThemeStyle.current)) {
        PrivacyScaffold(
            state = state.value,
            action = viewModel::dispatch,
        )
    }
}

/**
 * Shared screen body for both routes. It draws whatever projection it receives and forwards every
 * user action to the given callback.
 */
@Composable
private fun PrivacyScaffold(
    state: PrivacyViewStateProjection,
    action: (PrivacyScreenContract.ViewAction) -> Unit,
) {
    Scaffold(
        bottomBar = {
            AlzaBackButtonToolbar(
                title = state.title,
                onBackClick = { action(PrivacyScreenContract.ViewAction.HandleBackButtonClick) },
            )
        },
        content = { paddingValues ->
            if (state.data.isEmpty()) {
                // An empty list is treated as loading, so the skeleton replaces the list until at
                // least one item arrives.
                PrivacyConsentsPlaceholder()
            } else {
                LazyColumn(
                    modifier = Modifier.padding(paddingValues),
                ) {
                    // Items are keyed by position because no key is passed. Each switch dispatches
                    // OnToggleService with that item's id.
                    items(state.data) { PrivacyConsentCategory(
                        category = it,
                        onToggleSwitch = { id ->
                            action(PrivacyScreenContract.ViewAction.OnToggleService(id))
                        }
                    ) }
                }
            }
        }
    )
}

/**
 * Service row with a collapsible description. isExpanded lives only in this composition, so it
 * resets when the row leaves composition and is never sent to the view model.
 */
@Composable
private fun PrivacyServiceItem(
    info: PrivacyServiceInfo,
    onToggleService: () -> Unit,
    ) {
    var isExpanded by remember { mutableStateOf(false) }
    // The arrow angle animates from 0 to 180 degrees, so the down arrow points up while expanded.
    val rotation: Float by animateFloatAsState(
        targetValue = if (isExpanded) 180f else 0f,
        label = "serviceArrowRotation"
    )
    ActionButton(
        modifier = Modifier,
        style = ActionButtonStyle.Card,
        testTag = "PrivacyConsentService",
        content = {
            Column(modifier = Modifier.padding(vertical = 4.dp)) {
                // Expansion is toggled by clicks on the Row.
                Row(
                    modifier = Modifier.clickable { isExpanded = !isExpanded },
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(
                        text = info.i18n.title,
                        style = AlzaAppTheme.typography.plain14RegularStyle.copy(color = AlzaAppTheme.colors.base.textPrimary),
                    )
                    HSpacer4px()
                    Icon(
                        imageVector = Icons.Filled.KeyboardArrowDown,
                        contentDescription = null,
                        tint = AlzaAppTheme.colors.base.textPlaceholder,
                        modifier = Modifier.rotate(rotation),
                    )
                    // The weighted spacer takes the remaining width, pushing the switch to the end
                    // of the row.
                    Spacer(modifier = Modifier.weight(1f))
                    // When isEnabled is false the switch is drawn disabled and cannot trigger
                    // onToggleService. The new checked value is discarded, as in the category
                    // card.
                    AlzaSwitch(
                        checked = info.isActive,
                        enabled = info.isEnabled,
                        onCheckedChange = { onToggleService() }
                    )
                }
                // Fade in on enter; on exit it fades and also shrinks, so the space of the
                // description collapses with it.
                ConfirmationAnimated(
                    visible = isExpanded,
                    enter = fadeIn(),
                    exit = fadeOut() + shrinkVertically(),
                ) {
                    Column(modifier = Modifier.padding(top = 4.dp, bottom = 12.dp)) {
                        Text(
                            text = info.i18n.description,
                            style = AlzaAppTheme.typography.plain12RegularStyle.copy(color = AlzaAppTheme.colors.base.textDescription),
                        )
                    }
                }
            }
        }
    )
}
