/*
 * Shows the order confirmation in a bottom sheet that always opens fully expanded. Its title and
 * content come from the view model's shared state, are redrawn when that state changes, and
 * closing the sheet is passed back to the view model. The file also provides a shimmering loading
 * placeholder and a full-size constraint layout wrapper for the loaded items.
 */
package app.ui.compose6

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import app.ui.bottomsheet.AppBottomSheet
import app.ui.modifier.shimmer
import app.theme.style.LocalColorTheme
import stateflow.mapState
import cz.pridador.base.lib.b2b.model.confirm.data.ConfirmOrderItems
import cz.pridador.base.lib.b2b.viewmodel.confirm.B2bConfirmOrderViewModel

/** Bottom sheet hosting the order confirmation, backed by its own view model. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun confirmOrderRoute() {
    // Scoped to the current view model store owner, so recompositions and configuration changes
    // reuse the same instance.
    val viewModel: B2bConfirmOrderViewModel = viewModel()
    // The mapped flow is remembered, so each recomposition collects the same derived state;
    // collection pauses while the lifecycle is below started.
    val content = remember { viewModel.sharedState.mapState { it.content } }.collectAsStateWithLifecycle().value
    val title by viewModel.sharedState.mapState { it.title }.collectAsState()
    // Skipping the partial state makes the sheet open straight to fully expanded.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    AppBottomSheet(
        sheetState = sheetState,
        onDismissRequest = { viewModel.onDismiss() },
    ) {
        ConfirmOrderSheetContent(title, content, viewModel)
    }
}

/** Loading placeholder shown before the confirmation content is available. */
@Composable
internal fun confirmOrderSkeleton() {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(LocalColorTheme.current.gray0, RectangleShape),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Padding stacks: 16dp plus 20dp gives 36dp above and below and 16dp at the sides, so this
        // 260 by 20dp bar takes 292 by 92dp.
        Spacer(
            modifier = Modifier
                .padding(16.dp)
                .padding(vertical = 20.dp)
                .size(260.dp, 20.dp)
                .shimmer(true),
        )
        Spacer(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .padding(bottom = 28.dp)
                .fillMaxWidth()
                .height(60.dp)
                .shimmer(true),
        )
    }
    // These two bars follow the column in the caller's layout rather than inside it, so they do
    // not get its horizontal centering.
    Spacer(
        modifier = Modifier
            .padding(start = 16.dp, top = 16.dp)
            .size(40.dp, 14.dp)
            .shimmer(true),
    )
    // Spans the full width less 32dp of padding and takes 72dp of height in all.
    Spacer(
        modifier = Modifier
            .padding(16.dp)
            .height(40.dp)
            .fillMaxWidth()
            .shimmer(true),
    )
}

@Composable
internal fun confirmOrderContent(
    items: ConfirmOrderItems,
    viewModel: B2bConfirmOrderViewModel,
) {
    // Fills all available space so ConfirmDialogContent is laid out inside a constraint layout
    // scope.
    ConstraintLayout(modifier = Modifier.fillMaxSize()) {
        ConfirmDialogContent(items, viewModel)
    }
}
