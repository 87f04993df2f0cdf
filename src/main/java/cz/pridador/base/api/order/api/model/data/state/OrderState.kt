/*
 * Converts order state objects from the API response layer into a sealed data model with one
 * subclass per kind of state. Each subclass has a secondary constructor that copies fields from
 * its response counterpart and converts nested values such as actions, payment and refund options,
 * and the callout time. The companion's invoke operator checks the runtime type of a response
 * state and calls the matching constructor, so callers write OrderState(base) and get a typed
 * value or null.
 */
package cz.pridador.base.api.order.api.model.data.state

import cz.pridador.base.api.order.api.model.response.state.OrderStateBase
import cz.pridador.base.utils.action.model.data.AppAction
import dateconversion.toDateInstant
import kotlinx.datetime.Instant
import appaction.toAppAction

/**
 * Sealed, so a when over OrderState can cover the five subclasses declared here without an else
 * branch.
 */
sealed class OrderState {
    /**
     * The response types share simple names with these nested classes, so the constructors refer
     * to them by fully qualified name.
     */
    data class CheckoutState(
        val pinCode: String,
        val calloutCode: String,
        val counterNumber: String?,
        val estimatedCalloutTime: Instant?
    ) : OrderState() {
        /**
         * The response's orderCode becomes pinCode. The callout time is converted with
         * toDateInstant only when present and otherwise stays null.
         */
        constructor(
            calloutState: cz.pridador.base.api.order.api.model.response.state.CheckoutState
        ) : this(
            calloutState.orderCode,
            calloutState.calloutCode,
            calloutState.counterNumber,
            calloutState.estimatedCalloutTime?.toDateInstant()
        )
    }

    data class PackageDeliveryState(
        val packages: List<AppAction>
    ) : OrderState() {
        /**
         * Each response package becomes an AppAction through toAppAction, in the same order, and
         * an empty list stays empty.
         */
        constructor(
            packageDeliveryState: cz.pridador.base.api.order.api.model.response.state.PackageDeliveryState
        ) : this(packageDeliveryState.packages.map { it.toAppAction() })
    }

    data class PickUpState(
        val code: String?,
        val codeDescription: String?,
        val reservedUntilText: String?
    ) : OrderState() {
        constructor(
            pickUpState: cz.pridador.base.api.order.api.model.response.state.PickUpState
        ) : this(
            pickUpState.code,
            pickUpState.codeDescription,
            pickUpState.reservedUntilText
        )
    }

    data class TransferPaymentState(
        val priceToPay: String,
        val variableSymbol: String,
        val options: List<TransferPaymentOption>
    ) : OrderState() {
        /**
         * Each response option is wrapped in a TransferPaymentOption, in the same order.
         */
        constructor(
            transferPaymentState: cz.pridador.base.api.order.api.model.response.state.TransferPaymentState
        ) : this(
            transferPaymentState.priceToPay,
            transferPaymentState.variableSymbol,
            transferPaymentState.options.map { TransferPaymentOption(it) }
        )
    }

    data class OrderRefundState(
        val refundOptions: List<OrderRefundOption>
    ) : OrderState() {
        constructor(
            orderRefundState: cz.pridador.base.api.order.api.model.response.state.OrderRefundState
        ) : this(orderRefundState.refundOptions.map { OrderRefundOption(it) })
    }

    companion object {
        // Maps a response state to its data model; unknown states give null.
        operator fun invoke(base: OrderStateBase?): OrderState? {
            // A null base matches none of the is-branches, so it also reaches else and gives null.
            return when(base) {
                is cz.pridador.base.api.order.api.model.response.state.OrderRefundState ->
                    OrderRefundState(base)
                is cz.pridador.base.api.order.api.model.response.state.PackageDeliveryState ->
                    PackageDeliveryState(base)
                is cz.pridador.base.api.order.api.model.response.state.PickUpState ->
                    PickUpState(base)
                is cz.pridador.base.api.order.api.model.response.state.TransferPaymentState ->
                    TransferPaymentState(base)
                is cz.pridador.base.api.order.api.model.response.state.CheckoutState ->
                    CheckoutState(base)
                else -> null
            }
        }
    }
}
