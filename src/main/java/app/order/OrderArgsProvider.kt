/*
 * Exposes a single OrderArgs value through the read-only orderArgs property.
 */
package app.order

import cz.pridador.base.api.order.api.model.data.OrderArgs

interface OrderArgsProvider {
    val orderArgs: OrderArgs
}
