package cz.pridador.base.utils.navigation.model.response

import kotlinx.serialization.Serializable

/**
 * Link as the server sends it: only href is required; method and rel stay null when absent
 * (the data Meta then picks the method from rel).
 */
@Serializable
data class Meta(
    val href: String,
    val method: String? = null,
    val rel: List<String>? = null,
)
