/*
 * A read-only, serializable response model for one part of an order: payment and delivery details,
 * items and preview items, prices as ready-made strings, addresses, state, and optional app
 * actions. It meets SelfEntity by exposing its descriptor as self.
 */
package cz.pridador.base.api.order.api.model.response

import cz.pridador.base.api.order.api.model.response.state.DelayedPaymentInfo
import cz.pridador.base.api.order.api.model.response.state.OrderStateBase
import cz.pridador.base.utils.action.model.response.AppAction
import cz.pridador.base.utils.action.model.response.Descriptor
import cz.pridador.base.utils.action.model.response.SelfEntity
import cz.pridador.base.utils.text.format.model.response.TextToBeFormatted
import kotlinx.serialization.Serializable

/**
 * No constructor parameter has a default value, so under kotlinx.serialization's default settings
 * every key must be present when decoding. Nullable fields such as paymentName then accept an
 * explicit null. Prices arrive as strings, so totals cannot be computed here without parsing.
 */
@Serializable
class OrderPartDetail(
    override val self: Descriptor,
    val attachments: List<Attachment>,
    val isSelected: Boolean,
    val paymentName: String?,
    val paymentIconUrl: String?,
    val deliveryName: String?,
    val deliveryIconUrl: String?,
    val deliveryDetailAction: AppAction?,
    val onChangeDeliveryActionClick: AppAction?,
    val items: List<OrderDetailItem>,
    val previewItems: List<OrderDetailPreviewItem>,
    val totalPrice: String,
    val totalPriceWithoutVat: String,
    val priceDiscount: String?,
    val stateDetail: OrderStateBase?,
    val billingAddress: OrderDetailAddress?,
    val deliveryAddress: OrderDetailAddress?,
    val addItemAction: AppAction?,
    val christmasGiftCardAction: AppAction?,
    val isDelayedPayment: Boolean,
    val delayedPaymentInfo: DelayedPaymentInfo?,
    val qrPaymentAction: AppAction?,
    val actions: OrderPartActions,
    val partName: String?,
    val partNumber: String?,
    val status: String,
    val orderStatusDescription: TextToBeFormatted,
    val phase: Int,
    val created: String,
    val isLocked: Boolean,
    val stateMilestonesAction: AppAction?,
    val partialDeliveryPaymentInfo: TextToBeFormatted?
) : SelfEntity
