/*
 * Fetches a list of places for a place form and packages it for display. The form's values are
 * first rewritten with the current GPS position and the chosen filters, then flattened into query
 * name/value pairs and sent to getPlaces on the API together with the form's meta href. The
 * response becomes a PlaceItem with a favourite section, a regular section and one preselected
 * place, paired with its detail position. Because the class is itself a suspend function from
 * PlaceParameter to Result, it can be passed wherever such a function is expected, and failures
 * come back as a failed Result that is also logged.
 */
package app.delivery.personal

import app.cache.ReportingState
import app.delivery.api.QuaviDexApi
import app.delivery.api.QuaviDexApiImpl
import app.delivery.icons.PlaceSectionIcon
import app.form.request.mapToRequestBodyLeaves
import app.threading.FlowErrorHandling
import app.ui2.toDetailPosition
import cz.pridador.base.lib.delivery.personal.model.data.place.PlaceItem
import cz.pridador.base.lib.delivery.personal.model.data.place.PlaceItemWithDetailPosition
import cz.pridador.base.lib.delivery.personal.model.data.place.PlaceParameter
import cz.pridador.base.utils.form.model.data.Value
import cz.pridador.base.utils.form.model.request.RequestBodyTextArrayValue
import kotlinx.collections.immutable.toImmutableList
import java.util.concurrent.CancellationException

class PlacesLoader(
    val api: QuaviDexApi,
) : suspend (PlaceParameter) -> Result<PlaceItemWithDetailPosition> {
    override suspend fun invoke(
        parameter: PlaceParameter,
    ): Result<PlaceItemWithDetailPosition> {
        val placesResult =
            runCatching {
                // Only DecimalValue and SetValue entries are rewritten, and every other value
                // passes unchanged. Decimals named longitude or latitude take their coordinate
                // from gpsPosition, so with no position the value becomes null even if the form
                // held one.
                val formValues = parameter.form.values
                    .map { value ->
                        when (value) {
                            is Value.DecimalValue -> {
                                val newValue =
                                    when (value.name) {
                                        "longitude" -> parameter.gpsPosition?.longitude
                                        "latitude" -> parameter.gpsPosition?.latitude
                                        else -> value.value
                                    }
                                value.copy(value = newValue)
                            }

                            is Value.SetValue -> {
                                // Sets are filled from filterParameters. For types only the
                                // selected types are kept, as strings, so a selected A and an
                                // unselected B give {A}. Ordering becomes a one-element set, and
                                // radius becomes a one-element set, or null when no radius is
                                // chosen.
                                val newValue =
                                    when (value.name) {
                                        "types" ->
                                            parameter.filterParameters.types
                                                .filter { type -> type.isSelected }
                                                .map { type -> type.type.toString() }
                                                .toSet()

                                        "ordering" ->
                                            setOf(parameter.filterParameters.ordering)

                                        "radius" ->
                                            parameter.filterParameters.radius
                                                ?.let { radius -> setOf(radius) }

                                        else -> value.value
                                    }
                                value.copy(value = newValue)
                            }

                            else -> value
                        }
                    }
                // Each request-body leaf becomes one or more query pairs. Text array leaves are
                // expanded through getUrlQueryBody(false), and any other leaf yields a single pair
                // of its name and its value's string form.
                val queryParams = formValues
                    .mapToRequestBodyLeaves()
                    .flatMap { body ->
                        if (body is RequestBodyTextArrayValue) {
                            body
                                .getUrlQueryBody(false)
                                .map { it.first to it.second }
                        } else {
                            listOf(body.name to body.value.toString())
                        }
                    }

                // The cast throws if a different QuaviDexApi is supplied. runCatching
                // turns that into a failed Result instead of a crash.
                val result = (api as QuaviDexApiImpl).getPlaces(
                    parameter.form.meta.href,
                    queryParams,
                )

                // With 7 places index 3 is marked, with 6 places index 3 is also marked (6 / 2),
                // and with 5 or fewer places none is marked.
                val placesCount = result.places.size
                // the middle place of a list longer than five is preselected
                val places = result.places.mapIndexed { index, place ->
                    if (placesCount > 5 && index == placesCount / 2) {
                        place.copy(isSelected = true)
                    } else {
                        place
                    }
                }
                // This reads the unmodified result.places, so the chosen place keeps the
                // isSelected value returned by the API. It is null when no place has a detail.
                val firstPlaceWithDetail = result.places.firstOrNull { place ->
                    place.detail != null
                }

                // takeIf yields a null icon for an empty section: the favourite icon needs at
                // least one favourite, and NONE needs at least one place. Null favourites become
                // an empty list.
                val placeItem = PlaceItem(
                    PlaceSectionIcon.ICON_FAVOURITE.takeIf { !result.favoritePlaces.isNullOrEmpty() },
                    result.favoritePlaces ?: emptyList(),
                    PlaceSectionIcon.NONE.takeIf { result.places.isNotEmpty() },
                    places.toImmutableList(),
                    firstPlaceWithDetail,
                    result.infoMessage,
                )
                PlaceItemWithDetailPosition(placeItem, placeItem.toDetailPosition())
            }
        val exception = placesResult.exceptionOrNull()
        // Cancellation, which runCatching catches too, is not logged and is thrown again so it
        // propagates.
        if (exception is CancellationException) throw exception
        if (exception != null) {
            ReportingState.state
            // Without an errorLogger the failure is not logged, but it is still returned in the
            // Result.
            FlowErrorHandling.errorLogger?.invoke(exception)
        }
        // Callers receive the Result as is and must handle its failure case themselves.
        return placesResult
    }
}
