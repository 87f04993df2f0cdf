/*
 * When invoked with Unit, reports a cancelled delivery and payment option selection through the
 * repository.
 */
package app.delivery.payment

import app.delivery.personal2.DelPayOptionRepository
import cz.pridador.base.api.delivery.personal.navigation.model.data.DelPayOptionSelectionResult

class DelPayOptionCanceller(
    private val deliveryRepository: DelPayOptionRepository,
) : suspend (Unit) -> Result<Unit> {
    /**
     * Any exception thrown while emitting comes back as a failed Result rather than propagating.
     */
    override suspend fun invoke(input: Unit): Result<Unit> = runCatching {
        deliveryRepository.emitResult(DelPayOptionSelectionResult.Cancelled)
    }
}
