/*
 * Adapts one row of a lazy list to ComplaintProductContent. It picks the product at the given
 * index and forwards every other argument and callback unchanged, so all rows share the same
 * attachments, configuration, flags and handlers.
 */
package complaint.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import cz.pridador.base.api.dynamicform.navigation.model.Attachments
import cz.pridador.base.lib.order.complaint.model.common.data.ComplaintProduct
import cz.pridador.base.lib.order.complaint.model.detail.data.ComplaintAttachments

/**
 * index must lie within products; otherwise products[index] throws IndexOutOfBoundsException.
 * isEditable and isSubmitting apply to the whole list, not to a single product.
 */
@Composable
internal fun LazyItemScope.ComplaintProductItem(
    index: Int,
    products: List<ComplaintProduct>,
    attachments: ComplaintAttachments,
    attachmentsConfig: Attachments,
    isEditable: Boolean,
    isSubmitting: Boolean,
    onSubmitClick: () -> Unit,
    onProductClick: (String) -> Unit,
    onWarrantyClick: (String) -> Unit,
    onReturnClick: (String) -> Unit,
    onCancelClick: (String) -> Unit,
    onCodeClick: (String) -> Unit,
    onAttachmentClick: (String) -> Unit,
    onConfirmClick: () -> Unit,
    onDetailClick: (String) -> Unit,
    onHelpClick: (String) -> Unit
) {
    ComplaintProductContent(
        product = products[index],
        attachments = attachments,
        attachmentsConfig = attachmentsConfig,
        isEditable = isEditable,
        isSubmitting = isSubmitting,
        onSubmitClick = onSubmitClick,
        onProductClick = onProductClick,
        onWarrantyClick = onWarrantyClick,
        onReturnClick = onReturnClick,
        onCancelClick = onCancelClick,
        onCodeClick = onCodeClick,
        onAttachmentClick = onAttachmentClick,
        onConfirmClick = onConfirmClick,
        onDetailClick = onDetailClick,
        onHelpClick = onHelpClick
    )
}
