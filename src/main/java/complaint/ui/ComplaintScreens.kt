/*
 * Provides two Compose entry points that turn complaint data into a LazyColumn: one for an
 * AnonymousComplaint, which also takes a login callback, and one for the full ComplaintItems
 * detail with its product and attachment callbacks. Each builds a content object that is itself
 * the LazyListScope function and memoizes it with remember. The keys are the data and every
 * callback, so the object is rebuilt only when one of those inputs stops being equal to its
 * previous value.
 */
package complaint.ui

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import cz.pridador.base.api.dynamicform.navigation.model.Attachments
import cz.pridador.base.api.order.api.model.data.action.CallCenterInfo
import cz.pridador.base.lib.order.complaint.model.common.data.ComplaintProduct
import cz.pridador.base.lib.order.complaint.model.detail.data.AnonymousComplaint
import cz.pridador.base.lib.order.complaint.model.detail.data.ComplaintItems

object ComplaintScreens {

    @Composable
    fun showAnonymousComplaint(
        complaint: AnonymousComplaint,
        onNavigationClick: (String) -> Unit,
        onAskClick: (CallCenterInfo) -> Unit,
        onLoginClick: () -> Unit,
    ) {
        // The lambdas are keys too: if the caller passes new lambda instances on each
        // recomposition, a new AnonymousComposables is built each time and LazyColumn receives new
        // content.
        val content = remember(complaint, onNavigationClick, onAskClick, onLoginClick) {
            AnonymousComposables(
                complaint = complaint,
                onNavigationClick = onNavigationClick,
                onAskClick = onAskClick,
                onLoginClick = onLoginClick,
            )
        }
        // LazyColumn calls the remembered object to lay out its items.
        LazyColumn(content = content)
    }

    /**
     * Its parameters match ComplaintLazyListContent's constructor one for one; a callback added
     * there must be added here both as a remember key and as an argument, or a changed callback
     * would leave the old one in the remembered content.
     */
    @Composable
    fun showComplaintItems(
        complaintItems: ComplaintItems,
        onAskClick: (CallCenterInfo?) -> Unit,
        onCallClick: () -> Unit,

        onActionClick: (ComplaintAction?) -> Unit,
        onChangeAddressClick: (ContactAddress?) -> Unit,
        onExpandClick: () -> Unit,

        onProductClick: (ComplaintProduct) -> Unit,
        onExchangeCommodityClick: (Int?) -> Unit,
        onChangeDefectDescriptionClick: (Int?) -> Unit,
        onChangeReturnReasonClick: (Int) -> Unit,
        onAddFileClick: (Int) -> Unit,
        onRemoveUploadedFileClick: (Int) -> Unit,
        onCancelUploadFileClick: () -> Unit,
        onAttachmentClick: (Attachments) -> Unit,
        onRemoveAttachmentClick: (Attachments) -> Unit,

        onNavigationClick: (String?) -> Unit,
        onCancelClick: (ComplaintCancel?) -> Unit,
        onDocumentClick: (ComplaintDocument?) -> Unit,
        onReservationClick: (ComplaintReservation?) -> Unit,

        ) {
        // There are nineteen keys, complaintItems and eighteen callbacks; a change in any one of
        // them re-runs the block below.
        val content = remember(
            complaintItems,
            onAskClick,
            onCallClick,
            onActionClick,
            onChangeAddressClick,
            onExpandClick,
            onProductClick,
            onExchangeCommodityClick,
            onChangeDefectDescriptionClick,
            onChangeReturnReasonClick,
            onAddFileClick,
            onRemoveUploadedFileClick,
            onCancelUploadFileClick,
            onAttachmentClick,
            onRemoveAttachmentClick,
            onNavigationClick,
            onCancelClick,
            onDocumentClick,
            onReservationClick,
        ) {
                // Arguments are named, so the order of this function's parameters differing from
                // the constructor's does not matter.
                ComplaintLazyListContent(
                    items = complaintItems,
                    onNavigationClick = onNavigationClick,
                    onActionClick = onActionClick,
                    onAskClick = onAskClick,
                    onCancelClick = onCancelClick,
                    onDocumentClick = onDocumentClick,
                    onReservationClick = onReservationClick,
                    onExpandClick = onExpandClick,
                    onProductClick = onProductClick,
                    onExchangeCommodityClick = onExchangeCommodityClick,
                    onChangeDefectDescriptionClick = onChangeDefectDescriptionClick,
                    onChangeReturnReasonClick = onChangeReturnReasonClick,
                    onAddFileClick = onAddFileClick,
                    onRemoveUploadedFileClick = onRemoveUploadedFileClick,
                    onCancelUploadFileClick = onCancelUploadFileClick,
                    onAttachmentClick = onAttachmentClick,
                    onRemoveAttachmentClick = onRemoveAttachmentClick,
                    onChangeAddressClick = onChangeAddressClick,
                    onCallClick = onCallClick
                )
        }
        // A newly built ComplaintLazyListContent gives LazyColumn new content, while an unchanged
        // one is reused as it is.
        LazyColumn(content = content)
    }


}
