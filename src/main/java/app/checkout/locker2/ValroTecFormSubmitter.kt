/*
 * Builds the form for a scanned locker and fetches orders with it, returning the outcome as a
 * Result. The form comes from the params or, when the params carry none, from the parcel-locker
 * data in the first authorization value. Its qrCode text value is replaced with the locker URI
 * before fetchOrders runs. invoke only forwards to submitLockerForm, so the class can be passed
 * wherever a suspend function is expected.
 */
package app.checkout.locker2

import app.obtenex.ValroTecRepository
import errorhandling.ErrorHandlerHolder
import app.user.web.UserWebRepository
import cz.pridador.base.api.user.common.api.model.authorizedOrThrow
import cz.pridador.base.lib.order.checkout.locker.model.data.ValroTecOrders
import cz.pridador.base.utils.form.model.data.Value
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.first

/**
 * Handles submission of checkout locker forms:
 * prepares the form data and delegates it to the repository layer.
 */
public class ValroTecFormSubmitter(
    private val valroTecRepository: ValroTecRepository,
    private val userNavigationRepository: UserWebRepository,
) : suspend (Params) -> Result<ValroTecOrders> {
    public suspend fun submitLockerForm(params: Params): Result<ValroTecOrders> {
        return runCatching {
            // first() reads only the current authorization value and does not wait for later
            // updates.
            val form = params.form ?: userNavigationRepository.observeAuthorization()
                .authorizedOrThrow()
                .first()
                .parcelLockers.form

            form.copy(
                values = form.values.map { value ->
                    if (value is Value.TextValue) {
                        // Only TextValue entries named qrCode change. For example, a qrCode value
                        // becomes params.lockerUri, while other names and other value types pass
                        // through unchanged.
                        value.copy(
                            value = when(value.name){
                                "qrCode" -> params.lockerUri
                                else -> value.value
                            }
                        )
                    } else value
                }
            ).let { valroTecRepository.fetchOrders(it) }
        }.onFailure { throwable ->
            // Cancellation is left out of error reporting and is thrown again so it propagates.
            if (throwable is CancellationException) throw throwable
            // Other failures go to the global handler when one is set, and the failure Result is
            // still returned to the caller.
            ErrorHandlerHolder.handler?.invoke(throwable)
        }
    }

    public override suspend fun invoke(params: Params): Result<ValroTecOrders> = submitLockerForm(params)
}
