/*
 * Holds one product with its self action, an optional countdown and a sold-out flag.
 */
package cz.pridador.base.lib.homepage.model.data

import cz.pridador.base.api.product.api.model.data.Product
import cz.pridador.base.api.product.api.model.data.ProductWithSelfAction
import cz.pridador.base.utils.action.model.data.AppAction
import cz.pridador.base.utils.time.model.CountdownInfo

data class DailySlasherItem(
    override val self: AppAction,
    override val product: Product,
    val countdownInfo: CountdownInfo?,
    val isSoldOut: Boolean
) : ProductWithSelfAction
