/*
 * Runs one address search and emits one combined result. It geocodes the search text, runs the
 * repository search with a form filled from the search parameters, and merges places, suggestions
 * and geocoded addresses into a SearchResult passed through dependencies.actions. updateFormValues
 * and mapToAddressSearchResultType are pure helpers called only from search, and no state is kept
 * between calls. search is an extension on FlowCollector, so it must be called inside a flow
 * builder or another collector scope.
 */
package app.delivery.location

import app.strings5.LockerStrings
import cz.pridador.base.api.location.api.model.data.GpsAddress
import cz.pridador.base.lib.delivery.personal.model.data.search.AddressSearchResultText
import cz.pridador.base.lib.delivery.personal.model.data.search.NearPlace
import cz.pridador.base.lib.delivery.personal.model.data.search.SearchParameter
import cz.pridador.base.lib.delivery.personal.model.data.search.SearchResult
import cz.pridador.base.lib.delivery.personal.model.data.sections.Address
import cz.pridador.base.utils.form.model.data.Form
import cz.pridador.base.utils.form.model.data.Value
import usecase.AddressActionContext
import kotlinx.coroutines.flow.FlowCollector
import search.Dependencies

/**
 * Interactor for address search flow.
 */
internal class AddressSearchInteractor(
    private val dependencies: Dependencies,
    private val searchParameter: SearchParameter
) {

    suspend fun FlowCollector<Any>.search() {
        val addressSearch = AddressActionContext(searchParameter.searchText, 5)

        // getOrThrow lets a geocoding failure propagate out of search, so nothing is emitted and
        // the repository search never runs.
        val gpsResults = dependencies.searchFunction(addressSearch).getOrThrow()
        // The request form is rebuilt on every call, so stale values left in searchParameter.form
        // do not leak into the request.
        val searchForm = updateFormValues(searchParameter, searchParameter.form)
        val searchResults = dependencies
            .repository
            .search(searchForm)

        // A null geocoding list becomes an empty list, and entries without any address parts are
        // dropped.
        val addressSearchResultType = mapToAddressSearchResultType(gpsResults)

        // Suggestions are only offered when the search found no places
        val suggestions = searchResults.takeIf { it.places.isEmpty() }?.suggest?.map {
            // With a title, the title is the main text and the formatted address is secondary.
            // Without one, e.g. street "Main 1", zip "11000", city "Town", the main text is "Main
            // 1, 11000 Town" and the secondary text is empty.
            AddressSearchResultText(
                it.address,
                it.imgUrl,
                if (it.title.isNullOrEmpty()) {
                    "${it.address.street}, ${it.address.zip} ${it.address.city}"
                } else {
                    it.title
                },
                if (it.title.isNullOrEmpty()) {
                    ""
                } else {
                    "${it.address.street}, ${it.address.zip} ${it.address.city}"
                }
            )
        } ?: emptyList()
        // Repository suggestions come first, followed by the geocoded addresses.
        val addressSearchResults = suggestions + addressSearchResultType

        // A search near the user is offered only when the user position is known and the
        // repository returned no places.
        val nearPlace = if (searchParameter.userGpsPosition != null && searchResults.places.isEmpty()) {
            NearPlace(
                LockerStrings.searchNearMyLocation,
                searchParameter.userGpsPosition
            )
        } else {
            null
        }

        // Exactly one value is emitted per call, after both searches have finished.
        emit(
            dependencies.actions(
                SearchResult(
                    nearPlace,
                    searchResults.places,
                    addressSearchResults,
                    searchResults.nearestPoints
                )
            )
        )
    }

    private fun updateFormValues(
        searchParameter: SearchParameter,
        form: Form
    ): Form {
        // A missing lastPosition makes both coordinates null, which then overwrite any latitude
        // and longitude already in the form.
        val lat = searchParameter.lastPosition?.latitude
        val lon = searchParameter.lastPosition?.longitude

        // Values are matched by type and name. Unmatched names and other value types are kept
        // unchanged.
        return form.copy(
            values = form.values.map { value ->
                when (value) {
                    is Value.DecimalValue -> value.copy(
                        value = when (value.name) {
                            "latitude" -> lat
                            "longitude" -> lon
                            else -> value.value
                        }
                    )

                    is Value.TextValue -> value.copy(
                        value = when (value.name) {
                            "searchText" -> searchParameter.searchText
                            else -> value.value
                        }
                    )

                    is Value.SetValue -> value.copy(
                        value = when (value.name) {
                            "ordering" -> setOf(searchParameter.filterParameters.ordering)
                            "types" -> searchParameter.filterParameters.types
                                .filter { it.isSelected }
                                .map { it.type.toString() }
                                .toSet()
                            "radius" -> searchParameter.filterParameters.radius?.let { setOf(it) }
                            else -> value.value
                        }
                    )

                    else -> value
                }
            }
        )
    }

    /**
     * An entry is dropped only when zip, city and street are all empty. Kept entries use the city
     * as the main text and addressText as the secondary text, with no image.
     */
    private fun mapToAddressSearchResultType(gpsResults: List<GpsAddress>?): List<AddressSearchResultText> {
        return gpsResults?.mapNotNull { gpsAddress ->
            if (gpsAddress.zip.isEmpty() && gpsAddress.city.isEmpty() && gpsAddress.street.isEmpty()) {
                null
            } else {
                AddressSearchResultText(
                    Address(
                        street = gpsAddress.street,
                        city = gpsAddress.city,
                        zip = gpsAddress.zip
                    ),
                    null,
                    gpsAddress.city,
                    gpsAddress.addressText
                )
            }
        } ?: emptyList()
    }
}
