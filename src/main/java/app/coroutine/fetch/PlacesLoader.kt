/*
 * Loads delivery sections for the form and reads a position, then derives the ordering and radius
 * choices from the places form. It emits four values in a fixed order: sections, filter data, map
 * view, then places. Sections and places failures propagate out of invoke, but a failed position
 * lookup only leaves the position null.
 */
package app.coroutine.fetch

import app.strings5.LockerStrings
import app.ui2.ProductFlowTransformer
import cz.pridador.base.api.location.api.model.data.GpsPosition
import cz.pridador.base.api.location.api.model.data.PositionWithZoom
import cz.pridador.base.lib.delivery.personal.model.data.FilterParameters
import cz.pridador.base.lib.delivery.personal.model.data.filter.Filter
import cz.pridador.base.lib.delivery.personal.model.data.filter.FilterData
import cz.pridador.base.lib.delivery.personal.model.data.filter.RadiusItem
import cz.pridador.base.lib.delivery.personal.model.data.filter.SortItem
import cz.pridador.base.lib.delivery.personal.model.data.place.PlaceParameter
import cz.pridador.base.lib.delivery.personal.model.data.points.CurrentZoomedPosition
import cz.pridador.base.lib.delivery.personal.model.data.points.PositionZoomListState
import cz.pridador.base.lib.delivery.personal.model.data.sections.Sections
import cz.pridador.base.lib.delivery.personal.model.data.sections.SectionsWithTypes
import cz.pridador.base.utils.form.model.data.Form
import cz.pridador.base.utils.form.model.data.Value
import kotlinx.coroutines.flow.FlowCollector
import location.ActionContext
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class PlacesLoader(
    private val services: ProductFlowTransformer,
    private val params: Params,
) {

    suspend operator fun invoke(emit: FlowCollector<Any>) {
        // getOrThrow makes a failed sections lookup end invoke before anything is emitted.
        val sections: SectionsWithTypes =
            services.cartHelper.getDeliverySections(params.form).getOrThrow()
        // The lookup gets a 3000 ms context, and getOrNull turns any failure into a null position.
        val gpsPosition: GpsPosition? =
            services.repository(ActionContext(3000L.toDuration(DurationUnit.MILLISECONDS))).getOrNull()

        val placesForm: Form = sections.placesForm
        val sortItemsList = ArrayList<SortItem>()
        var selectedOrderingValue = "0"

        // With no set value named radius, radiusValue is null, so no radius items are built and
        // the radius filter parameter is null.
        val radiusValue = placesForm.values.filterIsInstance<Value.SetValue>().firstOrNull {
            it.name == "radius"
        }
        val radiusItemsList = radiusValue?.options?.map { option ->
            val isSelected = option.value == radiusValue.value?.firstOrNull()
            RadiusItem(option.value, option.label, isSelected)
        } ?: emptyList()

        // Each set value named ordering is processed. With several, all their options are
        // appended, and the last one holding exactly one entry sets the selection; otherwise "0"
        // stays.
        placesForm.values.filterIsInstance<Value.SetValue>().forEach { orderingValue ->
            if (orderingValue.name == "ordering") {
                selectedOrderingValue = orderingValue.value?.singleOrNull() ?: selectedOrderingValue
                for (option in orderingValue.options) {
                    val isSelected = option.value == selectedOrderingValue
                    // Only option 1 carries the radius choices: ordering options 0 and 1 with
                    // value [1] give item 0 unselected with no radius, and item 1 selected with
                    // all radius items.
                    val radiusItems = if (option.value == "1") {
                        radiusItemsList
                    } else {
                        emptyList()
                    }
                    sortItemsList.add(SortItem(option.value, option.label, isSelected, radiusItems))
                }
            }
        }

        // The filter's boolean is true only when at least one ordering option was found.
        emit.emit(services.listProvider(Sections(sections.pointsForm, placesForm, sections.searchForm)))
        emit.emit(
            services.onDismiss(
                FilterData(
                    FilterParameters(
                        sections.types,
                        selectedOrderingValue,
                        radiusValue?.value?.singleOrNull()
                    ),
                    Filter(LockerStrings.filterTitle, sections.types, sortItemsList.isNotEmpty(), sortItemsList)
                )
            )
        )

        // Without a known position the map falls back to a fixed default view
        val mapValue =
            services.mapper.invoke(CurrentZoomedPosition(gpsPosition?.let { gps -> PositionWithZoom(gps, 15f) },
                if (gpsPosition == null) PositionZoomListState(GpsPosition(50.100147, 14.448626), 5f) else null)
            )
        // Exactly one map input is set: a known position at zoom 15, or else the fixed view at
        // zoom 5.
        emit.emit(mapValue)

        // The request reuses the emitted filter parameters, and the detail place is cleared before
        // reduction. A failure here throws after three values have already been emitted.
        services.converter.loadPlaces(
            PlaceParameter(
                placesForm,
                gpsPosition,
                FilterParameters(sections.types, selectedOrderingValue, radiusValue?.value?.singleOrNull())
            )
        ).getOrThrow().placeItem.copy(detailPlace = null).let { item ->
            emit.emit(services.stateReducer.invoke(item))
        }
    }

}
