package sirepository

import cz.pridador.base.lib.delivery.personal.model.response.Places

/**
 * Loads the places of personal delivery page by page; FlowRepository hands [getPlaces] to
 * PlacesPagination, which passes the cursor of the page to load.
 */
interface SiRepository {
    suspend fun getPlaces(cursor: String): Places
}
