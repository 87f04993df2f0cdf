/*
 * Shows the report-review screen inside a bottom-sheet scaffold. ReportScreen takes
 * ReportReviewViewModel and remembers two MappedFlows over its sendReportProcessor, one selecting
 * the dataHolder and one the confirmationState. It collects both as state and hands them, with
 * view-model method references, to ConfirmationContent. ConfirmationContent wraps its body in the
 * shared confirmation container and picks the body from the DataHolder case. The file-level
 * suppressions silence Kotlin visibility checks on the referenced declarations.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.compose.lambda

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.cache.MappedFlow
import app.ui.compose2.ConfirmationScreens
import cz.pridador.base.lib.detail.review.viewmodel.report.ReportReviewViewModel
import app.mvi.BaseState
import app.mvi.DataHolder
import rg.skeleton

/**
 * Stack of four full-width skeleton bars, 40, 60, 120 and 40 dp tall, shown in place of the report
 * while data is loading.
 */
@Composable
private fun SkeletonPlaceholder() {
    Column(
        modifier = Modifier.padding(horizontal = 12.dp, vertical = 20.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        Box(modifier = Modifier.fillMaxWidth().height(40.dp).skeleton())
        Box(modifier = Modifier.fillMaxWidth().height(60.dp).skeleton())
        Box(modifier = Modifier.padding(top = 8.dp).fillMaxWidth().height(120.dp).skeleton())
        Box(modifier = Modifier.padding(top = 8.dp).fillMaxWidth().height(40.dp).skeleton())
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun ReportScreen() {
    // viewModel() returns the instance held by the current ViewModelStoreOwner, so it outlives
    // recomposition and configuration changes of that owner.
    val viewModel: ReportReviewViewModel = viewModel()
    val sendReportProcessor = viewModel.sendReportProcessor
    // remember keeps one MappedFlow across recompositions; without it each recomposition
    // would build and collect a new flow.
    val sendReportResult = remember {
        MappedFlow({ it.dataHolder }, sendReportProcessor)
    }.collectAsState().value
    // skipPartiallyExpanded = true makes the sheet open fully instead of stopping at a half-height
    // state.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // A second MappedFlow over the same processor selects confirmationState, which is passed on to
    // the confirmation container.
    val confirmationState = remember {
        MappedFlow({ it.confirmationState }, sendReportProcessor)
    }.collectAsState().value
    ConfirmationScreens.BottomSheetScaffold(sheetState = sheetState,
        onCloseClick = viewModel::closeScreen) {
        // The retry callback is bound to valueChanged here, and both onSuccessAnimationEnded and
        // onClosed go to onClosed.
        ConfirmationContent(
            state = sendReportResult,
            confirmationState = confirmationState,
            onSuccessAnimationEnded = viewModel::onClosed,
            onClosed = viewModel::onClosed,
            onSendClicked = viewModel::sendClicked,
            onNavigationClick = viewModel::navigationClick,
            onChangeText = viewModel::updateValue,
            onLoginClicked = viewModel::onLoginClicked,
            onRegisterClicked = viewModel::onRegisterClicked,
            onRetryClicked = viewModel::valueChanged,
        )
    }
}

@Composable
fun ConfirmationContent(
    state: DataHolder<*>,
    confirmationState: BaseState,
    onSuccessAnimationEnded: () -> Unit,
    onClosed: () -> Unit,
    onSendClicked: () -> Unit,
    onNavigationClick: (String) -> Unit,
    onChangeText: (String) -> Unit,
    onLoginClicked: (String) -> Unit,
    onRegisterClicked: (String) -> Unit,
    onRetryClicked: () -> Unit,
) {
    ConfirmationScreens.ConfirmationContent(confirmationState = confirmationState,
        onSuccessAnimationEnded = onSuccessAnimationEnded) {
        // The body depends on the DataHolder case: Problem shows an error view whose callback
        // invokes onRetryClicked, Data shows the report form with the loaded data, and Loading
        // shows the skeleton.
        when (val result = state) {
            is DataHolder.Problem -> ErrorContent(problem = result.problem) {
                onRetryClicked()
            }

            is DataHolder.Data -> {
                ReportContent(
                    data = result.data,
                    onNavigationClick = onNavigationClick,
                    onChangeText = onChangeText,
                    onLoginClicked = onLoginClicked,
                    onRegisterClicked = onRegisterClicked,
                    onSendClicked = onSendClicked,
                )
            }

            DataHolder.Loading -> SkeletonPlaceholder()
        }
    }
}
