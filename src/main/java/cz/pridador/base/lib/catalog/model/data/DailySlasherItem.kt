/*
 * Pairs a catalog Product and its self AppAction, as ProductWithSelfAction requires, with
 * countdown and sold-out state for one daily slasher entry.
 */
package cz.pridador.base.lib.catalog.model.data

import cz.pridador.base.api.catalog.api.model.data.Product
import cz.pridador.base.api.catalog.api.model.data.ProductWithSelfAction
import cz.pridador.base.utils.action.model.data.AppAction
import cz.pridador.base.utils.time.model.CountdownInfo

data class DailySlasherItem(
    override val self: AppAction,
    override val product: Product,
    val countdownInfo: CountdownInfo?,
    val isSoldOut: Boolean,
) : ProductWithSelfAction
