package clicksource

import cz.pridador.base.api.catalog.api.model.data.Product
import cz.pridador.base.api.catalog.api.model.data.ProductIdentifier
import cz.pridador.base.api.catalog.api.model.data.ProductSourceActionContextData
import cz.pridador.base.utils.action.model.data.AppAction

/**
 * The source-action context a product click carries (as the local title list builds it in
 * IntentForwarder): the product identifier read from the click action's link, with the product
 * itself. Null when the link names no product.
 */
fun productClickSource(product: Product, action: AppAction): ProductSourceActionContextData? =
    ProductIdentifier(action)?.let { ProductSourceActionContextData(it, product) }
