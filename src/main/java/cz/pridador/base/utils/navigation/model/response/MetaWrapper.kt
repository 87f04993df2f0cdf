package cz.pridador.base.utils.navigation.model.response

import kotlinx.serialization.Serializable

/**
 * A link object that holds only a nested meta, as paging links and form steps send it.
 */
@Serializable
data class MetaWrapper(
    val meta: Meta,
)
