package app.delivery.location

import cz.pridador.base.utils.form.model.data.Value
import errorhandling.ErrorHandlerHolder
import app.delivery.personal2.SuspendMarker
import java.util.concurrent.CancellationException

class GpsFormFiller(
    private val service: SuspendMarker) : suspend (ActionParams) -> Result<List<*>> {

    override suspend fun invoke(params: ActionParams): Result<List<*>> = fillFormWithGps(params)

    // Replaces the latitude and longitude values of the form with the given position and submits it.
    suspend fun fillFormWithGps(params: ActionParams): Result<List<*>> {
        // runCatching catches every exception thrown while building or loading the form and
        // returns it inside the Result instead of throwing.
        val result = runCatching {
            val appAction = params.appAction
            val gps = params.gpsPosition
            // Only decimal values named latitude or longitude take the new position; every other
            // value is kept unchanged.
            val values = appAction.form.values.map {
                when (it) {
                    is Value.DecimalValue -> it.copy(value = when (it.name) {
                        "latitude" -> gps.latitude
                        "longitude" -> gps.longitude
                        else -> it.value
                    })
                    else -> it
                }
            }
            val form = params.appAction.form.copy(values = values)
            service.load(form)
        }
        val error = result.exceptionOrNull()
        // Cancellation is not passed to the global error handler and is thrown again so it
        // propagates; any other failure is reported and returned.
        if (error is CancellationException) throw error
        if (error != null) {
            ErrorHandlerHolder.handler?.invoke(error)
        }
        return result
    }
}
