package cz.pridador.base.api.catalog.navigation.model

import kotlinx.serialization.Serializable

/**
 * Contains configuration for catalog screens.
 */
@Serializable
data class CatalogScreenConfig(
    // True iff the catalog should be dismissed when it reaches its list state.
    val dismissOnListState: Boolean,
)
