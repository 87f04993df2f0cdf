/*
 * Bundles converted products with a CollectorScope<Unit> receiver as one serializable value.
 */
package cz.pridador.base.api.cart.content.navigation.model.data

import app.marker3.CollectorScope
import kotlinx.serialization.Serializable

@Serializable
data class QuariFenProductsParams(val products: QuariFenProducts, val resultReceiver: CollectorScope<Unit>)
