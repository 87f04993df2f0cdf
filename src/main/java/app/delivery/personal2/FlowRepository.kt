/*
 * Serves personal-delivery data through two paths. Form-based fetches send a Form through the
 * FormService with a SuspendFetchCall and wrap the cast response in a data model. Place listing
 * goes through a PlacesPagination built on the SiRepository's getPlaces. That pagination object
 * keeps its state across calls: searchPlaces starts a fresh listing with getFirst, and fetchPlaces
 * continues it with getNext. Two MutableSharedFlows are exposed for interceptor and places events.
 */
package app.delivery.personal2

import app.destinations.ServiceProvider
import app.intent2.ApiInterceptorBundle
import app.intent2.PlacesEventsSource
import cz.pridador.base.api.location.api.model.data.GpsPosition
import cz.pridador.base.lib.delivery.personal.model.data.PlacesPagination
import cz.pridador.base.lib.delivery.personal.model.data.place.Places
import cz.pridador.base.lib.delivery.personal.model.data.search.SearchResults
import cz.pridador.base.lib.delivery.personal.model.response.NearestPoints
import cz.pridador.base.lib.delivery.personal.model.response.Reservation
import cz.pridador.base.lib.delivery.personal.model.response.Search
import cz.pridador.base.lib.delivery.personal.model.response.SectionsWithTypes
import cz.pridador.base.utils.form.model.data.Form
import app.form.FormService
import io.ktor.http.Parameters
import io.ktor.http.URLBuilder
import kotlinx.coroutines.flow.MutableSharedFlow
import sirepository.SiRepository
import app.checkout4.SuspendFetchCall

internal class FlowRepository(
    serviceProvider: ServiceProvider,
    val formApiService: FormService
) : ApiInterceptorBundle, ErrorKind, PlacesEventsSource {

    /**
     * The object returned by serviceProvider.get() must be a SiRepository, or construction throws
     * ClassCastException.
     */
    private val placesPagination = PlacesPagination(
        (serviceProvider.get() as SiRepository)::getPlaces
    )
    /**
     * The flow uses default settings with no replay, so an event emitted while nothing collects is
     * dropped.
     */
    val interceptorEvents = MutableSharedFlow<Any>()
    val placesEvents = MutableSharedFlow<Any>()

    suspend fun fetchSections(form: Form): cz.pridador.base.lib.delivery.personal.model.data.sections.SectionsWithTypes {
        // Every form request here casts the service to FormService and the response to the expected
        // type, throwing ClassCastException on a mismatch.
        val sections = (formApiService as FormService).request(
            form,
            SuspendFetchCall(2, 8, null)
        ) as SectionsWithTypes
        return cz.pridador.base.lib.delivery.personal.model.data.sections.SectionsWithTypes(sections)
    }

    suspend fun fetchNearestPoints(form: Form): List<GpsPosition> {
        val points = (formApiService as FormService).request(
            form,
            SuspendFetchCall(2, 10, null)
        ) as NearestPoints
        // Each raw point becomes a GpsPosition, in the same order, and an empty response gives an
        // empty list.
        return points.points.map {
            GpsPosition(it)
        }
    }

    suspend fun fetchPlaces(): Places {
        val places = placesPagination.getNext()
        // Continuation pages carry no favorites and no info message; only searchPlaces fills these
        // from the pagination.
        return Places(
            places,
            emptyList(),
            placesPagination.hasNext,
            null
        )
    }

    suspend fun searchPlaces(query: String, parameters: ArrayList<Pair<String, String>>): Places {
        // The query is parsed as a URL and each pair is appended as a query parameter, so repeated
        // names are kept. For example, (type, a) and (type, b) give type=a&type=b.
        val urlBuilder = URLBuilder(query)
        urlBuilder.parameters.appendAll(
            Parameters.build {
                for (parameter in parameters) {
                    append(parameter.first, parameter.second)
                }
            }
        )
        val places = placesPagination.getFirst(urlBuilder.buildString())
        return Places(
            places,
            placesPagination.favorites,
            placesPagination.hasNext,
            placesPagination.infoMessage
        )
    }

    suspend fun fetchReservation(form: Form): cz.pridador.base.lib.delivery.personal.model.data.place.Reservation {
        val reservation = (formApiService as FormService).request(
            form,
            SuspendFetchCall(2, 16, null)
        ) as Reservation
        return cz.pridador.base.lib.delivery.personal.model.data.place.Reservation(reservation)
    }

    suspend fun fetchSearchResults(form: Form): SearchResults {
        val results = (formApiService as FormService).request(
            form,
            SuspendFetchCall(2, 18, null)
        ) as Search
        return SearchResults(results)
    }
}
