/*
 * Forwards values from an upstream flow to a wrapped downstream collector, with a fixed index
 * choosing one of thirty behaviours. Index 0 unwraps a resource state. Most other indices take a
 * pair whose first element is an intent and pass the whole pair on only when that intent has one
 * type. The rest extract a field from the pair or build service parameters from it. No mutable
 * state is shared, but every branch casts without checking, so each instance must only receive
 * values of the shape its branch expects.
 */
package app.subscription2

import app.flow20.TransportServicesInfoViewState
import app.flow.continuation4.AddServiceParams
import app.flow.continuation4.RemoveServiceParams
import app.verifyage.VerifyCustomerAgeViewState
import cz.pridador.base.api.detail.misc.navigation.model.TransportServicesParams
import cz.pridador.base.lib.cart.summary.api.model.data.UserVerificationFlows
import cz.pridador.base.lib.cart.summary.viewmodel.verifyage.VerifyCustomerAgeIntent
import cz.pridador.base.lib.detail.misc.model.data.transportServices.TransportServiceInfoDetail
import cz.pridador.base.lib.detail.misc.viewmodel.transportServices.TransportServicesInfoIntent
import cz.pridador.base.lib.detail.review.viewmodel.report.ReportReviewIntent
import cz.pridador.base.utils.action.model.data.AppAction
import cz.pridador.base.utils.repository.model.data.ResourceState
import kotlinx.coroutines.flow.FlowCollector

// The index selects which filter or mapping is applied before a value is passed downstream.
class IntentEffectCollector(
    @JvmField val collector: FlowCollector<Any?>,
    @JvmField val collectorIndex: Int,
) : FlowCollector<Any?> {

    /**
     * Emission suspends until the downstream collector returns, so back-pressure reaches the
     * upstream producer. When a filter rejects a value, the method returns without emitting
     * anything.
     */
    override suspend fun emit(value: Any?) {
        when (collectorIndex) {
            0 -> {
                // The cast is unchecked against the generic type, so any value that is not a
                // ResourceState throws ClassCastException. States that are neither Success nor
                // Error, such as a loading state, are silently dropped.
                val state = value as ResourceState<*>
                when (state) {
                    is ResourceState.Success -> {
                        collector.emit(state.data)
                    }
                    is ResourceState.Error -> {
                        // Throwing from emit ends the collection, and the error reaches whoever
                        // called collect upstream instead of being sent downstream as a value.
                        throw state.throwable
                    }
                    else -> {}
                }
            }
            1 -> {
                // Indices 1 and 3 apply the identical test and differ only in the downstream
                // collector each instance wraps.
                if ((value as Pair<*, *>).first is VerifyCustomerAgeIntent.OnViewInitialized) {
                    collector.emit(value)
                }
            }
            2 -> {
                if ((value as Pair<*, *>).first is VerifyCustomerAgeIntent.OnReloadClicked) {
                    collector.emit(value)
                }
            }
            3 -> {
                if ((value as Pair<*, *>).first is VerifyCustomerAgeIntent.OnViewInitialized) {
                    collector.emit(value)
                }
            }
            4 -> {
                if ((value as Pair<*, *>).first is VerifyCustomerAgeIntent.OnVerifyClicked) {
                    collector.emit(value)
                }
            }
            5 -> {
                if ((value as Pair<*, *>).first is VerifyCustomerAgeIntent.OnSheetClosed) {
                    collector.emit(value)
                }
            }
            6 -> {
                // The intent is cast without a check, so a pair whose first element is any other
                // intent throws ClassCastException. This index therefore expects only pairs
                // already known to start with OnViewInitialized.
                collector.emit((((value as Pair<*, *>).first as VerifyCustomerAgeIntent.OnViewInitialized).form))
            }
            7 -> {
                val flows =
                    ((value as Pair<*, *>).second as VerifyCustomerAgeViewState).contentState.data as UserVerificationFlows?
                val bankIdFlowAction: AppAction? = flows?.bankIdFlowAction
                // Nothing is emitted when the content state holds no data or the flows carry no
                // bankId action. The cast to a nullable type lets a null data value pass without
                // throwing.
                if (bankIdFlowAction != null) {
                    collector.emit(bankIdFlowAction)
                }
            }
            8 -> {
                // Indices 8, 10, 14 and 16 all use this same OnViewInitialized test.
                if ((value as Pair<*, *>).first is TransportServicesInfoIntent.OnViewInitialized) {
                    collector.emit(value)
                }
            }
            9 -> {
                if ((value as Pair<*, *>).first is TransportServicesInfoIntent.OnRetryClicked) {
                    collector.emit(value)
                }
            }
            10 -> {
                if ((value as Pair<*, *>).first is TransportServicesInfoIntent.OnViewInitialized) {
                    collector.emit(value)
                }
            }
            11 -> {
                if ((value as Pair<*, *>).first is TransportServicesInfoIntent.OnConditionsToggle) {
                    collector.emit(value)
                }
            }
            12 -> {
                if ((value as Pair<*, *>).first is TransportServicesInfoIntent.OnConditionsClicked) {
                    collector.emit(value)
                }
            }
            13 -> {
                if ((value as Pair<*, *>).first is TransportServicesInfoIntent.OnFinishClicked) {
                    collector.emit(value)
                }
            }
            14 -> {
                if ((value as Pair<*, *>).first is TransportServicesInfoIntent.OnViewInitialized) {
                    collector.emit(value)
                }
            }
            15 -> {
                if ((value as Pair<*, *>).first is TransportServicesInfoIntent.OnSheetClosed) {
                    collector.emit(value)
                }
            }
            16 -> {
                if ((value as Pair<*, *>).first is TransportServicesInfoIntent.OnViewInitialized) {
                    collector.emit(value)
                }
            }
            17 -> {
                // Indices 17, 20 and 21 perform this same extraction of params and carry the same
                // unchecked-cast requirement as index 6.
                collector.emit((((value as Pair<*, *>).first as TransportServicesInfoIntent.OnViewInitialized).params))
            }
            18 -> {
                // Here the intent sits one level deeper: the value's second element is itself a
                // pair, and that pair has the intent as its first element.
                collector.emit(
                    (((value as Pair<*, *>).second as Pair<*, *>).first as TransportServicesInfoIntent.OnViewInitialized).params,
                )
            }
            // Emits only the navigation reference carried by OnConditionsClicked, not the whole
            // pair.
            19 -> {
                collector.emit(
                    (((value as Pair<*, *>).first as TransportServicesInfoIntent.OnConditionsClicked).navigationReference),
                )
            }
            20 -> {
                collector.emit((((value as Pair<*, *>).first as TransportServicesInfoIntent.OnViewInitialized).params))
            }
            21 -> {
                collector.emit((((value as Pair<*, *>).first as TransportServicesInfoIntent.OnViewInitialized).params))
            }
            22 -> {
                // This index expects a pair shaped ((intent, state), params), which is different
                // from the (intent, state) shape the filter branches receive.
                val intentEvent = value as Pair<*, *>
                val intentAndState = intentEvent.first as Pair<*, *>
                val params = intentEvent.second as TransportServicesParams
                val orderItemId = params.orderItemId
                // The service ids keep only services whose product and id are both present. For
                // example, services with product ids 5, missing and 7 give [5, 7]. If the detail
                // or its services list is null, an empty list is still emitted.
                val detail =
                    (intentAndState.second as TransportServicesInfoViewState).contentState.data as TransportServiceInfoDetail?
                collector.emit(
                    RemoveServiceParams(
                        orderItemId = orderItemId,
                        serviceId = detail
                            ?.services
                            ?.mapNotNull { it.product?.id }
                            ?: emptyList(),
                        resultReceiver = params.resultReceiver,
                    ),
                )
            }
            23 -> {
                val intentEvent = value as Pair<*, *>
                val intentAndState = intentEvent.first as Pair<*, *>
                val params = intentEvent.second as TransportServicesParams
                // Unlike index 22, nothing is emitted when the content state holds no detail.
                val data = (intentAndState.second as TransportServicesInfoViewState)
                    .contentState
                    .data as TransportServiceInfoDetail?
                if (data != null) {
                    // The conditions-confirmed flag comes from the same view state as the detail,
                    // so both values reflect one snapshot.
                    collector.emit(
                        AddServiceParams(
                            addForm = data.actionAddLoweVat,
                            lowerVatConditionsConfirmed = (intentAndState.second as TransportServicesInfoViewState).isConditionsCheck,
                            services = data.services,
                            resultReceiver = params.resultReceiver,
                        ),
                    )
                }
            }
            24 -> {
                // Indices 24 and 26 apply the identical OnViewInitialized test.
                if ((value as Pair<*, *>).first is ReportReviewIntent.OnViewInitialized) {
                    collector.emit(value)
                }
            }
            25 -> {
                if ((value as Pair<*, *>).first is ReportReviewIntent.OnReloadClicked) {
                    collector.emit(value)
                }
            }
            26 -> {
                if ((value as Pair<*, *>).first is ReportReviewIntent.OnViewInitialized) {
                    collector.emit(value)
                }
            }
            27 -> {
                if ((value as Pair<*, *>).first is ReportReviewIntent.OnChangeText) {
                    collector.emit(value)
                }
            }
            28 -> {
                if ((value as Pair<*, *>).first is ReportReviewIntent.OnClosed) {
                    collector.emit(value)
                }
            }
            else -> {
                // The else branch catches every index outside 0 to 28, not just 29. Any unexpected
                // index therefore filters for OnSendClicked and throws ClassCastException on
                // non-pair values.
                if ((value as Pair<*, *>).first is ReportReviewIntent.OnSendClicked) {
                    collector.emit(value)
                }
            }
        }
    }
}
