/*
 * Groups the click callbacks that a set of buttons can fire: twenty-six methods take no argument,
 * and one carries an AppAction for tracking entries. The companion invoke builds an implementation
 * from plain lambdas, so callers can pass functions instead of writing a class. Each method of the
 * returned object only calls the matching lambda. No state is kept apart from the captured
 * lambdas, and no call order is required.
 */
package cz.pridador.base.android.order.ui.compose

import cz.pridador.base.utils.action.model.data.AppAction

/**
 * Callers can hand one instance down to every button instead of passing twenty-seven separate
 * lambdas, and each button calls the method that matches it.
 */
interface ButtonActions {
    fun onQrPaymentClicked()
    fun onPaymentClicked()
    fun onDelayedPaymentClicked()
    fun onCheckoutClicked()
    fun onLockerCheckoutClicked()
    fun onRestoreLockerCheckoutClicked()
    fun onVerificationClicked()
    fun onReportDamagedDeliveryClicked()
    fun onBuyAgainClicked()
    fun onEmployeeDiscountClicked()
    fun onPrintDocumentClicked()
    fun onHelpdeskClicked()
    fun onCancellationClicked()
    fun onDropCancellationClicked()
    fun onConfirmDeliveryClicked()
    fun onExtendReservationClicked()
    fun onCheckoutTicketClicked()
    fun onRefundClicked()
    fun onChristmasGiftClicked()
    fun onSendHashClicked()
    fun onSignInClicked()
    fun onSplitOrderClicked()
    fun onClaimClicked()
    fun onReturnClicked()
    fun onMapNavigationClicked()
    fun onCourierTrackingClicked()
    fun onTrackingActionClicked(action: AppAction)

    companion object {
        // As an operator invoke on the companion, this lets callers write ButtonActions(...) as if
        // calling a constructor. All 27 parameters are required, and 26 of them share the type ()
        // -> Unit, so a call with two lambdas swapped by position still compiles; named arguments
        // keep each lambda bound to the right button.
        operator fun invoke(
            onQrPaymentClicked: () -> Unit,
            onPaymentClicked: () -> Unit,
            onDelayedPaymentClicked: () -> Unit,
            onCheckoutClicked: () -> Unit,
            onLockerCheckoutClicked: () -> Unit,
            onRestoreLockerCheckoutClicked: () -> Unit,
            onVerificationClicked: () -> Unit,
            onReportDamagedDeliveryClicked: () -> Unit,
            onBuyAgainClicked: () -> Unit,
            onEmployeeDiscountClicked: () -> Unit,
            onPrintDocumentClicked: () -> Unit,
            onHelpdeskClicked: () -> Unit,
            onCancellationClicked: () -> Unit,
            onDropCancellationClicked: () -> Unit,
            onConfirmDeliveryClicked: () -> Unit,
            onExtendReservationClicked: () -> Unit,
            onCheckoutTicketClicked: () -> Unit,
            onRefundClicked: () -> Unit,
            onChristmasGiftClicked: () -> Unit,
            onSendHashClicked: () -> Unit,
            onSignInClicked: () -> Unit,
            onSplitOrderClicked: () -> Unit,
            onClaimClicked: () -> Unit,
            onReturnClicked: () -> Unit,
            onMapNavigationClicked: () -> Unit,
            onCourierTrackingClicked: () -> Unit,
            onTrackingActionClicked: (AppAction) -> Unit
        ): ButtonActions {
            // Each call makes a new anonymous object that holds only the captured lambdas, so two
            // results built from the same lambdas are still different instances, because equality
            // here is identity.
            return object : ButtonActions {
                override fun onQrPaymentClicked() {
                    // Kotlin looks up local callables such as parameters before members of the
                    // implicit receiver, so this bare name resolves to the invoke parameter. The
                    // override therefore calls the lambda rather than itself, and the same holds
                    // for every override below.
                    onQrPaymentClicked()
                }

                override fun onPaymentClicked() {
                    onPaymentClicked()
                }

                override fun onDelayedPaymentClicked() {
                    onDelayedPaymentClicked()
                }

                override fun onCheckoutClicked() {
                    onCheckoutClicked()
                }

                override fun onLockerCheckoutClicked() {
                    onLockerCheckoutClicked()
                }

                override fun onRestoreLockerCheckoutClicked() {
                    onRestoreLockerCheckoutClicked()
                }

                override fun onVerificationClicked() {
                    onVerificationClicked()
                }

                override fun onReportDamagedDeliveryClicked() {
                    onReportDamagedDeliveryClicked()
                }

                override fun onBuyAgainClicked() {
                    onBuyAgainClicked()
                }

                override fun onEmployeeDiscountClicked() {
                    onEmployeeDiscountClicked()
                }

                override fun onPrintDocumentClicked() {
                    onPrintDocumentClicked()
                }

                override fun onHelpdeskClicked() {
                    onHelpdeskClicked()
                }

                override fun onCancellationClicked() {
                    onCancellationClicked()
                }

                override fun onDropCancellationClicked() {
                    onDropCancellationClicked()
                }

                override fun onConfirmDeliveryClicked() {
                    onConfirmDeliveryClicked()
                }

                override fun onExtendReservationClicked() {
                    onExtendReservationClicked()
                }

                override fun onCheckoutTicketClicked() {
                    onCheckoutTicketClicked()
                }

                override fun onRefundClicked() {
                    onRefundClicked()
                }

                override fun onChristmasGiftClicked() {
                    onChristmasGiftClicked()
                }

                override fun onSendHashClicked() {
                    onSendHashClicked()
                }

                override fun onSignInClicked() {
                    onSignInClicked()
                }

                override fun onSplitOrderClicked() {
                    onSplitOrderClicked()
                }

                override fun onClaimClicked() {
                    onClaimClicked()
                }

                override fun onReturnClicked() {
                    onReturnClicked()
                }

                override fun onMapNavigationClicked() {
                    onMapNavigationClicked()
                }

                override fun onCourierTrackingClicked() {
                    onCourierTrackingClicked()
                }

                override fun onTrackingActionClicked(action: AppAction) {
                    // The AppAction supplied by the tracking button reaches the lambda unchanged.
                    onTrackingActionClicked(action)
                }
            }
        }
    }
}
