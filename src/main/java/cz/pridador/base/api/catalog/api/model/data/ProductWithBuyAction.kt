/*
 * A product with its cart amount plus the buy click action, which may be null.
 */
package cz.pridador.base.api.catalog.api.model.data

import cz.pridador.base.utils.action.model.data.AppAction

interface ProductWithBuyAction : ProductWithAmount {

    val onBuyClick: AppAction?
}
