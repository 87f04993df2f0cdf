/*
 * Runs as the body of a flow: if the QuaviDex flow has a handler, its result for the map cutout is
 * emitted first, then the point form is refreshed from the current map cutout, GPS position and
 * filter settings and sent through QuaviDexCollector. That upstream runs on Dispatchers.IO, and
 * its items pass to a FlowMapper wrapping the same collector, 19 and the source flow.
 */
package app.mapfilter

import app.delivery.personal.QuaviDexFlow
import app.delivery.personal2.FlowRepository
import app.delivery.personal2.QuaviDexCollector
import app.flow.FlowMapper
import cz.pridador.base.lib.delivery.personal.model.data.points.PointParameter
import cz.pridador.base.utils.form.model.data.Value
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

internal class FilterFormUpdater(
    private val flow: QuaviDexFlow,
    private val parameter: PointParameter
) : suspend (FlowCollector<Any?>) -> Unit {

    /**
     * With no handler nothing is emitted here, yet the form is still rebuilt and collected below.
     */
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        flow.handler?.let { responseHandler ->
            collector.emit(responseHandler.invoke(parameter.mapCutout))
        }

        // fills the map and filter fields of the form from the current point parameters
        val formValues = parameter.form.values
            .map { value ->
                when (value) {
                    is Value.IntegerValue -> value.copy(value = when (value.name) {
                        "zoomLevel" -> parameter.mapCutout.zoomLevel
                        else -> value.value
                    })
                    is Value.DecimalValue -> value.copy(value = when (value.name) {
                        "latitude" -> parameter.gpsPosition?.latitude
                        "longitude" -> parameter.gpsPosition?.longitude
                        "bottomLatitude" -> parameter.mapCutout.leftBottomPosition.latitude
                        "leftLongitude" -> parameter.mapCutout.leftBottomPosition.longitude
                        "topLatitude" -> parameter.mapCutout.topRightPosition.latitude
                        "rightLongitude" -> parameter.mapCutout.topRightPosition.longitude
                        else -> value.value
                    })
                    is Value.SetValue -> value.copy(value = when (value.name) {
                        "types" -> parameter.filterParameters.types.filter { it.isSelected }.map { it.type.toString() }.toSet()
                        "ordering" -> setOf(parameter.filterParameters.ordering)
                        "radius" -> parameter.filterParameters.radius?.let(::setOf)
                        else -> value.value
                    })
                    else -> value // other value types stay unchanged
                }
            }
        // Values keep their order and an unmatched name keeps its old value. Without a
        // gpsPosition, latitude and longitude become null; a null radius gives a null set, not an
        // empty one; types keeps only selected entries, so two selected of five gives a
        // two-element set.
        val mappedForm = parameter.form.copy(values = formValues)
        // The repository must be a FlowRepository or the cast throws. flowOn moves only the
        // upstream QuaviDexCollector work to IO; FlowMapper still runs in the caller's context.
        flow(QuaviDexCollector(flow.repository as FlowRepository, mappedForm))
            .flowOn(Dispatchers.IO)
            .collect(FlowMapper(collector, 19, flow))
    }

}
