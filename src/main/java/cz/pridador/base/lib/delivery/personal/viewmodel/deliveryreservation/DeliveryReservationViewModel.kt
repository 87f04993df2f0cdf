/*
 * Backs the delivery reservation screen, using the params as initial state and reporting user
 * choices through a result sender. The first initialization intent only sends a shown analytics
 * event. Cancel and action taps become StateAction values, pass through the reservation processor,
 * and are then handled by the navigation lambda. That lambda forwards a UserEvent to the receiver
 * from the params.
 */
package cz.pridador.base.lib.delivery.personal.viewmodel.deliveryreservation

import app.navigation9.AnalyticsApiProvider
import cz.pridador.base.api.delivery.personal.navigation.model.data.DeliveryReservationParams
import flowext.ignoreElements
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.take
import app.mvi.BaseViewModel
import app.mvi.Request
import reservation.TaggedActionProcessor
import deliveryreservation.ReservationContent
import app.messaging.internal.TaskHolder
import kotlinx.coroutines.flow.filterIsInstance

internal class DeliveryReservationViewModel(
    params: DeliveryReservationParams,
    private val reservationProcessor: TaggedActionProcessor,
    private val analyticsApiProvider: AnalyticsApiProvider,
) : BaseViewModel<ReservationContent>(
    initialState = ReservationContent(params)
) {
    /**
     * Delivers UserEvent results to the receiver taken from params, tied to this view model's
     * scope.
     */
    private val resultSender: TaskHolder<UserEvent?> = TaskHolder(
        resultReceiver = params.resultReceiver,
        scope = scope()
    )

    private val navigationProcessor: (StateAction) -> Unit = { action ->
        when (action) {
            StateAction.OnCancelClicked -> {
                // Reads the content from state at the moment of the cancel tap, before the result
                // is sent.
                analyticsApiProvider.sendCancelLowerBoxInfoParams(state.value.content)
                resultSender.send(UserEvent.CancelClicked)
            }

            is StateAction.OnActionClick -> {
                // Forwards the event carried by the action as the result, without any analytics.
                resultSender.send(action.event)
            }
        }
    }

    override fun transform(
        intents: SharedFlow<Request>
    ): Flow<*> {
        // take(1) limits the shown event to one send, and ignoreElements keeps this stream from
        // emitting anything into the merged output.
        val initialization = intents.filterIsInstance<DeliveryReservationIntent.OnViewInitialized>()
            .take(1)
            .onEach { analyticsApiProvider.sendReservationShown() }
            .ignoreElements()
        // Both click kinds are merged into one StateAction stream so a single processor and
        // handler serve them.
        val clicks = merge(
            intents.filterIsInstance<DeliveryReservationIntent.OnCancelClicked>().map { StateAction.OnCancelClicked },
            intents.filterIsInstance<DeliveryReservationIntent.OnActionClick>().map { StateAction.OnActionClick(it.action) },
        )
        return merge(
            initialization,
            BaseViewModel.processActions(clicks, reservationProcessor, navigationProcessor, Dispatchers.IO),
        )
    }

    /** Sends the destination's params as the first intent. */
    fun onInit(params: DeliveryReservationParams) = dispatch(DeliveryReservationIntent.OnViewInitialized(params))
}
