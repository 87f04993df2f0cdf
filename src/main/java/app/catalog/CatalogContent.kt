/*
 * Composes the catalog top app bar, with a title resolved from a value selected out of the view
 * model's shared state and with scan, badge and account menu actions. Both composables read state
 * through a MappedFlow that is remembered across recompositions. The caller's positionState is
 * passed on to the tracker attached to the account menu's layout.
 */
package app.catalog

import accountmenu2.AccountMenu
import android.Manifest
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.LocalLifecycleOwner
import badge.BadgeCountProducer
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.isGranted
import com.google.accompanist.permissions.rememberPermissionState
import cz.pridador.base.lib.catalog.viewmodel.catalog.CatalogViewModel
import androidx.compose.ui.layout.onGloballyPositioned
import selectors.StateSelector
import app.cache.MappedFlow
import titles.toTitle
import topbar.AlzaTopAppBar
import topbar.BadgeButton
import topbar.ScanButton
import topbar.TopBarTitle
import tracking.PositionTracker
import androidx.compose.runtime.MutableState

/** Catalog top app bar with its title taken from the view model state. */
@Composable
fun AnimatedVisibilityScope.CatalogTopBar(
    viewModel: CatalogViewModel,
    positionState: MutableState<*>,
) {
    val titleFlow = remember { MappedFlow(StateSelector(18), viewModel.sharedState) }
    // Each new selected value recomposes this function, and toTitle maps that value to the string
    // resource id shown in the bar.
    val resId = toTitle(titleFlow.collectAsState().value).resId
    AlzaTopAppBar(TopBarTitle(resId), { CatalogTopBarActions(viewModel, positionState) })
}

/** Actions of the catalog top app bar. */
@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun RowScope.CatalogTopBarActions(
    viewModel: CatalogViewModel,
    positionState: MutableState<*>,
) {
    val cameraPermission = rememberPermissionState(Manifest.permission.CAMERA)
    val scanFlow = remember { MappedFlow(StateSelector(19), viewModel.sharedState) }
    // The scan action is shown when enabled by the state or when the camera is already permitted.
    if (scanFlow.collectAsState().value || cameraPermission.status.isGranted) {
        // The handlers are keyed on viewModel, so the same instance is reused until the view model
        // changes.
        ScanButton(remember(viewModel) { CatalogActionHandler(viewModel, 2) })
    }
    val lifecycleOwner = LocalLifecycleOwner.current
    // The badge starts at 0, and its producer restarts whenever viewModel or lifecycleOwner
    // changes; the producer is remembered with the same keys.
    val badgeCount by produceState(
        0,
        viewModel,
        lifecycleOwner,
        remember(viewModel, lifecycleOwner) { BadgeCountProducer(viewModel, lifecycleOwner, null, 17) },
    )
    BadgeButton(remember(viewModel) { CatalogActionHandler(viewModel, 3) }, badgeCount)
    val tracker = remember { PositionTracker(positionState, 1) }
    // The tracker is invoked after each layout pass of the account menu and receives its
    // coordinates.
    AccountMenu(Modifier.onGloballyPositioned(tracker))
}
