/*
 * Serializable catalog navigation inputs, each optional.
 */
package cz.pridador.base.api.catalog.navigation.model

import cz.pridador.base.utils.navigation.model.data.Meta
import kotlinx.serialization.Serializable

/**
 * All properties default to null, so any of them may be omitted when decoding.
 */
@Serializable
data class CatalogParams(
    val meta: Meta? = null,
    val focusScreen: CatalogScreenState? = null,
    val config: CatalogScreenConfig? = null,
)
