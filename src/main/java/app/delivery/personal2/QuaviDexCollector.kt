package app.delivery.personal2

import cz.pridador.base.lib.delivery.personal.model.response.Place
import cz.pridador.base.lib.delivery.personal.model.response.Points
import cz.pridador.base.utils.form.model.data.Form
import app.form.FormService
import kotlinx.coroutines.flow.FlowCollector
import app.checkout4.SuspendFetchCall

/**
 * Performs one form request for a FlowRepository and emits the converted result into a
 * FlowCollector. The Form and the provider selector are fixed at construction. Each collect call
 * sends a new request through the repository's FormService and emits exactly once.
 */
internal class QuaviDexCollector(
    private val repository: FlowRepository,
    private val state: Form,
    private val provider: Int
) {
    // Provider 0 emits a single place, any other value emits the list of points.
    suspend fun collect(result: FlowCollector<Any>) {
        when (provider) {
            0 -> {
                val formApiService = repository.formApiService
                // Needs a FormService and a Place response; any other type throws
                // ClassCastException before emitting.
                val placesResponse = (formApiService as FormService).request(
                    state,
                    SuspendFetchCall(2, 12, null)
                ) as Place
                val place = cz.pridador.base.lib.delivery.personal.model.data.place.Place(placesResponse)
                result.emit(place)
            }

            else -> {
                val formApiService = repository.formApiService
                // This branch makes the same casts as the provider 0 branch, but expects a Points
                // response.
                val pointsResponse = (formApiService as FormService).request(
                    state,
                    SuspendFetchCall(2, 14, null)
                ) as Points
                // Each raw point becomes a Point data model, and the whole List is emitted as one
                // value rather than item by item.
                val points = pointsResponse.points.map {
                    cz.pridador.base.lib.delivery.personal.model.data.points.Point(it)
                }
                result.emit(points)
            }
        }
    }
}
