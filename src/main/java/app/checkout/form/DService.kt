/*
 * Loads delivery places page by page and keeps the user's saved favorite place in persistence,
 * pushing each saved state to observers. saveFavorite first runs up to two forms through
 * FormService, then writes ids and the address to preferences, reloads the favorites and emits
 * them on the shared flow that observeFavorites exposes. A collector first gets the stored
 * favorites, then the values emitted while it is subscribed. The persistence passed in must be a
 * GalsaLixPersistenceImpl, because both paths cast to it.
 */
package app.checkout.form

import app.fetch.ModelFetchCoroutine
import app.flow13.FlowMapper
import app.registry3.ServiceProvider
import kotlinx.coroutines.Dispatchers
import cz.pridador.base.api.detail.misc.navigation.model.data.galsalix.GalsaLixFavorites
import cz.pridador.base.lib.detail.misc.model.data.galsalix.DeliveryPlacesPagination
import cz.pridador.base.utils.form.model.data.Form
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart
import app.form.FormService

class DService(
    val serviceProvider: ServiceProvider,
    galsaLixPersistence: GalsaLixPersistence,
) : GalsaLixSource, FlowMapper {

    private val persistence = galsaLixPersistence
    /**
     * Each page request runs the given form through loadFormPlaces.
     */
    val pagination: DeliveryPlacesPagination = DeliveryPlacesPagination { loadFormPlaces(it) }

    /**
     * With no replay, an emit reaches only collectors subscribed at that moment.
     */
    private val favoritesFlow =
        MutableSharedFlow<GalsaLixFavorites?>()

    // Starts with the stored favorites, then follows every saved change
    fun observeFavorites(): Flow<GalsaLixFavorites?> =
        favoritesFlow.asSharedFlow()
            .onStart {
                // Emitted on start, so a new collector gets the current value without waiting for
                // a save.
                emit((persistence as GalsaLixPersistenceImpl).loadFavorites())
            }
            .distinctUntilChanged()
            .flowOn(Dispatchers.Default)

    suspend fun saveFavorite(
        deliveryPlacesForm: Form?,
        quaviDexForm: Form?,
        branchId: Int?,
        parcelShopId: Int?,
        addressId: String?,
        address: String?,
    ) {
        // A null form is skipped; the forms run one after the other, before anything is written.
        deliveryPlacesForm?.run {
            (serviceProvider.get() as FormService).execute(
                form = this,
                fetch = ModelFetchCoroutine(7)
            )
        }

        quaviDexForm?.let {
            (serviceProvider.get() as FormService).execute(
                form = it,
                fetch = ModelFetchCoroutine(9)
            )
        }

        (persistence as GalsaLixPersistenceImpl).run {
            preferences().apply {
                // A null id leaves any previously stored value in place.
                branchId?.run { setInt(branchId, "branchId") }
                parcelShopId?.run { setInt(parcelShopId, "parcelShopId") }
                // Both address values must be non-null, or this throws after the forms have run
                // and the ids above are written.
                setString("addressId", addressId!!)
                setString("address", address!!)
            }
            // Reloaded after the writes so observers see the new values; distinctUntilChanged
            // drops it if it equals the last one.
            favoritesFlow.emit(loadFavorites())
        }
    }
}
