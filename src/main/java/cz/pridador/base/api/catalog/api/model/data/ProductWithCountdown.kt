/*
 * Adds an optional countdown to a product with an amount; null means none.
 */
package cz.pridador.base.api.catalog.api.model.data

import countdown.Countdown

interface ProductWithCountdown : ProductWithAmount {
    val countdown: Countdown?
}
