/*
 * Holds the optional actions an order part can offer, converted from the response model into the
 * app's own action type. Every field defaults to null, which stands for an action the order part
 * does not offer. The secondary constructor maps each response field through its own toAppAction
 * conversion, often under a different name. It fills the QR payment action only from a separately
 * supplied argument, so a caller that omits that argument gets a null QR payment action.
 */
package cz.pridador.base.api.order.api.model.data

import appaction.toAppAction
import cz.pridador.base.api.order.api.model.response.OrderPartActions as OrderPartActionsResponse
import cz.pridador.base.utils.action.model.data.AppAction
import cz.pridador.base.utils.action.model.response.AppAction as AppActionResponse

/**
 * A null response field stays null because each mapping uses a safe call, so toAppAction runs only
 * for actions that are present. Several response names are not kept: onQuestionClick becomes
 * helpdeskAction, onConfirmAcceptanceClick becomes verificationAction, onRebuyClick becomes
 * buyAgainAction, and onReportDamageGuideClick becomes reportDamagedDeliveryAction. When adding an
 * action, match the right response field by hand, not by name. As a data class, equals, hashCode
 * and copy cover every field, so two instances differing in any single action are unequal. Use
 * copy to change one action and keep the rest.
 */
data class OrderPartActions(
    val detailAction: AppAction? = null,
    val cryptoPaymentsAction: AppAction? = null,
    val paymentAction: AppAction? = null,
    val delayedPaymentAction: AppAction? = null,
    val checkoutAction: AppAction? = null,
    val reportDamagedDeliveryAction: AppAction? = null,
    val buyAgainAction: AppAction? = null,
    val employeeDiscountAction: AppAction? = null,
    val cancellationAction: AppAction? = null,
    val dropCancellationAction: AppAction? = null,
    val helpdeskAction: AppAction? = null,
    val printDocumentAction: AppAction? = null,
    val confirmDeliveryAction: AppAction? = null,
    val extendReservationAction: AppAction? = null,
    val checkoutTicketAction: AppAction? = null,
    val onSendHashClick: AppAction? = null,
    val onSignInClick: AppAction? = null,
    val lockerCheckoutAction: AppAction? = null,
    val restoreLockerCheckoutAction: AppAction? = null,
    val verificationAction: AppAction? = null,
    val splitAction: AppAction? = null,
    val onClaimClick: AppAction? = null,
    val onReturnClick: AppAction? = null,
    val mapNavigationAction: AppAction? = null,
    val courierTrackingAction: AppAction? = null,
    val qrPaymentAction: AppAction? = null,
) {

    // Maps the response actions; the separately passed action becomes the QR payment action.
    constructor(
        orderPartActions: OrderPartActionsResponse,
        action: AppActionResponse? = null
    ) : this(
        detailAction = orderPartActions.onDetailClick?.toAppAction(),
        cryptoPaymentsAction = orderPartActions.onCryptoPaymentsClick?.toAppAction(),
        paymentAction = orderPartActions.onPaymentClick?.toAppAction(),
        delayedPaymentAction = orderPartActions.onDelayedPaymentClick?.toAppAction(),
        checkoutAction = orderPartActions.onCheckoutDialogClick?.toAppAction(),
        reportDamagedDeliveryAction = orderPartActions.onReportDamageGuideClick?.toAppAction(),
        buyAgainAction = orderPartActions.onRebuyClick?.toAppAction(),
        employeeDiscountAction = orderPartActions.onEmloyeeDiscountClick?.toAppAction(),
        cancellationAction = orderPartActions.onCancellationClick?.toAppAction(),
        dropCancellationAction = orderPartActions.onDropCancellationClick?.toAppAction(),
        helpdeskAction = orderPartActions.onQuestionClick?.toAppAction(),
        printDocumentAction = orderPartActions.onPrintDocumentClick?.toAppAction(),
        confirmDeliveryAction = orderPartActions.onConfirmDeliveryClick?.toAppAction(),
        extendReservationAction = orderPartActions.onExtendReservationClick?.toAppAction(),
        checkoutTicketAction = orderPartActions.onCheckoutTicketClick?.toAppAction(),
        onSendHashClick = orderPartActions.onSendHashClick?.toAppAction(),
        onSignInClick = orderPartActions.onSignInClick?.toAppAction(),
        lockerCheckoutAction = orderPartActions.onParcelLockersCheckoutClick?.toAppAction(),
        restoreLockerCheckoutAction = orderPartActions.onRestoreParcelLockersCheckoutClick?.toAppAction(),
        verificationAction = orderPartActions.onConfirmAcceptanceClick?.toAppAction(),
        splitAction = orderPartActions.splitAction?.toAppAction(),
        onClaimClick = orderPartActions.onClaimGuideClick?.toAppAction(),
        onReturnClick = orderPartActions.onReturnGuideClick?.toAppAction(),
        mapNavigationAction = orderPartActions.onMapNavigationClick?.toAppAction(),
        courierTrackingAction = orderPartActions.onCourierTrackingClick?.toAppAction(),
        qrPaymentAction = action?.toAppAction()
    )
}
