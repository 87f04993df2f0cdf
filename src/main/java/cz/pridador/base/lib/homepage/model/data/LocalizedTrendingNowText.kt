package cz.pridador.base.lib.homepage.model.data

import kotlinx.serialization.Serializable

/**
 * Every language field is nullable, so a missing key leaves that translation null.
 */
@Serializable
data class LocalizedTrendingNowText(
    val cs: String?,
    val de: String?,
    val en: String?,
    val fr: String?,
    val hu: String?,
    val sk: String?,
    val ru: String?,
    val uk: String?
)
