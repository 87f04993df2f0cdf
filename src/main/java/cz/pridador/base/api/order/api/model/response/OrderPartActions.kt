/*
 * Holds the optional actions an order part offers, one nullable AppAction per property, so a null
 * value marks that action as absent; the class only carries data and has no behaviour of its own.
 */
package cz.pridador.base.api.order.api.model.response

import cz.pridador.base.utils.action.model.response.AppAction
import kotlinx.serialization.Serializable

/**
 * The generated serializer uses each property name exactly as written as its key, so renaming a
 * property changes the expected key; with no defaults, default Json settings need every key
 * present, even when its value is null.
 */
@Serializable
data class OrderPartActions(
    val onDetailClick: AppAction?,
    val onCryptoPaymentsClick: AppAction?,
    val onPaymentClick: AppAction?,
    val onDelayedPaymentClick: AppAction?,
    val onCheckoutDialogClick: AppAction?,
    val onReportDamageGuideClick: AppAction?,
    val onRebuyClick: AppAction?,
    val onEmloyeeDiscountClick: AppAction?,
    val onCancellationClick: AppAction?,
    val onDropCancellationClick: AppAction?,
    val onQuestionClick: AppAction?,
    val onPrintDocumentClick: AppAction?,
    val onConfirmDeliveryClick: AppAction?,
    val onExtendReservationClick: AppAction?,
    val onCheckoutTicketClick: AppAction?,
    val onSendHashClick: AppAction?,
    val onSignInClick: AppAction?,
    val onParcelLockersCheckoutClick: AppAction?,
    val onRestoreParcelLockersCheckoutClick: AppAction?,
    val onConfirmAcceptanceClick: AppAction?,
    val splitAction: AppAction?,
    val onClaimGuideClick: AppAction?,
    val onReturnGuideClick: AppAction?,
    val onMapNavigationClick: AppAction?,
    val onCourierTrackingClick: AppAction?,
)
