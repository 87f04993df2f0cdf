/*
 * Reports the longitude of the location held by a LocationSource, passing LongitudeExtractor to
 * read and turning the outcome into a data value with toResult.
 */
package device.info2

import android.location.Location
import atd.data.DataCollector
import atd.data.DataValue
import atd.strings.StringDecoder

class LongitudeInfo(
    private val locationSource: LocationSource
) : DataCollector() {

    override fun collect(): DataValue = locationSource.read(LongitudeExtractor).toResult()

    companion object {

        @JvmField
        val label = StringDecoder.decode(-908593091312740)
    }

    private object LongitudeExtractor : (Location) -> Double {

        override fun invoke(location: Location): Double = location.longitude
    }
}
