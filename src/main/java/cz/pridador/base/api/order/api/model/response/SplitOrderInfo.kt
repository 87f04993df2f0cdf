/*
 * Describes one split order as serialized data: selection flag, number, description, click action
 * and preview items.
 */
package cz.pridador.base.api.order.api.model.response

import cz.pridador.base.utils.action.model.response.AppAction
import kotlinx.serialization.Serializable

/**
 * A plain class, not a data class, so no equals, copy or componentN functions are generated.
 */
@Serializable
public class SplitOrderInfo(
    val isSelected: Boolean,
    val orderNumber: String,
    val orderDescription: String,
    val onClickAction: AppAction,
    val previewItems: List<OrderDetailPreviewItem>
)
