/*
 * Holds one trending-now text per language code; kotlinx.serialization leaves any language missing
 * from the input as null through the defaults.
 */
package cz.pridador.base.lib.homepage.model.data

import kotlinx.serialization.Serializable

@Serializable
data class LocalizedTrendingNowText(
    val cs: String? = null,
    val de: String? = null,
    val en: String? = null,
    val fr: String? = null,
    val hu: String? = null,
    val sk: String? = null,
    val ru: String? = null,
    val uk: String? = null
)
