/*
 * Lists the catalog's four serializable screen states as singleton objects, so a state can travel
 * in serialized form.
 */
package cz.pridador.base.api.catalog.navigation.model

import kotlinx.serialization.Serializable

@Serializable
sealed class CatalogScreenState {
    @Serializable
    object Homepage : CatalogScreenState()

    @Serializable
    object ProductList : CatalogScreenState()

    @Serializable
    object CategoryDirectory : CatalogScreenState()

    @Serializable
    object Suggest : CatalogScreenState()
}
