/*
 * Submits a form that adds transport services, then waits for the cart content cache to refresh
 * and signals the caller. The VAT confirmation flag and the service ids are written into the
 * form's values, the repository call runs inside runCatching so its failure becomes a failed
 * Result, and only success leads to the cache wait and the emission.
 */
package app.flow.continuation4

import app.cache.CacheControl
import app.checkout.form.TransportServiceRepository
import app.extensions.awaitCacheUpdate
import app.marker.CollectorValue
import cz.pridador.base.utils.form.model.data.Value

class AddTransportServicesAction(
    private val serviceRepository: TransportServiceRepository,
    private val cartContentCacheControl: CacheControl,
) : suspend (AddServiceParams) -> Result<Unit> {
    override suspend fun invoke(addServiceParams: AddServiceParams): Result<Unit> {
        return runCatching {
            val changedValues =
                Value.copyWithValue(
                    addServiceParams.addForm.values,
                    "lowerVatConditionsConfirmed",
                    addServiceParams.lowerVatConditionsConfirmed,
                )
            // Services whose product or id is null are dropped, so products 5, null and 7 give
            // ["5", "7"].
            val changedForm =
                addServiceParams.addForm.copy(
                    values =
                        Value.copyWithValue(
                            changedValues,
                            "servicesIds",
                            addServiceParams.services.mapNotNull { it.product?.id?.toString() }.toList(),
                        ),
                )
            serviceRepository.addTransportServices(changedForm)
        }.onSuccess {
            // This runs outside runCatching, so an exception here propagates instead of becoming a
            // failed Result.
            cartContentCacheControl.awaitCacheUpdate()
            addServiceParams.resultReceiver?.emit(CollectorValue(Unit))
        }
    }
}
