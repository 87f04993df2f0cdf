/*
 * Resolves the info screen for a tapped delivery option. It takes a snapshot of the view model's
 * delivery and payment groups and finds the matching delivery. It turns that delivery's article
 * URL or legend into a web side effect and passes it to the captured success handler, or passes a
 * generic error to the error handler. Whatever the handler returns is sent once into the producer
 * scope.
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
import cz.pridador.base.utils.navigation.command.SideEffect
import cz.pridador.base.utils.repository.model.data.ResourceState
import deliveryinfo.ChangeAddressEmitCont
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.stateIn
import ui.UiConstants

class DeliveryArticleEffectSuspendLambda(
    val captured: ChangeAddressEmitCont,
    val params: DeliveryGroupItemParams,
) : suspend (ProducerScope<Any?>) -> Unit {

    override suspend fun invoke(scope: ProducerScope<Any?>) {
        val sf = (captured.marker as DeliveryPaymentViewModel).deliveryPaymentGroups
        // stateIn without a start mode suspends until the flow emits its first value, so the check
        // below sees a real state; the resulting StateFlow stays collected while scope is active.
        val resourceState = sf.stateIn(scope)

        // Any state other than Success goes straight to the generic error handler.
        val result = if (resourceState.value is ResourceState.Success) {
            val successValue =
                (resourceState.value as ResourceState.Success<DeliveryPaymentGroups>).data
            val deliveryGroup =
                successValue.deliveryGroups.firstOrNull { it.deliveryGroupId == params.deliveryGroupItem.deliveryGroupId }
            // The lookup runs in two steps by id, and a missing group or delivery both give null
            // and lead to the error branch.
            val delivery =
                deliveryGroup?.deliveries?.firstOrNull { it.id == params.deliveryItem.id }

            if (delivery != null) {
                // An article URL wins over the legend: when both are set, the URL loads as a
                // full-screen page.
                val action: SideEffect = if (!delivery.articleUrl.isNullOrEmpty()) {
                    captured.webNavigationRouter.createWebCommand(
                        WebParams(
                            WebParams.WebRequest.Load(delivery.articleUrl),
                            WebParams.Style.Screen.FullScreen
                        )
                    )
                } else if (!delivery.legend.isNullOrEmpty()) {
                    captured.webNavigationRouter.createWebInfoCommand(
                        UiConstants.infoTitle,
                        delivery.legend,
                        null,
                    )
                } else {
                    (captured.eventLogHelper as ErrorLogger).log(
                        EventLogParams(EventLogParams.Severity.ERROR).errorType(
                            EventLogParams.ErrorType.ESHOP_CART_DELIVERY_PAYMENT
                        ),
                        IllegalStateException("Legend or articleUrl is null for delivery ${delivery.name}, ${delivery.id}")
                    )
                    // When neither text is present, the problem is logged, and a no-op effect
                    // still goes to the success handler rather than the error handler.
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

        // result is whatever the chosen handler returned, and exactly one value is sent per
        // invocation.
        scope.send(result)
    }
}
