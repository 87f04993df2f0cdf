/*
 * Defines the set of requests that the order detail screen can send, as subtypes of one sealed
 * class that implements the MVI Request type. Events that need no data are singleton objects, so
 * every send of one passes the same instance. Events that need data are data classes, whose
 * equality compares their constructor values. The payloads are order arguments, app actions, form
 * values, product or order part models, payment failure parameters and a navigation reference. The
 * handling code is not in this file.
 */
package cz.pridador.base.lib.order.viewmodel.order

import cz.pridador.base.api.order.api.model.data.OrderArgs
import cz.pridador.base.api.order.api.model.data.item.OrderDetailProduct
import cz.pridador.base.api.order.api.model.data.state.RefundAccountInfo
import cz.pridador.base.api.order.navigation.model.PaymentFailedParams
import cz.pridador.base.lib.order.model.data.order.part.OrderPartFormatted
import cz.pridador.base.utils.action.model.data.AppAction
import cz.pridador.base.utils.form.model.data.Value
import app.mvi.Request
import navigation.reference.NavigationReference

/**
 * Because the class is sealed, its direct subclasses must sit in the same module and package. A
 * when over it can therefore be exhaustive without an else branch, and adding a subtype breaks any
 * such when until it covers the new case.
 */
sealed class OrderDetailIntent : Request {

    /**
     * Sent when the view is set up. A null paymentFailedParams means that no payment failure data
     * came with the arguments.
     */
    data class OnViewInitialized(
        val orderInput: OrderArgs,
        val firstVisit: Boolean,
        val paymentFailedParams: PaymentFailedParams?,
    ) : OrderDetailIntent()

    object OnReloadInvoked : OrderDetailIntent()

    object OnRefreshInvoked : OrderDetailIntent()

    object OnToolbarArrowClicked : OrderDetailIntent()

    object OnMapNavigationClicked : OrderDetailIntent()

    object OnCallClicked : OrderDetailIntent()

    object OnHelpdeskClicked : OrderDetailIntent()

    object OnPrintDocumentClicked : OrderDetailIntent()

    object OnShareStatusClicked : OrderDetailIntent()

    /**
     * Unlike the plain objects around it, this is a data object, so its toString prints the bare
     * name instead of the class name plus a hash.
     */
    data object OnQrPaymentClicked : OrderDetailIntent()

    data class OnDownloadQrClicked(val qrUrl: String) : OrderDetailIntent()

    object OnTransferDetailsShow : OrderDetailIntent()

    object OnTransferPaymentShow : OrderDetailIntent()

    object OnBankTransferDetailsCopy : OrderDetailIntent()

    object OnCheckoutClicked : OrderDetailIntent()

    object OnCheckoutTicketClicked : OrderDetailIntent()

    object OnDelayedPaymentClicked : OrderDetailIntent()

    object OnExtendReservationClicked : OrderDetailIntent()

    object OnBuyAgainClicked : OrderDetailIntent()

    object OnDropCancellationClicked : OrderDetailIntent()

    object OnSplitOrderClicked : OrderDetailIntent()

    /**
     * The orderInput value is private and cannot be read from outside the class. As a constructor
     * property it still takes part in the generated equals, hashCode, toString and copy.
     */
    data class OnNewOrdersArgs(private val orderInput: OrderArgs, val checkPaymentResult: Boolean) : OrderDetailIntent()

    object OnOrderCreatedConfirmationDismissed : OrderDetailIntent()

    object OnAddProductsClicked : OrderDetailIntent()

    object OnConfirmDeliveryClicked : OrderDetailIntent()

    object OnReturnClicked : OrderDetailIntent()

    object OnCancellationClicked : OrderDetailIntent()

    object OnDeliveryClicked : OrderDetailIntent()

    object OnPaymentClicked : OrderDetailIntent()

    object OnTextClicked : OrderDetailIntent()

    data class OnOrderSplitActionClicked(val action: AppAction) : OrderDetailIntent()

    object OnLockerCheckoutClicked : OrderDetailIntent()

    object OnRestoreLockerCheckoutClicked : OrderDetailIntent()

    object OnReportDamagedDeliveryClicked : OrderDetailIntent()

    object OnEmployeeDiscountClicked : OrderDetailIntent()

    object OnChristmasGiftClicked : OrderDetailIntent()

    object OnClaimClicked : OrderDetailIntent()

    object OnVerificationClicked : OrderDetailIntent()

    object OnRefundClicked : OrderDetailIntent()

    object OnCourierTrackingClicked : OrderDetailIntent()

    object OnMilestonesExpandClicked : OrderDetailIntent()

    data class OnBillingAddressClicked(val appAction: AppAction) : OrderDetailIntent()

    data class OnDeliveryAddressClicked(val appAction: AppAction) : OrderDetailIntent()

    data class OnActionClicked(val action: AppAction) : OrderDetailIntent()

    data class OnDocumentClicked(val action: AppAction) : OrderDetailIntent()

    data class OnOrderPartClicked(val orderPart: OrderPartFormatted) : OrderDetailIntent()

    data class OnFailedPaymentInvoked(val params: PaymentFailedParams) : OrderDetailIntent()

    data class OnAddAdditionalServiceClicked(val action: AppAction) : OrderDetailIntent()

    data class OnRemoveItemClicked(val action: AppAction) : OrderDetailIntent()

    object OnSendHashClicked : OrderDetailIntent()

    object OnSignInClicked : OrderDetailIntent()

    data class OnItemClicked(val item: OrderDetailProduct) : OrderDetailIntent()

    /**
     * Carries the raw text of the field on each change, with no parsing at this point, and the
     * next entry does the same for the account field.
     */
    data class OnRefundBankCodeChanged(val value: String) : OrderDetailIntent()

    data class OnRefundAccountChanged(val value: String) : OrderDetailIntent()

    data class OnPickAccountClicked(val value: RefundAccountInfo.ListOfBankAccounts) : OrderDetailIntent()

    /**
     * Carries a list of form values rather than a single one.
     */
    data class OnAccountPicked(val values: List<Value>) : OrderDetailIntent()

    /**
     * Wraps a navigation reference, so the screen can pass on a navigation target without a
     * dedicated request type for it.
     */
    data class OnNavigationClicked(val navigationReference: NavigationReference) : OrderDetailIntent()
}
