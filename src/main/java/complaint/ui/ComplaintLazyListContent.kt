/*
 * Fills a lazy list with a complaint detail page from one ComplaintItems snapshot, in a fixed
 * order: header, main complaint content, products section, information, an optional contact
 * address, then questions. The class is itself a LazyListScope function, so it can be passed
 * directly to LazyColumn as content. Every callback given to the constructor is only forwarded to
 * the composables that raise it and is never called here.
 */
package complaint.ui

import androidx.compose.foundation.lazy.LazyListScope
import app.texts.ReturnTexts
import app.buyback.ui.ContactAddressItem
import cz.pridador.base.api.dynamicform.navigation.model.Attachments
import cz.pridador.base.api.order.api.model.data.action.CallCenterInfo
import cz.pridador.base.lib.order.complaint.model.common.data.ComplaintProduct
import cz.pridador.base.lib.order.complaint.model.detail.data.ComplaintItems

/**
 * Keeping the data and callbacks as fields lets a caller hold one instance and reuse it as list
 * content across recompositions.
 */
class ComplaintLazyListContent(
    private val items: ComplaintItems,
    private val onNavigationClick: (String?) -> Unit,
    private val onActionClick: (ComplaintAction?) -> Unit,
    private val onAskClick: (CallCenterInfo?) -> Unit,
    private val onCancelClick: (ComplaintCancel?) -> Unit,
    private val onDocumentClick: (ComplaintDocument?) -> Unit,
    private val onReservationClick: (ComplaintReservation?) -> Unit,
    private val onExpandClick: () -> Unit,
    private val onProductClick: (ComplaintProduct) -> Unit,
    private val onExchangeCommodityClick: (Int?) -> Unit,
    private val onChangeDefectDescriptionClick: (Int?) -> Unit,
    private val onChangeReturnReasonClick: (Int) -> Unit,
    private val onAddFileClick: (Int) -> Unit,
    private val onRemoveUploadedFileClick: (Int) -> Unit,
    private val onCancelUploadFileClick: () -> Unit,
    private val onAttachmentClick: (Attachments) -> Unit,
    private val onRemoveAttachmentClick: (Attachments) -> Unit,
    private val onChangeAddressClick: (ContactAddress?) -> Unit,
    private val onCallClick: () -> Unit,

    ) : Function1<LazyListScope, Unit> {
    /**
     * Called by LazyColumn with its scope; each item or items call appends entries in call order,
     * so moving these calls moves sections on the page.
     */
    override fun invoke(lazyListScope: LazyListScope) {
        lazyListScope.item {
            ComplaintHeader(
                items.complaint.warrantyClaimIcon,
                items.complaint.type,
                items.complaint.name,
            )

        }
        with(lazyListScope) {
            item {
                ComplaintContent(
                    complaint = items.complaint,
                    onNavigationClick = onNavigationClick,
                    onAskClick = onAskClick,
                    content = items,
                    onReservationClick = onReservationClick,
                    onDocumentClick = onDocumentClick,
                    onActionClick = onActionClick,
                    onCancelClick = onCancelClick,
                )
            }
            // products
            val products = items.complaint.products
            // uploadedFiles is null when addAttachments is null, and each product entry receives
            // both lists whole together with its index.
            val attachments = items.attachments
            val uploadedFiles = items.addAttachments?.attachments
            val isGoodsReturn = items.complaint.isGoodsReturn
            val serialNumberExpanded = items.serialNumberExpanded

            // ComplaintComponents supplies addTextItems and complaintProductItem here; the
            // products heading call is made even when products is empty.
            with(ComplaintComponents) {
                addTextItems(lazyListScope, textRes = ReturnTexts.products)
                // Adds one lazy entry per product: with 3 products the indices are 0, 1 and 2, and
                // each is drawn from the full list by its index.
                items(products.size) { index ->
                    complaintProductItem(
                        index = index,
                        products = products,
                        attachments = attachments,
                        uploadedFiles = uploadedFiles,
                        isGoodsReturn = isGoodsReturn,
                        expanded = serialNumberExpanded,
                        onExpandClick = onExpandClick,
                        onProductClick = onProductClick,
                        onExchangeCommodityClick = onExchangeCommodityClick,
                        onChangeDefectDescriptionClick = onChangeDefectDescriptionClick,
                        onChangeReturnReasonClick = onChangeReturnReasonClick,
                        onAddFileClick = onAddFileClick,
                        onRemoveUploadedFileClick = onRemoveUploadedFileClick,
                        onCancelUploadFileClick = onCancelUploadFileClick,
                        onAttachmentClick = onAttachmentClick,
                        onRemoveAttachmentClick = onRemoveAttachmentClick
                    )
                }
            }
            // Information follows all product entries and gets the same action callback as the
            // main content, plus the address change callback.
            itemInformation(
                items.complaint,
                onActionClick,
                onChangeAddressClick,
            )

            // The contact address entry is added only when contactAddress is non-null, so the page
            // has no empty slot for it.
            items.complaint.contactAddress?.let { contactAddress ->
                item {
                    ContactAddressItem(contactAddress)
                }
            }

            // Questions close the list and share onAskClick with the main content above.
            itemQuestions(
                items.complaint.callCenterInfo,
                onAskClick,
                onCallClick,
            )

        }
    }

}
