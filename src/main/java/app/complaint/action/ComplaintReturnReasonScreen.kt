/*
 * ComplaintScreen gets the return-reason view model and reads two derived views of its one state
 * flow: the UI state and the item list. It passes both, with the view model, into a modal sheet's
 * content. Dismissing the sheet goes through ReturnReasonAction. SkeletonPlaceholder draws a
 * loading skeleton. ReasonSelectionContent turns the reasons, the current selection and the
 * description into a centered lazy list through ReasonListContent.
 */
package app.complaint.action

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import cz.pridador.base.lib.order.complaint.model.changedescription.data.ReturnReason
import cz.pridador.base.lib.order.complaint.viewmodel.changereturnreason.ChangeReturnReasonViewModel
import stateflow.mapState
import flowstate.collectAsLifecycleState
import lists.ReasonListContent
import modifiers.placeholder
import selectors.StateSelector
import sheets.ModalSheet

/**
 * Bottom sheet for changing the return reason of a complaint.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ComplaintScreen() {
    val returnReasonViewModel: ChangeReturnReasonViewModel = viewModel()
    val uiStateFlow = returnReasonViewModel.returnReasonState
    // The mapped flow is remembered, so the same derived flow is kept across recompositions
    // instead of being mapped anew each time.
    val uiState = remember { uiStateFlow.mapState(mapper = StateSelector(16)) }.collectAsLifecycleState().value
    // The items come from the same source flow as uiState, so both follow one view-model state.
    val itemsState = uiStateFlow.mapState(mapper = StateSelector(17)).collectAsState()
    // With skipPartiallyExpanded set, the sheet opens straight to full height and has no
    // half-height stop.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

    // The dismiss lambda is remembered per view model, so the sheet gets the same instance until
    // the view model changes.
    ModalSheet(
        sheetState = sheetState,
        onDismissRequest = remember(returnReasonViewModel) { ReturnReasonAction(returnReasonViewModel, 0) },
    ) {
        // The view model is passed down so the content can send its own intents.
        ReturnReasonSheetContent(
            items = itemsState.value,
            uiState = uiState,
            returnReasonViewModel = returnReasonViewModel,
        )
    }
}

/**
 * Loading skeleton made of two placeholder blocks.
 */
@Composable
fun SkeletonPlaceholder() {
    Column {
        // Padding comes before size, so the 200×24 dp bar sits 24 dp in from each side and 16 dp
        // from the top.
        Spacer(
            modifier = Modifier
                .padding(
                    horizontal = 24.dp,
                )
                .padding(
                    top = 16.dp,
                )
                .size(
                    width = 200.dp,
                    height = 24.dp,
                )
                .placeholder(visible = true),
        )
        // fillMaxWidth follows the horizontal padding, so this 200 dp tall block spans the width
        // minus 24 dp on each side.
        Spacer(
            modifier = Modifier
                .padding(
                    horizontal = 24.dp,
                )
                .fillMaxWidth()
                .padding(
                    top = 12.dp,
                )
                .height(200.dp)
                .placeholder(visible = true),
        )
    }
}

@Composable
fun ReasonSelectionContent(
    items: List<ReturnReason>,
    selectedReason: ReturnReason,
    description: String,
    onReasonClick: (ReturnReason) -> Unit,
    onDescriptionChange: (ReturnReason, String) -> Unit,
) {
    LazyColumn(
        horizontalAlignment = Alignment.CenterHorizontally,
        content = remember(selectedReason, items, onReasonClick, description, onDescriptionChange) {
            // The list content is rebuilt only when one of the five remember keys changes, for
            // example on each description edit.
            ReasonListContent(items, selectedReason, onReasonClick, description, onDescriptionChange, 12)
        },
    )
}
