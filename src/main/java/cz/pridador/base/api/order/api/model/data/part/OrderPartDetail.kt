/*
 * Turns an order-part response from the API into a display model for one part of an order. The
 * secondary constructor does the conversion in one pass. It builds the nested OrderPart summary
 * from the response's header fields, maps each list element by element and converts every optional
 * action with toAppAction. The companion's contactAddress handles both the billing and the
 * delivery address. The caller must supply the order name, because it is not read from the
 * response.
 */
package cz.pridador.base.api.order.api.model.data.part

import appaction.toAppAction
import cz.pridador.base.api.order.api.model.data.Attachment
import cz.pridador.base.api.order.api.model.data.ContactAddress
import cz.pridador.base.api.order.api.model.data.OrderItem
import cz.pridador.base.api.order.api.model.data.OrderPartActions
import cz.pridador.base.api.order.api.model.data.Phase
import cz.pridador.base.api.order.api.model.data.item.OrderDetailProduct
import cz.pridador.base.api.order.api.model.data.state.DelayedPaymentInfo
import cz.pridador.base.api.order.api.model.data.state.OrderState
import cz.pridador.base.api.order.api.model.response.OrderDetailAddress
import cz.pridador.base.api.order.api.model.response.OrderPartDetail as OrderPartDetailResponse
import cz.pridador.base.utils.action.model.data.AppAction
import cz.pridador.base.utils.action.model.data.Descriptor
import cz.pridador.base.utils.text.format.model.data.TextToBeFormatted

/**
 * Holds the part's summary, documents, payment and delivery details, priced items, addresses and
 * optional actions; a nullable field is null when the response gave no value for it.
 */
data class OrderPartDetail(
    val partInfo: OrderPart,
    val isSelected: Boolean,
    val documents: List<Attachment>,

    val paymentName: String?,
    val paymentImgUrl: String?,

    val deliveryName: String?,
    val deliveryImgUrl: String?,
    val deliveryDetailAction: AppAction?,
    val onChangeDeliveryActionClick: AppAction?,

    val items: List<OrderDetailProduct>,
    val totalPriceWithoutVat: String,
    val priceDiscount: String?,

    val billingAddress: ContactAddress?,
    val deliveryAddress: ContactAddress?,

    val addProductAction: AppAction?,
    val isDelayedPayment: Boolean,
    val delayedPaymentInfo: DelayedPaymentInfo?,
    val stateMilestonesAction: AppAction?,
) {
    /**
     * Optional response fields go through ?. or ?.let, so a missing action, address or
     * delayed-payment info becomes null instead of throwing. Mapped lists keep their order and
     * length, so an empty attachments list gives an empty documents list. qrPaymentAction is used
     * twice: raw, inside OrderPartActions together with the response actions, and converted on its
     * own for OrderPart. previewItems feed the summary, while items feed the detailed product
     * list.
     */
    constructor(orderPartDetail: OrderPartDetailResponse, orderName: String) : this(
        partInfo = OrderPart(
            items = orderPartDetail.previewItems.map { OrderItem(it) },
            totalPrice = orderPartDetail.totalPrice,
            orderName = orderName,
            createdDate = orderPartDetail.created,
            self = Descriptor(orderPartDetail.self),
            stateDetail = OrderState.invoke(orderPartDetail.stateDetail),
            christmasGiftCardAction = orderPartDetail.christmasGiftCardAction?.toAppAction(),
            actions = OrderPartActions(orderPartDetail.actions, orderPartDetail.qrPaymentAction),
            qrPaymentAction = orderPartDetail.qrPaymentAction?.toAppAction(),
            status = orderPartDetail.status,
            orderStatusDescription = TextToBeFormatted(orderPartDetail.orderStatusDescription),
            phase = Phase.get(orderPartDetail.phase),
            isLocked = orderPartDetail.isLocked,
            partNumber = orderPartDetail.partNumber,
            partName = orderPartDetail.partName,
            partialDeliveryPaymentInfo = orderPartDetail.partialDeliveryPaymentInfo?.let { TextToBeFormatted(it) },
        ),
        isSelected = orderPartDetail.isSelected,
        documents = orderPartDetail.attachments.map { Attachment(it) },
        paymentName = orderPartDetail.paymentName,
        paymentImgUrl = orderPartDetail.paymentIconUrl,
        deliveryName = orderPartDetail.deliveryName,
        deliveryImgUrl = orderPartDetail.deliveryIconUrl,
        deliveryDetailAction = orderPartDetail.deliveryDetailAction?.toAppAction(),
        onChangeDeliveryActionClick = orderPartDetail.onChangeDeliveryActionClick?.toAppAction(),
        items = orderPartDetail.items.map { OrderDetailProduct(it) },
        totalPriceWithoutVat = orderPartDetail.totalPriceWithoutVat,
        priceDiscount = orderPartDetail.priceDiscount,
        billingAddress = orderPartDetail.billingAddress?.let { contactAddress(it) },
        deliveryAddress = orderPartDetail.deliveryAddress?.let { contactAddress(it) },
        addProductAction = orderPartDetail.addItemAction?.toAppAction(),
        isDelayedPayment = orderPartDetail.isDelayedPayment,
        delayedPaymentInfo = orderPartDetail.delayedPaymentInfo?.let { DelayedPaymentInfo(it) },
        stateMilestonesAction = orderPartDetail.stateMilestonesAction?.toAppAction(),
    )

    companion object {
        // Copies every contact field unchanged and converts only changeAction, which stays null
        // when the response address has none; the function is public on the companion, so callers
        // can map an OrderDetailAddress without building a whole part.
        fun contactAddress(address: OrderDetailAddress): ContactAddress = ContactAddress(
            name = address.name,
            company = address.company,
            street = address.street,
            city = address.city,
            postCode = address.postCode,
            email = address.email,
            phone = address.phone,
            vatPayerId = address.vatPayerId,
            identificationNumber = address.identificationNumber,
            changeAction = address.changeAction?.toAppAction(),
        )
    }
}
