/*
 * Reads the last known location through the repository cast to LocationSource, optionally capped
 * by the action's timeout. Exceptions are returned inside the Result, and all but cancellation
 * also go to the global error handler if one is set.
 */
package app.location.dialog

import cz.pridador.base.api.location.api.model.data.GpsPosition
import errorhandling.ErrorHandlerHolder
import kotlinx.coroutines.withTimeout
import location.LocationSource
import locationapi.LocationSourceContract
import usecase.Action
import usecase.ActionContext
import java.util.concurrent.CancellationException

class GpsPositionUseCase(
    private val repository: LocationSourceContract,
) : Action {

    override suspend fun invoke(action: ActionContext): Result<GpsPosition?> =
        runCatching {
            val timeout = action.timeout
            // The lookup is bounded by the timeout only when one is given
            if (timeout != null) {
                // Expiry throws TimeoutCancellationException, a CancellationException, so a
                // timeout comes back as a failed Result without reaching the error handler.
                withTimeout(timeout) {
                    (repository as LocationSource).requestLastLocation()
                } as GpsPosition?
            } else {
                (repository as LocationSource).requestLastLocation() as GpsPosition?
            }
        }.onFailure safe@{
            // Cancellation is not reported as an error
            if (it is CancellationException) return@safe
            ErrorHandlerHolder.handler?.invoke(it)
        }
}
