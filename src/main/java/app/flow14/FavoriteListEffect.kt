/*
 * Watches the flow for FavoriteListInvoker.Update and writes that card's favorite flag through
 * FavoriteRepository. When a result arrives, it submits a toast message to
 * DeliveryAvailabilityRepository. The block never emits, so nothing passes downstream, and values
 * of other types are ignored. Because of transformLatest, a newer value cancels an update that is
 * still running.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.flow14

import kotlinx.coroutines.flow.transformLatest
import app.galsalix.GalsaLixActionHandler
import app.galsalix.GalsaLixActionInvoker
import deliveryrepository.DeliveryAvailabilityRepository
import favorite.FavoriteRepository
import kotlinx.coroutines.flow.Flow
import app.mvi.Transformer

class FavoriteListEffect(
    private val repository: DeliveryAvailabilityRepository,
    private val favoriteRepository: FavoriteRepository,
    private val actionInvoker: GalsaLixActionInvoker,
    private val actionHandler: GalsaLixActionHandler,
    private val resultHandler: GalsaLixActionHandler,
) : Transformer {

    override fun Flow<Any?>.transform(): Flow<Any?> {
        return transformLatest {
            if (it is FavoriteListInvoker.Update) {
                favoriteRepository.setFavorite(it.cardId, it.cardIndex, it.favorite, true)
                    .onResult {
                        repository.submit(FavoriteListInvoker.OpToastMessage(this.getFeatureValidationInfo()))
                    }
            }
        }
    }
}
