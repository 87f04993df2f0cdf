/*
 * Wraps a list of banners as a serializable class with a constant tag string.
 */
package cz.pridador.base.lib.homepage.model.data

import cz.pridador.base.api.homepage.model.data.Banner
import kotlinx.serialization.Serializable

@Serializable
data class Banners(
    val items: List<Banner>
) {
    companion object {
        const val TAG = "banners"
    }
}
