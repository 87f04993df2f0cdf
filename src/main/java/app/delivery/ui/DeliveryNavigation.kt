/*
 * Hosts the delivery navigation inside a modal bottom sheet. A navigation controller and a sheet
 * state are remembered here and passed into DeliveryNavHostContent, and dismissing the sheet calls
 * the optional onBack.
 */
package app.delivery.ui

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.compose.rememberNavController
import kotlinx.coroutines.flow.Flow
import sheets.bottomSheetScaffold
import app.messaging.AnalyticsViewModelFactoryProvider

@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun DeliveryNavHost(
    root: String,
    destinationChanges: Flow<Unit>,
    viewModelFactory: AnalyticsViewModelFactoryProvider,
    onBack: (() -> Unit)? = null,
) {
    val navController = rememberNavController()
    // skipPartiallyExpanded = true gives the sheet no half-open state, so it is either fully
    // expanded or hidden.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // Keyed on onBack so that a new callback replaces the lambda; when onBack is null, a dismiss
    // request does nothing here.
    val onDismissRequest: () -> Unit = remember(onBack) {
        {
            onBack?.invoke()
        }
    }

    bottomSheetScaffold(
        sheetState = sheetState,
        onDismissRequest = onDismissRequest,
        showDragHandle = false,
        content = {
            DeliveryNavHostContent(
                navController = navController,
                root = root,
                destinationChanges = destinationChanges,
                sheetState = sheetState,
                viewModelFactory = viewModelFactory,
            )
        }
    )
}
