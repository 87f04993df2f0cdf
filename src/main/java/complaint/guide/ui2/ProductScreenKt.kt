/*
 * Builds the product screen from the view model's sharedState. The state part is collected into
 * Compose state, and the action part is handed to renderActionButton as a flow. Both parts are
 * projections of the same sharedState through MappedFlow. ProductScreenPlaceholder is a separate
 * loading skeleton: one shimmering bar followed by three item shimmers.
 */
package complaint.guide.ui2

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.cache.MappedFlow
import app.inappmessaging.CoreUtils.Companion.collectFlowAsState
import app.ui.compose2.IconTextRow
import app.ui.modifier.screenPadding
import app.ui.modifier.shimmerPlaceholder
import cz.pridador.base.lib.order.complaint.guide.viewmodel.product.MelmeTecProductViewModel

@Composable
fun ProductScreen() {
    val viewModel = viewModel<MelmeTecProductViewModel>()
    val sharedState = viewModel.sharedState
    // remember keeps one MappedFlow across recompositions, so the same flow object is passed to
    // collectFlowAsState each time.
    val state = collectFlowAsState(remember {
        MappedFlow({ it.state }, sharedState)
    }).value
    // A new MappedFlow is built on every recomposition. rememberUpdatedState stores the newest one
    // in a State, and renderActionButton reads it through that State.
    val actionFlow = rememberUpdatedState(MappedFlow({ it.action }, sharedState))
    IconTextRow(
        content = { ProductScreenContent(viewModel) },
        action = { renderActionButton(actionFlow, state, viewModel) }
    )
}

@Composable
fun ProductScreenPlaceholder() {
    Column(
        modifier = Modifier.screenPadding(0.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Shimmering block shown above the item placeholders
        Box(
            Modifier
                .padding(horizontal = 16.dp)
                .padding(top = 30.dp, bottom = 20.dp)
                .size(200.dp, 20.dp)
                .shimmerPlaceholder(true)
        )
        // Three loading rows stand in for product cards until data arrives.
        repeat(3) {
            LoadingIndicatorShimmer()
        }
    }
}
