/*
 * Below API 28, reads a string through the inherited readString and returns it normalized as a
 * string result. From API 28 on, it asks the LocationManager system service for isLocationEnabled
 * and returns a boolean result. The result type therefore depends on the release.
 */
package app.status

import android.app.Application
import android.location.LocationManager
import android.os.Build
import atd.threading.BaseStatus
import atd.data.DataValue
import atd.strings.StringDecoder

class LocationStatus(private val application: Application) : BaseStatus(application) {

    override fun collect(): DataValue {
        val normalized: DataValue? = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            readString(StringDecoder.decode(-915842996108388L))
                ?.let(DataValue.ResultFactory.StringResultFactory::normalize)
                ?.let(DataValue.ResultFactory.StringResultFactory::of)
        } else {
            (application.getSystemService(StringDecoder.decode(
            -915903125650532L
        )) as? LocationManager)
                ?.isLocationEnabled
                ?.let {
                    DataValue.ResultFactory.BooleanResultFactory.of(
                        DataValue.ResultFactory.BooleanResultFactory.normalize(it)
                    )
                }
        }

        // A missing service or one that is not a LocationManager falls through to NULL_OR_BLANK,
        // just as a null read does.
        return normalized
            ?: DataValue.ErrorResult(DataValue.ErrorResult.ErrorReason.NULL_OR_BLANK)
    }

    companion object {
        @JvmField
        val KEY: String =
            StringDecoder.decode(
            -915941780356196L
        )
    }
}
