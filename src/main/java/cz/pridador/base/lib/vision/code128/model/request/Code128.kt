/*
 * Serializable request payload that pairs a code with token, country, platform, installation and
 * company identifiers.
 */
package cz.pridador.base.lib.vision.code128.model.request

import kotlinx.serialization.Serializable

@Serializable
data class Code128(
    val code: String,
    val token: String,
    val countryCode: String,
    val platform: String,
    val installationId: String,
    val companyCode: String
)
