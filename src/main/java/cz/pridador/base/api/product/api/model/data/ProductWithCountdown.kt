/*
 * A product with its cart amount and a countdown, which may be absent.
 */
package cz.pridador.base.api.product.api.model.data

import countdown.Countdown

interface ProductWithCountdown : ProductWithAmount {

    val countdown: Countdown?
}
