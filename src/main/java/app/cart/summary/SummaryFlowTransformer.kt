/*
 * Turns each DeliveryVariantsIntent into events. The intent is wrapped in a DeliveryVariantsEvent,
 * and the repository action for that item is requested. A success becomes an
 * AvailableDeliveryVariantsEvent and an exception becomes a SnackBarEvent. Intents of any other
 * type are dropped by filterIsInstance.
 */
package app.cart.summary

import actionresolving.ActionResolvingProvider
import app.cart.SuspendableMarker
import app.mvi.Transformer
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf

class SummaryFlowTransformer(
    private val summaryRepository: SuspendableMarker,
    private val actionResolvingProvider: ActionResolvingProvider
) : Transformer<Intent, State, CheckoutEvent, Effect> {

    override fun Flow<Intent>.transform(): Flow<CheckoutEvent> {
        return filterIsInstance<DeliveryVariantsIntent>()
            .flatMapLatest {
                flowOf(DeliveryVariantsEvent(it.itemId, actionResolvingProvider))
                    .flatMapLatest {
                        collectFromApi(
                            action = {
                                summaryRepository.getAction(
                                    actionResolvingProvider = actionResolvingProvider,
                                    itemId = it.id
                                )
                            },
                            mapSuccess = {
                                AvailableDeliveryVariantsEvent(
                                    clusterId = it.clusterId,
                                    itemId = it.itemId,
                                    variants = it.commonDeliveryVariants
                                )
                            },
                            mapException = { SnackBarEvent(it) })
                    }
            }
    }
}
