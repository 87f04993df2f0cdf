/*
 * Fills the complaint detail screen according to the state held in rollbarHandler and supplies the
 * top bar actions from that same state. In the success branch, every ComplaintDetail callback is
 * bound to a ComplaintDetailViewModel method, so user events flow back to the view model, which is
 * expected to produce the next handler state. The error branch builds its state content from the
 * error, and its primary button calls recoverableErrorPrimaryButtonClicked. Both composables only
 * read the handler and never change it.
 */
package complaint.ui

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import cz.pridador.base.lib.order.complaint.model.detail.data.ComplaintDetailType
import cz.pridador.base.lib.order.complaint.viewmodel.detail.ComplaintDetailViewModel
import app.ui2.ErrorMessageMapper
import modifiers.contentPadding
import app.mvi.PrilaNorEmpty
import app.mvi.EmptyDataHolder
import app.mvi.ErrorResult
import state.RollbarHandler
import app.mvi.SuccessResult
import statecontent.ComplaintStateContent

/**
 * The BoxScope receiver means this can only be called from inside a Box.
 */
@Composable
internal fun BoxScope.ComplaintDetailScreen(
    rollbarHandler: RollbarHandler<ComplaintDetailType>,
    viewModel: ComplaintDetailViewModel,
) {
    // The 16 padding wraps every branch, so the placeholder, the detail and the error state share
    // the same inset. A PrilaNorEmpty state leaves an empty padded column.
    Column(
        modifier = Modifier.contentPadding(16)
    ) {
        // The branch follows the type of rollbarHandler. PrilaNorEmpty draws nothing,
        // EmptyDataHolder shows a loading placeholder, SuccessResult shows the detail and
        // ErrorResult shows an error state.
        when (val content = rollbarHandler) {
            is PrilaNorEmpty -> {}

            is SuccessResult ->
                ComplaintDetail(
                    detail = content.data,
                    onDataChange = viewModel::changeComplaintDetailData,
                    onAction = { action -> viewModel.complaintDetailActions(action) },
                    onHelpClick = viewModel::complaintDetailHelpClick,
                    onDismiss = viewModel::complaintDetailDismiss,
                    onArticleSelection = viewModel::selectArticleValue,
                    onNavigateToArticleValue = viewModel::navigateFromArticleSelectionToDynamicForm,
                    onSubmitClick = viewModel::confirmComplaint,
                    onNavigateFromArticleValue = viewModel::navigateTo,
                    onVideoFullscreenClick = viewModel::initiateVideoConference,
                    onAddressChange = viewModel::addressChangeClicked,
                    onAccountRefreshClicked = viewModel::accountRefreshClicked,
                    onTrackingClicked = viewModel::trackingClicked,
                    onSearchValueChanged = { query -> viewModel.searchAttributeValuesChanged(query) },
                    onCopy = { copied -> viewModel.copyValue(copied) },
                    onFavoriteChanged = viewModel::changeValueFavouriteStatus,
                    onDeleteAttachment = { attachment -> viewModel.deleteEvidenceByUrl(attachment.url) },
                    onPopSearch = { viewModel.searchAttributeValuesDismissed() },
                    onAttachmentPreviewClick = viewModel::uploadedEvidenceClicked,
                    onDynamicFormListScroll = viewModel::onDynamicFormListScroll,
                )

            // EmptyDataHolder is matched by equality rather than with is, so only that single
            // instance reaches the loading placeholder. The ErrorResult branch passes null for the
            // two middle mapper arguments.
            EmptyDataHolder ->
                ComplaintLoadingPlaceholder()

            is ErrorResult -> ComplaintStateContent(
                state = ErrorMessageMapper.map(
                    content.error,
                    null,
                    null,
                    { viewModel.recoverableErrorPrimaryButtonClicked() }
                )
            )
        }
    }
}

/**
 * The whole handler is passed to ComplaintDetailMenu, which decides from the state what to show.
 * Every click calls topBarActionClicked with no argument, so the view model must work out the
 * meaning of the tap from its own state.
 */
@Composable
internal fun RowScope.ComplaintDetailTopBarActions(
    rollbarHandler: RollbarHandler<ComplaintDetailType>,
    viewModel: ComplaintDetailViewModel,
) {
    ComplaintDetailMenu(
        rollbarHandler,
        onClick = { viewModel.topBarActionClicked() }
    )
}
