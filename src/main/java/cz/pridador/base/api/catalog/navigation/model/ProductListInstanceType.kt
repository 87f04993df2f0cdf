/*
 * Names three serializable product list kinds as singleton objects that can be stored or passed in
 * serialized form.
 */
package cz.pridador.base.api.catalog.navigation.model

import kotlinx.serialization.Serializable

@Serializable
sealed class ProductListInstanceType {

    @Serializable
    object CategoryCatalog : ProductListInstanceType()

    @Serializable
    object HomepageCatalog : ProductListInstanceType()

    @Serializable
    object Params : ProductListInstanceType()
}
