/*
 * Resolves the info screen for a tapped payment option. It takes snapshots of both the groups and
 * the current selection from the view model. It finds the payment by id and checks whether any
 * selected delivery has the "AlzaBox" item type. That choice decides between an article page and a
 * legend info screen. The resulting side effect goes to the success handler, a generic error goes
 * to the error handler, and the handler's return value is sent once to the scope.
 */
package app.pipeline

import app.errors.ErrorMessages
import app.eventlog2.ErrorLogger
import app.fetch.DeliveryPaymentViewModel
import app.resourcestate.ActionExceptionData
import app.resourcestate.GeneralWithMessage
import cz.pridador.base.api.log.event.api.model.EventLogParams
import cz.pridador.base.api.web.navigation.model.WebParams
import cz.pridador.base.lib.deliverypayment.model.data.group.DeliveryPaymentGroups
import cz.pridador.base.lib.deliverypayment.model.data.group.SelectedDeliveryPayment
import cz.pridador.base.utils.navigation.command.SideEffect
import cz.pridador.base.utils.repository.model.data.ResourceState
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.stateIn
import paymentinfo.AuthSource
import ui.UiConstants

class PaymentEffectSuspendLambda(
    val captured: AuthSource,
    val params: PaymentItemParams,
) : suspend (ProducerScope<Any?>) -> Unit {

    override suspend fun invoke(scope: ProducerScope<Any?>) {
        val marker = captured.marker as DeliveryPaymentViewModel
        // Each stateIn suspends until its flow emits a first value, so both snapshots exist before
        // any branching.
        val groups = marker.deliveryPaymentGroups.stateIn(scope)
        val selectedPayment = marker.selectedDeliveryPayment.stateIn(scope)

        // Any state other than Success for the groups ends in the generic error.
        val result = if (groups.value is ResourceState.Success) {
            val successValue = (groups.value as ResourceState.Success<DeliveryPaymentGroups>).data
            val payment = successValue.payments?.firstOrNull { it.id == params.paymentItem.id }

            if (payment != null) {
                val deliveryGroups =
                    (groups.value as ResourceState.Success<DeliveryPaymentGroups>).data.deliveryGroups
                // The cast assumes the selection flow currently holds a SelectedDeliveryPayment.
                // The result is true when a selected deliveryId matches a delivery in any group
                // whose itemType passes te1.x_2.t0 with "AlzaBox".
                val alzaBoxSelected = (selectedPayment.value as SelectedDeliveryPayment)
                    .deliveryGroupList.any { itemSelected ->
                        deliveryGroups.any { itemGroup ->
                            itemGroup.deliveries.any { itemDelivery ->
                                itemDelivery.id == itemSelected.deliveryId && te1.x_2.t0(itemDelivery.itemType, "AlzaBox")
                            }
                        }
                    }

                // The article URL is used only when AlzaBox is not selected. Example: with AlzaBox
                // selected, a URL set and an empty legend, neither of the first two branches
                // applies, so the code logs and does nothing.
                val action: SideEffect =
                    if (!payment.articleUrl.isNullOrEmpty() && !alzaBoxSelected) {
                        captured.webNavigationRouter.createWebCommand(
                            WebParams(
                                WebParams.WebRequest.Load(payment.articleUrl),
                                WebParams.Style.Screen.FullScreen
                            )
                        )
                    } else if (!payment.legend.isNullOrEmpty()) {
                        // With AlzaBox selected, alzaBoxLegend replaces legend when it is
                        // non-empty; otherwise the plain legend is shown.
                        captured.webNavigationRouter.createWebInfoCommand(
                            UiConstants.infoTitle, if (alzaBoxSelected
                                && !payment.alzaBoxLegend.isNullOrEmpty()
                            ) payment.alzaBoxLegend // render AlzaBox legend if AlzaBox is chosen
                            else payment.legend,
                            null
                        )
                    } else {
                        (captured.eventLogHelper as ErrorLogger).log(
                            EventLogParams(EventLogParams.Severity.ERROR).errorType(
                                EventLogParams.ErrorType.ESHOP_CART_DELIVERY_PAYMENT
                            ),
                            IllegalStateException("Legend or articleUrl is null for payment ${payment.name}, ${payment.id}")
                        )
                        // The no-op effect is still reported through the success handler.
                        SideEffect.doNothing()
                    }
                captured.successHandler.invoke(action)
            } else {
                captured.errorHandler.invoke(
                    GeneralWithMessage(
                        general = ErrorMessages.genericError,
                        description = ErrorMessages.tryAgainLater,
                        action = ActionExceptionData(ErrorMessages.tryAgain)
                    )
                )
            }
        } else {
            captured.errorHandler.invoke(
                GeneralWithMessage(
                    general = ErrorMessages.genericError,
                    description = ErrorMessages.tryAgainLater,
                    action = ActionExceptionData(ErrorMessages.tryAgain)
                )
            )

        }

        // result holds the value returned by whichever handler ran.
        scope.send(result)
    }
}
