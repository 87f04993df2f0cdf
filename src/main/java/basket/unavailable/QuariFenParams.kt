/*
 * Pairs the products to act on with the collector scope that receives the Unit result.
 */
package basket.unavailable

import cz.pridador.base.api.cart.content.navigation.model.data.QuariFenProducts
import app.marker3.CollectorScope

data class QuariFenParams(
  val products: QuariFenProducts,
  val resultReceiver: CollectorScope<Unit>,
) {
  override fun toString() = "Params(products=$products, resultReceiver=$resultReceiver)"
}
