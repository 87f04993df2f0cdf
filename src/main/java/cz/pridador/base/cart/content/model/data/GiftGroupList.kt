/*
 * Serializable value holding a list of GiftGroup entries and a CollectorScope<Unit> named
 * resultReceiver.
 */
package cz.pridador.base.cart.content.model.data

import app.marker3.CollectorScope
import kotlinx.serialization.Serializable

@Serializable
data class GiftGroupList(
    val list: List<GiftGroup>,
    val resultReceiver: CollectorScope<Unit>,
) {
    companion object {
        const val TAG = "GiftGroupList"
    }
}
