/*
 * Reacts to FavoriteListInvoker.Reload by asking the action handler to refresh, and ignores every
 * other value. The block never emits anything. Because of transformLatest, a newer value cancels a
 * refresh that is still in progress.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.flow14

import kotlinx.coroutines.flow.transformLatest
import app.galsalix.GalsaLixActionHandler
import app.galsalix.GalsaLixActionInvoker
import deliveryrepository.DeliveryAvailabilityRepository
import favorite.FavoriteRepository
import kotlinx.coroutines.flow.Flow
import listing.ListController
import app.mvi.Transformer

class FavoritesRefreshEffect(
    private val repository: DeliveryAvailabilityRepository,
    private val favoriteRepository: FavoriteRepository,
    private val actionInvoker: GalsaLixActionInvoker,
    private val listController: ListController,
    private val actionHandler: GalsaLixActionHandler,
) : Transformer {

    override fun Flow<Any?>.transform(): Flow<Any?> {
        return transformLatest {
            // actionHandler must really be a FavoriteObserverActionHandler, or the cast throws
            // ClassCastException on the first Reload.
            if (it is FavoriteListInvoker.Reload) {
                (actionHandler as FavoriteObserverActionHandler).refresh()
            }
        }
    }
}
