package app.scan

import cz.pridador.base.utils.action.model.data.AppAction

/** Looks up what a scanned code stands for; CachedApiRepository is the implementation. */
interface VisionRepository {
    suspend fun getOrderId(orderKey: String): String?

    suspend fun getProductAction(ean: String): AppAction?
}
