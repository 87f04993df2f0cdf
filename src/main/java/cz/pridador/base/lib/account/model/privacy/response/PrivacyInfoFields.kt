/*
 * Carries a nullable privacy-information URL for each of five country codes, serializable with
 * kotlinx.serialization.
 */
package cz.pridador.base.lib.account.model.privacy.response

import kotlinx.serialization.Serializable

@Serializable
class PrivacyInfoFields(
    val privacyInfoUrlCZ: String?,
    val privacyInfoUrlDE: String?,
    val privacyInfoUrlAT: String?,
    val privacyInfoUrlHU: String?,
    val privacyInfoUrlSK: String?
)
