package cz.pridador.base.lib.order.model.data.order.part

import app.resource.LocalizedText
import app.richtext.TextFormat
import cz.pridador.base.api.order.api.model.data.Attachment
import cz.pridador.base.api.order.api.model.data.ContactAddressFormatted
import cz.pridador.base.api.order.api.model.data.Phase
import cz.pridador.base.api.order.api.model.data.item.OrderDetailProduct
import cz.pridador.base.api.order.api.model.data.part.OrderPartMilestone
import cz.pridador.base.api.order.api.model.data.state.CalloutInfo
import cz.pridador.base.api.order.api.model.data.state.DelayedPaymentFormatted
import cz.pridador.base.api.order.api.model.data.state.OrderDiscountViewFormatted
import cz.pridador.base.api.order.api.model.data.state.PackageDeliveryFormatted
import cz.pridador.base.api.order.api.model.data.state.PickupInfo
import cz.pridador.base.api.order.api.model.data.state.RefundViewData
import cz.pridador.base.api.order.api.model.data.state.TransferPaymentFormatted
import cz.pridador.base.lib.order.model.data.order.action.OrderPartActionNames
import cz.pridador.base.utils.action.model.data.AppAction
import cz.pridador.base.utils.action.model.data.Descriptor
import cz.pridador.base.utils.text.format.model.data.TextToBeFormatted

/**
 * Model class for parts of order
 *
 * @param isSelected Whether this order part is selected.
 * @param partName Name of order part
 * @param previewItems List of product previews
 * @param documents List of order documents
 * @param items List of products for display in list.
 */
public data class OrderPartFormatted(
    val isSelected: Boolean,
    val partName: String,
    val previewItems: List<String>,
    val documents: List<Attachment>,
    val items: List<OrderDetailProduct>,
    val statusTitle: String,
    val statusDescriptionVisible: Boolean,
    val statusDescription: TextFormat?,
    val reservedUntilText: String?,
    val statusDescriptionClickable: Boolean,
    val phase: Phase,
    val showGiftCard: Boolean,
    val discount: OrderDiscountViewFormatted,
    val totalPriceWithoutVat: String,
    val totalPrice: String,
    val billingAddress: ContactAddressFormatted,
    val deliveryAddress: ContactAddressFormatted,
    val orderActions: OrderPartActionNames,
    val deliveryName: TextFormat?,
    val deliveryHasAction: Boolean,
    val onChangeDeliveryActionClick: AppAction?,
    val deliveryImg: String?,
    val paymentName: String?,
    val paymentImg: String?,
    val isDelayedPayment: Boolean,
    val delayedPayment: DelayedPaymentFormatted,
    val priceToPayLabel: LocalizedText,
    val priceToPayValue: String,
    val pickupInfo: PickupInfo,
    val calloutInfo: CalloutInfo,
    val isAddProductToOrderVisible: Boolean,
    val addProductToOrderLabel: String,
    val transferPayment: TransferPaymentFormatted,
    val packageDelivery: PackageDeliveryFormatted,
    val refund: RefundViewData,
    val progressVisible: Boolean,
    val partNumber: String?,
    val statusShareText: LocalizedText,
    val self: Descriptor,
    val milestones: List<OrderPartMilestone>,
    val partialDeliveryPaymentInfo: TextToBeFormatted?,
)
